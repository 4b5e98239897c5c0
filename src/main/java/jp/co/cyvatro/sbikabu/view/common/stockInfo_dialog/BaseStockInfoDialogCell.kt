/*
 * Base class for the dialog's table cells: a row's info object names its cell class through
 * cellType, the cell receives that object untyped in cellInfo, and every constructor turns
 * selection highlighting off.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UITableViewCell

import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import kotlin.reflect.KClass

/**
 * 銘柄情報ダイアログのセル。各行は BaseCellInfo のサブクラスと、それを表示するセルクラスの組になる。
 */
abstract class BaseStockInfoDialogCell : KabuTableViewCell {
    /**
     * The default cellType getter throws, so any info subclass that is shown must override it.
     */
    abstract class BaseCellInfo {
        /**
         * Info のサブクラスごとに表示するセルクラスを返す。
         */
        open val cellType: KClass<out BaseStockInfoDialogCell>
            get() = throw Exception("this method should be override by subclass")
    }

    /**
     * 各セルが自分の Info にキャストして表示する。
     */
    open var cellInfo: Any? = null

    constructor(context: Context) : super(context) {
        // Each constructor repeats this, so cells built in code and inflated ones alike never
        // highlight.
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }
}
