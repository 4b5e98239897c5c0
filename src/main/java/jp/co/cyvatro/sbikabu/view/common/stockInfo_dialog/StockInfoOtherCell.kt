/*
 * Renders a title/value row that can also show a fee area. Setting cellInfo clears the row,
 * refreshes the background, then applies title, value, value gravity and the fee area from an
 * Info. clear() hides that area, so it reappears only when updateCell receives true.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import butterknife.BindView

import corelib.ios.append
import corelib.ios.setGone
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppConstants

import unnamed.Formatter

import kotlin.reflect.KClass

class StockInfoOtherCell : BaseStockInfoDialogCell {
    @BindView(R.id.view_for_market_and_free)
    lateinit var viewForMarkAndFee: LinearLayout
    @BindView(R.id.fee_label)
    lateinit var feeLabel: SmartLabel
    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.value_label)
    lateinit var valueLabel: SmartLabel

    override var cellInfo: Any? by didSet(null) {
        clear()
        updateBackgroundColor()
        val info = cellInfo as? Info ?: return@didSet
        titleLabel.setText(info.title)
        valueLabel.setText(info.value)
        // textAlignment defaults to Gravity.RIGHT when an Info omits it.
        valueLabel.setGravity(info.textAlignment)
        updateCell(info.isShowMarkAndFee, info.premiumFee)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun clear() {
        viewForMarkAndFee.setGone(true)
        titleLabel.text = null
        valueLabel.text = null
    }

    /**
     * Shows or hides the fee area. premiumFee is formatted only when shown, so the fee label keeps
     * its old text while hidden.
     */
    internal fun updateCell(isShow: Boolean, premiumFee: String?) {
        viewForMarkAndFee.setGone(!isShow)
        if (isShow) {
            feeLabel.setText(Formatter.number(number = premiumFee, format = Formatter.emptyMark.append(AppConstants.yen), zeroValue = AppConstants.yen))
        }
    }

    /**
     * isShowMarkAndFee defaults to false, so an Info built with only title and value leaves the
     * fee area hidden.
     */
    class Info(var title: String, var value: String?, var isShowMarkAndFee: Boolean = false, var premiumFee: String? = null, var textAlignment: Int = Gravity.RIGHT) : BaseCellInfo() {

        override val cellType: KClass<out BaseStockInfoDialogCell>
            get() = StockInfoOtherCell::class
    }
}
