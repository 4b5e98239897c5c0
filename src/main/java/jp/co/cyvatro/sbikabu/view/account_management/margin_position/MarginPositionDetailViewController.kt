/*
 * Shows one margin position record on a scrollable detail screen, with buttons to open the trade
 * menu and to close the screen. Assigning `data` first runs clear(), which empties the labels and
 * sets row visibility for the current display mode. If the record is non-null, the setter then
 * fills each label through Formatter, colors the gain/loss values by their flags, and restripes
 * the visible rows. The display mode (summary or individual) is read from AppSetting on every
 * access and controls the header title and which rows are hidden. start and stop hand the
 * lifecycle to priceInfoView using stockKey, so stockKey should be set before start runs.
 */
package jp.co.cyvatro.sbikabu.view.account_management.margin_position

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.backgroundColor
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ui.SmartLabel
import corelib.ui.SmartLinerLayout

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.databinding.FragmentMarginPositionDetailBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController

import unnamed.Formatter

/**
 * 信用建玉詳細 (口座管理)
 */
class MarginPositionDetailViewController : BaseViewController() {
    /**
     * clear() scrolls this back to the top, so each newly assigned record is shown from its first
     * row.
     */
    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    @BindView(R.id.security_code_label)
    lateinit var securityCodeLabel: SmartLabel

    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel

    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel

    @BindView(R.id.row_market_label)
    lateinit var rowMarketLabel: SmartLabel

    /**
     * Hidden in summary mode and shown in individual mode.
     */
    @BindView(R.id.market_row_view)
    lateinit var marketRowView: SmartLinerLayout

    @BindView(R.id.buy_sell_label)
    lateinit var buySellLabel: SmartLabel

    @BindView(R.id.deposit_type_label)
    lateinit var depositTypeLabel: SmartLabel

    @BindView(R.id.margin_trade_type_label)
    lateinit var marginTradeTypeLabel: SmartLabel

    /**
     * The opposite of the market and payment-limit rows: shown only in summary mode.
     */
    @BindView(R.id.margin_trade_type_row_view)
    lateinit var marginTradeTypeRowView: SmartLinerLayout

    @BindView(R.id.payment_limit_label)
    lateinit var paymentLimitLabel: SmartLabel

    /**
     * Hidden in summary mode, like marketRowView.
     */
    @BindView(R.id.payment_limit_row_view)
    lateinit var paymentLimitRowView: SmartLinerLayout

    @BindView(R.id.position_count_label)
    lateinit var positionCountLabel: SmartLabel

    @BindView(R.id.unactualy_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel

    @BindView(R.id.average_position_price_label)
    lateinit var averagePositionPriceLabel: SmartLabel

    @BindView(R.id.position_price_label)
    lateinit var positionPriceLabel: SmartLabel

    @BindView(R.id.cost_label)
    lateinit var costLabel: SmartLabel

    @BindView(R.id.new_position_fee_label)
    lateinit var newPositionFeeLabel: SmartLabel

    @BindView(R.id.management_fee_label)
    lateinit var managementFeeLabel: SmartLabel

    @BindView(R.id.processing_fee_label)
    lateinit var processingFeeLabel: SmartLabel

    @BindView(R.id.interest_label)
    lateinit var interestLabel: SmartLabel

    @BindView(R.id.backwardation_label)
    lateinit var backwardationLabel: SmartLabel

    @BindView(R.id.valuation_price_label)
    lateinit var valuationPriceLabel: SmartLabel

    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel

    @BindView(R.id.upl_percentage_label)
    lateinit var uplPercentageLabel: SmartLabel

    @BindView(R.id.valuation_price_change_label)
    lateinit var valuationPriceChangeLabel: SmartLabel

    @BindView(R.id.valuation_price_change_percentage_label)
    lateinit var valuationPriceChangePercentageLabel: SmartLabel

    @BindView(R.id.collateral_label)
    lateinit var collateralLabel: SmartLabel

    /**
     * Its visible LinearLayout children are given alternating row colors after each record is
     * filled in.
     */
    @BindView(R.id.stack_view)
    lateinit var stackView: SmartLinerLayout

    /**
     * Only start() reads this, to feed priceInfoView; actionTradeButton builds its own key from
     * `data`.
     */
    var stockKey: StockKey? = null

    var data: MarginPositionsResponse.Record? = null
        set(value) {
            field = value
            // Resetting first means that assigning null leaves an empty screen, and no text from
            // the previous record remains.
            clear()
            // In summary mode, for example, the title becomes "信用建玉(一括表示)詳細".
            headerView?.title = "信用建玉(${(if (isSummary) "一括表示" else "個別表示")})詳細"

            if (value != null) {
                securityCodeLabel.text = "(${value.securityCode ?: ""})"
                stockNameLabel.text = value.name
                marketLabel.text = value.marketName
                rowMarketLabel.text = value.bargainMarket
                // depositType is split on "/". For "A/B", A goes to the buy/sell label and B to
                // the deposit-type label. A null value sets both labels to null.
                buySellLabel.text = value.depositType?.split("/")?.get(0)
                depositTypeLabel.text = value.depositType?.split("/")?.get(1)
                // Only the part after the first "/" of repaymentLimitDisp is shown.
                marginTradeTypeLabel.text = value.repaymentLimitDisp?.split("/")?.get(1)
                // paymentLimit reads the `data` field, which was already assigned above, so it
                // reflects this record.
                paymentLimitLabel.text = paymentLimit
                positionCountLabel.text = Formatter.number(value.positionCnt, desc = AppConstants.stock)
                unactualyQuantityLabel.text = Formatter.number(value.unactualyOrderQuantity, desc = AppConstants.stock)
                averagePositionPriceLabel.text = Formatter.number(value.rate, desc = AppConstants.yen)
                positionPriceLabel.text = Formatter.number(value.openAmount, desc = AppConstants.yen)
                costLabel.text = Formatter.number(value.cost, desc = AppConstants.yen)
                newPositionFeeLabel.text = Formatter.number(value.commission, desc = AppConstants.yen)
                managementFeeLabel.text = Formatter.number(value.kannriRyo, desc = AppConstants.yen)
                processingFeeLabel.text = Formatter.number(value.kakikaeRyo, desc = AppConstants.yen)
                interestLabel.text = Formatter.number(value.interest, desc = AppConstants.yen)
                backwardationLabel.text = Formatter.number(value.backwardation, desc = AppConstants.yen)
                valuationPriceLabel.text = Formatter.number(value.valuationPrice, desc = AppConstants.yen)
                uplLabel.text = Formatter.number(value.upl, desc = AppConstants.yen)
                uplPercentageLabel.text = Formatter.number(value.uplRate)
                // The change values use signedNumber, so they carry an explicit sign, unlike the
                // plain number fields above.
                valuationPriceChangeLabel.text = Formatter.signedNumber(value.valuationChange, AppConstants.yen)
                valuationPriceChangePercentageLabel.text = Formatter.signedNumber(value.valuationChangePercentage)
                // The collateral getter decides whether the ratio contains a parenthesized suffix
                // that must be kept.
                collateralLabel.text = collateral

                // The unrealized gain/loss amount and its rate share uplFlg, so both labels always
                // get the same color; the valuation-change pair shares valuationPriceChangeFlg.
                uplLabel.setTextColor(AppColors.upDownColor(value.uplFlg, activity))
                uplPercentageLabel.setTextColor(AppColors.upDownColor(value.uplFlg, activity))
                valuationPriceChangeLabel.setTextColor(AppColors.upDownColor(value.valuationPriceChangeFlg, activity))
                valuationPriceChangePercentageLabel.setTextColor(AppColors.upDownColor(value.valuationPriceChangeFlg, activity))

                // 背景色
                val childViews = stackView.arrangedSubviews.filter { !it.isHidden && it is LinearLayout }
                childViews.forEachIndexed { index, view ->
                    view.backgroundColor = AppColors.rowColor(rowNumber = index, context = activity)
                }
            }
        }

    /**
     * Assigns this controller to the binding's controller variable; the safe cast skips the
     * assignment when bind() returns null.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        (bind() as FragmentMarginPositionDetailBinding?)?.controller = this
    }

    override fun start() {
        super.start()
        // Starts price updates for stockKey, which may still be null at this point.
        priceInfoView.start(stockKey)
    }

    override fun stop() {
        super.stop()
        // Stops the price updates started in start().
        priceInfoView.stop()
    }

    @IBAction
    fun actionTradeButton(view: View) {
        // No dialog opens if StockKey.create returns null for the record's code, name and market.
        val stockKey = StockKey.create(data?.securityCode, data?.name, data?.market) ?: return
        ViewService.getInstance().foregroundController?.addDialog(TradeMenuViewController::class, {
            it.setup(stockKey = stockKey, dialogType = TradeMenuViewController.DialogType.MARGIN, marginPosition = data)
            // The menu is opened from a position detail screen, so its own position detail button
            // is hidden.
            it.positionDetailButton.isHidden = true
        })
    }

    @IBAction
    fun actionCloseButton(sender: View) {
        // Closes this sub screen through ViewService.
        ViewService.getInstance().removeSubScreen()
    }

    /**
     * データをクリア
     */
    private fun clear() {
        // Runs before any text is set, so every record starts at the top of the scroll view.
        scrollView.scrollTo(0, 0)
        securityCodeLabel.text = null
        stockNameLabel.text = null
        marketLabel.text = null
        rowMarketLabel.text = null
        // The three visibility rules below all depend on isSummary, which is read again on each
        // access.
        marketRowView.isGone = isSummary
        buySellLabel.text = null
        depositTypeLabel.text = null
        marginTradeTypeLabel.text = null
        marginTradeTypeRowView.isGone = !isSummary
        // Uses paymentLimit rather than null, so a null record shows the "--/--/--" placeholder.
        paymentLimitLabel.text = paymentLimit
        paymentLimitRowView.isGone = isSummary
        positionCountLabel.text = null
        unactualyQuantityLabel.text = null
        averagePositionPriceLabel.text = null
        positionPriceLabel.text = null
        costLabel.text = null
        newPositionFeeLabel.text = null
        managementFeeLabel.text = null
        processingFeeLabel.text = null
        interestLabel.text = null
        backwardationLabel.text = null
        valuationPriceLabel.text = null
        uplLabel.text = null
        uplPercentageLabel.text = null
        valuationPriceChangeLabel.text = null
        valuationPriceChangePercentageLabel.text = null
        collateralLabel.text = null
    }

    /**
     * Computed on every read, so a tab change in AppSetting takes effect on the next assignment of
     * `data`.
     */
    private val isSummary: Boolean
        get() = AppSetting.getInstance().marginPositionTabIndex == MarginPositionDisplayType.SUMMARY

    // 担保率: "(" を含む場合は "%" の前を数値整形し、残りをそのまま付ける
    private val collateral: String
        get() {
            // With "%" as the separator, "120%(+5)" becomes Formatter.number("120", "%") followed
            // by "(+5)". Only the text between the first and second separators is appended.
            val ratio = data?.collateralRatio
            if (ratio?.contains("(") == true) {
                val colors = ratio.split(AppConstants.percent)
                return Formatter.number(colors[0], desc = AppConstants.percent) + colors[1]
            }
            // Without "(", the whole ratio is number-formatted with the percent suffix.
            return Formatter.number(data?.collateralRatio, desc = AppConstants.percent)
        }

    private val paymentLimit: String
        get() {
            val positionDateLast = data?.positionDateLast
            // Both null and the literal "99/12/31" show the placeholder "--/--/--"; any other date
            // string is shown exactly as received.
            if (positionDateLast == null || positionDateLast == "99/12/31") {
                return "--/--/--"
            }
            return positionDateLast
        }
}
