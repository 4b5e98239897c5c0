/*
 * Fills one table row from a cash position record and shows one of two groups of right-hand
 * columns, chosen by a stored header setting. Assigning `data` drives everything: the setter
 * clears the label texts, calls updateBackgroundColor, writes each formatted record field into its
 * label with flag-based text colors, then sets the visibility of both column groups. clear()
 * resets text only. securityCodeText builds the code line and consults isIndividual, which reads
 * the display tab setting except in the layout editor.
 */
package jp.co.cyvatro.sbikabu.view.account_management.cash_position

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.setGone
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionHeaderIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class CashPositionCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    @BindView(R.id.position_stock_info_label)
    lateinit var positionStockInfoLabel: SmartLabel

    @BindView(R.id.account_label)
    lateinit var accountLabel: SmartLabel

    @BindView(R.id.position_label)
    lateinit var positionLabel: SmartLabel

    @BindView(R.id.unactualy_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel

    @BindView(R.id.valuation_price_label)
    lateinit var valuationPriceLabel: SmartLabel

    @BindView(R.id.valuation_price_change_label)
    lateinit var valuationPriceChangeLabel: SmartLabel

    @BindView(R.id.present_value_label)
    lateinit var presentValueLabel: SmartLabel

    @BindView(R.id.price_label)
    lateinit var priceLabel: SmartLabel

    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel

    @BindView(R.id.upl_percentage_label)
    lateinit var uplPercentageLabel: SmartLabel

    /**
     * The first column group, including its separator; it is hidden when the stored header index
     * is HEADER2.
     */
    @BindViews(R.id.position_label, R.id.unactualy_quantity_label, R.id.valuation_price_label, R.id.valuation_price_change_label, R.id.separator_right_1)
    lateinit var rightViews1: List<@JvmSuppressWildcards View>

    /**
     * The second column group, including its separator; it is hidden when the stored header index
     * is HEADER1.
     */
    @BindViews(R.id.present_value_label, R.id.price_label, R.id.upl_label, R.id.upl_percentage_label, R.id.separator_right_2)
    lateinit var rightViews2: List<@JvmSuppressWildcards View>

    /**
     * The setter runs on every assignment, null included: a null record leaves every label blank
     * but still applies the column visibility below.
     */
    var data: CashPositionsResponse.Record? = null
        set(value) {
            field = value

            // Clearing first means fields of a previous record never remain. With a null record,
            // the labels simply stay empty.
            clear()

            updateBackgroundColor()

            if (data != null) {
                stockNameLabel.text = this.data!!.name
                positionStockInfoLabel.text = securityCodeText(this.data!!)
                accountLabel.text = this.data!!.accountInfo
                positionLabel.text = Formatter.number(this.data!!.position, unit = AppConstants.stock)
                // Unexecuted order quantity is shown wrapped in parentheses, with no unit.
                unactualyQuantityLabel.text = "(" + Formatter.number(this.data!!.unactualyOrderQuantity) + ")"
                valuationPriceLabel.text = Formatter.number(this.data!!.valuationPrice, unit = AppConstants.yen)
                valuationPriceChangeLabel.text = this.data!!.priceChange
                // Color comes from the separate change flag, not from the priceChange text itself.
                valuationPriceChangeLabel.setTextColor(AppColors.upDownColor(this.data!!.valuationPriceChangeFlg, context))

                presentValueLabel.text = Formatter.number(this.data!!.presentValue, unit = AppConstants.yen)
                presentValueLabel.setTextColor(AppColors.upDownColor(this.data!!.presentValueFlg, context))

                priceLabel.text = Formatter.number(this.data!!.price, unit = AppConstants.yen)

                uplLabel.text = Formatter.signedNumber(this.data!!.upl, AppConstants.yen)
                uplLabel.setTextColor(AppColors.upDownColor(this.data!!.uplFlg, context))

                // The rate reuses uplFlg, so the amount and percentage labels always share one
                // color.
                uplPercentageLabel.text = Formatter.signedNumber(this.data!!.uplRate)
                uplPercentageLabel.setTextColor(AppColors.upDownColor(this.data!!.uplFlg, context))

                // The account label is only hidden for "sougou" deposits of non-Jr.NISA accounts
                val showsAccountLabel = SharedData.getInstance().isJrNisaAccount || this.data!!.depositType?.isSougou != true
                // Visibility is set only for non-null records, so a null assignment keeps the last
                // visibility.
                accountLabel.setGone(!showsAccountLabel)
            }

            val cashPositionHeaderIndex = AppSetting.getInstance().cashPositionHeaderIndex
            // The names are crossed. HEADER1 shows group 1 and hides group 2, HEADER2 does the
            // reverse, and any other index shows both groups.
            val header1 = cashPositionHeaderIndex == CashPositionHeaderIndex.HEADER2
            val header2 = cashPositionHeaderIndex == CashPositionHeaderIndex.HEADER1
            rightViews1.forEach {
                it.setGone(header1)
            }
            rightViews2.forEach {
                it.setGone(header2)
            }
        }

    /**
     * Only texts are reset; text colors and the account label's visibility keep their old values
     * until the setter writes them again.
     */
    override fun clear() {
        stockNameLabel.text = null
        positionStockInfoLabel.text = null
        accountLabel.text = null
        positionLabel.text = null
        unactualyQuantityLabel.text = null
        valuationPriceLabel.text = null
        valuationPriceChangeLabel.text = null
        presentValueLabel.text = null
        priceLabel.text = null
        uplLabel.text = null
        uplPercentageLabel.text = null
    }

    private fun securityCodeText(data: CashPositionsResponse.Record): String {
        // Null parts become empty strings, so the space is always present; with both values null
        // the result is " ".
        var s = Formatter.nullValue(data.securityCode, "") + " " + Formatter.nullValue(data.hitokuteiTradeKbnDisp, "")
        if (isIndividual) {
            // In individual mode "/" and hoyuuKbn are appended, e.g. code "1234" with parts "A"
            // and "B" gives "1234 A/B".
            s += "/" + Formatter.nullValue(data.hoyuuKbn, "")
        }
        return s
    }

    /**
     * Because of the short-circuit, AppSetting is never queried in the layout editor, where
     * isInEditMode is true.
     */
    private val isIndividual: Boolean
        get() = !isInEditMode &&
                AppSetting.getInstance().cashPositionTabIndex == CashPositionDisplayType.INDIVIDUAL
}
