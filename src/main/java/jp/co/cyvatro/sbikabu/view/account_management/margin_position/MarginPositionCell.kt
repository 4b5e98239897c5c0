/*
 * Shows one margin position record as a table row. Assigning `data` clears every label, refreshes
 * the background, and fills the labels from the record with formatted numbers and up/down colors.
 * It then shows one of two right-hand column groups, chosen by the header index saved in
 * AppSetting. The security text and the date depend on whether the summary tab is selected, and
 * both are read again from AppSetting on every assignment. The bound labels are lateinit, so they
 * must be bound before `data` is first assigned or the setter throws.
 */
package jp.co.cyvatro.sbikabu.view.account_management.margin_position

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView
import butterknife.BindViews

import corelib.ios.setGone
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionHeaderIndex
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

import unnamed.Formatter

class MarginPositionCell : KabuTableViewCell {

    /** 銘柄名 */
    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    /** 証券 */
    @BindView(R.id.security_label)
    lateinit var securityLabel: SmartLabel

    /** 建日/期日 */
    @BindView(R.id.position_date_label)
    lateinit var positionDateLabel: SmartLabel

    /** 建株数 */
    @BindView(R.id.position_count_label)
    lateinit var positionCountLabel: SmartLabel

    /** 未約定数量 */
    @BindView(R.id.unactualy_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel

    /** 評価単価 */
    @BindView(R.id.valuation_price_label)
    lateinit var valuationPriceLabel: SmartLabel

    /** 評価単価の変化 */
    @BindView(R.id.valuation_price_change_label)
    lateinit var valuationPriceChangeLabel: SmartLabel

    /** 時価 */
    @BindView(R.id.present_value_label)
    lateinit var presentValueLabel: SmartLabel

    /** レート */
    @BindView(R.id.rate_label)
    lateinit var rateLabel: SmartLabel

    /** 評価損益 */
    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel

    /** 評価損益率 */
    @BindView(R.id.upl_percentage_label)
    lateinit var uplRateLabel: SmartLabel

    /** 右側のデータが入ったViews */
    @BindViews(R.id.position_count_label, R.id.unactualy_quantity_label, R.id.valuation_price_label, R.id.valuation_price_change_label, R.id.separator_right_1)
    lateinit var rightViews1: List<View>

    /**
     * The second right-hand column group, paired with rightViews1, so only one group is visible at
     * a time.
     */
    @BindViews(R.id.present_value_label, R.id.rate_label, R.id.upl_label, R.id.upl_percentage_label, R.id.separator_right_2)
    lateinit var rightViews2: List<View>

    /**
     * Each assignment rebuilds the whole row, so a null record leaves every label empty instead of
     * keeping the previous record's values.
     */
    var data: MarginPositionsResponse.Record? = null
        set(value) {
            field = value

            clear()

            updateBackgroundColor()

            data?.let {
                stockNameLabel.text = it.name
                securityLabel.text = securityLabelText(it)
                // positionDate reads the backing field, so it must be assigned at the top of the
                // setter before this line runs.
                positionDateLabel.text = positionDate

                positionCountLabel.text = Formatter.number(it.positionCnt, unit = AppConstants.stock)
                // The unexecuted quantity is shown in parentheses with no unit, for example
                // "(100)".
                unactualyQuantityLabel.text = "(${Formatter.number(it.unactualyOrderQuantity)})"
                valuationPriceLabel.text = Formatter.number(it.valuationPrice, unit = AppConstants.yen)
                valuationPriceChangeLabel.text = it.priceChange

                presentValueLabel.text = Formatter.number(it.presentValue, unit = AppConstants.yen)
                rateLabel.text = Formatter.number(it.rate, unit = AppConstants.yen)
                uplLabel.text = Formatter.signedNumber(it.upl, AppConstants.yen)
                uplRateLabel.text = Formatter.signedNumber(it.uplRate)

                valuationPriceChangeLabel.setTextColor(AppColors.upDownColor(it.valuationPriceChangeFlg, context))
                presentValueLabel.setTextColor(AppColors.upDownColor(it.presentValueFlg, context))
                uplLabel.setTextColor(AppColors.upDownColor(it.uplFlg, context))
                // The rate label uses the same flag as the profit/loss label, so both always share
                // one color.
                uplRateLabel.setTextColor(AppColors.upDownColor(it.uplFlg, context))
            }

            // HEADER2 hides group 1 and HEADER1 hides group 2, and any other index leaves both
            // groups visible. This step runs even when the record is null.
            rightViews1.forEach { it.setGone(AppSetting.getInstance().marginPositionHeaderIndex == MarginPositionHeaderIndex.HEADER2) }
            rightViews2.forEach { it.setGone(AppSetting.getInstance().marginPositionHeaderIndex == MarginPositionHeaderIndex.HEADER1) }
        }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Only the text is reset here; text colors set by an earlier record stay until the next
     * non-null assignment replaces them.
     */
    public override fun clear() {
        stockNameLabel.text = null
        securityLabel.text = null
        positionDateLabel.text = null

        positionCountLabel.text = null
        unactualyQuantityLabel.text = null
        valuationPriceLabel.text = null
        valuationPriceChangeLabel.text = null

        presentValueLabel.text = null
        rateLabel.text = null
        uplLabel.text = null
        uplRateLabel.text = null
    }

    /**
     * Null fields become empty strings, so the spaces remain. For example, code "1234" with a null
     * market and type "A" in detail mode gives "1234  A" with two spaces.
     */
    fun securityLabelText(data: MarginPositionsResponse.Record): String {
        val code = data.securityCode ?: ""
        val market = data.bargainMarket ?: ""
        val type = data.depositType ?: ""

        return if (isSummary())
            "$code $type"
        else
            "$code $market $type"
    }

    // < 建日 >
    // サマリーのとき
    //     PayLimit
    // 内訳のとき
    //     [建日] ("99/12/31" は "--/--/--")
    private val positionDate: String?
        get() {
            // In detail mode a null date gives "[]", and a date "24/01/05" gives "[24/01/05]".
            return if (isSummary()) {
                // Null when there is no record or no pay limit, so the label is left empty.
                data?.payLimit?.text
            } else {
                "[${if (data?.positionDateLast == "99/12/31") "--/--/--" else data?.positionDateLast ?: ""}]"
            }
        }

    /**
     * In the layout editor the check stops at isInEditMode, so AppSetting is not read and the
     * summary format is used.
     */
    private fun isSummary(): Boolean {
        return isInEditMode || AppSetting.getInstance().marginPositionTabIndex == MarginPositionDisplayType.SUMMARY
    }
}
