/*
 * Base for setting-screen cells: each cell is fed an info object through the untyped cellInfo
 * property, and every constructor turns off selection highlighting.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UITableViewCell

import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import kotlin.reflect.KClass

internal abstract class BaseSettingCell : KabuTableViewCell {
    abstract class BaseCellInfo {
        /**
         * Each info subclass must override this with the cell class that displays it; reading it
         * on a class that does not override it throws.
         */
        open val cellType: KClass<out BaseSettingCell>
            get() = throw Exception("this method should be override by subclass")
    }

    open var cellInfo: Any? = null

    constructor(context: Context) : super(context) {
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
    }
}
