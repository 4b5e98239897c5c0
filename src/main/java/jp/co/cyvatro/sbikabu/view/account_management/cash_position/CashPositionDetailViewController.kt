/*
 * Shows the details of one held-stock record on a scrollable screen, with a live price panel.
 * Assigning `data` drives everything: the setter blanks every label, scrolls to the top, retitles
 * the header, then fills the labels, colours and row stripes from the record. The price panel is
 * keyed by `stockKey`, not by `data`, and runs only between `start` and `stop`. The trade button
 * opens a trade-menu dialog for the same record, and the close button removes this sub-screen.
 */
package jp.co.cyvatro.sbikabu.view.account_management.cash_position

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
import jp.co.cyvatro.sbikabu.api.mts.position.CashPositionsResponse
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionDisplayType
import jp.co.cyvatro.sbikabu.databinding.FragmentCashPositionDetailBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController

import unnamed.Formatter

/**
 * 保有証券詳細画面
 */
class CashPositionDetailViewController : BaseViewController() {

    @BindView(R.id.security_code_label)
    lateinit var securityCodeLabel: SmartLabel
    @BindView(R.id.stock_name_label)
    lateinit var stockNameLabel: SmartLabel
    @BindView(R.id.market_label)
    lateinit var marketLabel: SmartLabel
    @BindView(R.id.account_row_view)
    lateinit var accountRowView: SmartLinerLayout
    @BindView(R.id.account_label)
    lateinit var accountLabel: SmartLabel
    @BindView(R.id.azukari_kbn_label)
    lateinit var azukariKbnLabel: SmartLabel
    @BindView(R.id.hold_type_label)
    lateinit var holdTypeLabel: SmartLabel
    @BindView(R.id.position_label)
    lateinit var positionLabel: SmartLabel
    @BindView(R.id.unactualy_quantity_label)
    lateinit var unactualyQuantityLabel: SmartLabel
    @BindView(R.id.detail_price_label)
    lateinit var priceLabel: SmartLabel
    @BindView(R.id.kaitsuke_price_label)
    lateinit var kaitsukePriceLabel: SmartLabel
    @BindView(R.id.valuation_price_label)
    lateinit var valuationPriceLabel: SmartLabel
    @BindView(R.id.upl_label)
    lateinit var uplLabel: SmartLabel
    @BindView(R.id.upl_rate_label)
    lateinit var uplRateLabel: SmartLabel
    @BindView(R.id.valuation_price_change_label)
    lateinit var valuationPriceChangeLabel: SmartLabel
    @BindView(R.id.valuation_price_change_rate_label)
    lateinit var valuationPriceChangeRateLabel: SmartLabel
    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView
    @BindView(R.id.stack_view)
    lateinit var stackView: SmartLinerLayout
    @BindView(R.id.price_info_view)
    lateinit var priceInfoView: PriceInfoView

    /**
     * Only the price panel uses this key, so it must be set before `start` runs; the trade button
     * builds its own key from `data`.
     */
    var stockKey: StockKey? = null

    /**
     * Reassigning, even to the same record or to null, always clears and redraws the whole screen.
     */
    var data: CashPositionsResponse.Record? = null
        set(value: CashPositionsResponse.Record?) {
            field = value
            // Clearing comes first, so a null record leaves a blank screen rather than the
            // previous record's values.
            clear()

            headerView?.let {
                // The title follows the saved tab setting, not the record: for example, the
                // summary tab gives "保有証券(一括表示)詳細" and any other tab gives "保有証券(個別表示)詳細". With no
                // header view, this step is skipped.
                val type = if (AppSetting.getInstance().cashPositionTabIndex == CashPositionDisplayType.SUMMARY) "一括表示" else "個別表示"
                it.title = "保有証券($type)詳細"
            }

            // The local copy gives a smart-cast non-null record; a null record returns here after
            // the title has been set.
            val data = this.data ?: return

            // A missing code still shows the brackets, as "()".
            securityCodeLabel.text = "(" + (data.securityCode ?: "") + ")"
            stockNameLabel.text = data.name
            marketLabel.text = data.marketName
            accountLabel.text = data.accountInfo
            azukariKbnLabel.text = data.hitokuteiTradeKbnDisp
            // If the formatted holding type comes out empty, the shared empty mark is shown in its
            // place.
            holdTypeLabel.text = Formatter.nullValue(data.hoyuuKbn).takeIf { !it.isEmpty() } ?: Formatter.emptyMark
            positionLabel.text = Formatter.number(data.position, unit = AppConstants.stock)

            unactualyQuantityLabel.text = Formatter.number(data.unactualyOrderQuantity, unit = AppConstants.stock)
            priceLabel.text = Formatter.number(data.price, unit = AppConstants.yen)
            kaitsukePriceLabel.text = Formatter.number(data.kaitsukePrice, unit = AppConstants.yen)
            valuationPriceLabel.text = Formatter.number(data.valuationPrice, unit = AppConstants.yen)
            uplLabel.text = Formatter.signedNumber(data.upl, AppConstants.yen)
            uplRateLabel.text = Formatter.signedNumber(data.uplRate)
            valuationPriceChangeLabel.text = Formatter.signedNumber(data.valuationChange, AppConstants.yen)
            valuationPriceChangeRateLabel.text = Formatter.signedNumber(data.valuationChangePercentage)
            // The amount and the rate share one flag each, so a gain and its percentage always get
            // the same up/down colour.
            uplLabel.setTextColor(AppColors.upDownColor(data.uplFlg, activity))
            uplRateLabel.setTextColor(AppColors.upDownColor(data.uplFlg, activity))
            valuationPriceChangeLabel.setTextColor(AppColors.upDownColor(data.valuationPriceChangeFlg, activity))
            valuationPriceChangeRateLabel.setTextColor(AppColors.upDownColor(data.valuationPriceChangeFlg, activity))

            // A junior NISA account always shows the account row; otherwise the row is hidden for
            // a comprehensive deposit type, or when the deposit type is missing.
            accountRowView.isGone = when {
                SharedData.getInstance().isJrNisaAccount -> false
                else -> data.depositType?.isSougou ?: true
            }

            // Alternate the background of the visible rows
            stackView.arrangedSubviews
                    .filter { !it.isHidden && it is LinearLayout }
                    .forEachIndexed { index, view -> view.backgroundColor = AppColors.rowColor(rowNumber = index, context = activity) }
        }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The cast result may be null, and then no controller is attached to the layout binding.
        val binding = bind() as FragmentCashPositionDetailBinding?
        binding?.controller = this
    }

    override fun start() {
        super.start()
        // Starting the panel with a null key is passed straight through to the panel.
        priceInfoView.start(stockKey)
    }

    override fun stop() {
        super.stop()
        priceInfoView.stop()
    }

    @IBAction
    fun actionTradeButton(sender: View) {
        // If no key can be built from the record's code, name and market, the button does nothing.
        val stockKey = StockKey.create(data?.securityCode, data?.name, data?.market) ?: return
        ViewService.getInstance().foregroundController?.addDialog(TradeMenuViewController::class) { it: TradeMenuViewController ->
            it.setup(stockKey, TradeMenuViewController.DialogType.POSITION, data)
            // The dialog is marked as opened from a position, and its position-detail button is
            // hidden.
            it.positionDetailButton.isHidden = true
        }
    }

    @IBAction
    fun actionCloseButton(view: View) {
        ViewService.getInstance().removeSubScreen()
    }

    /**
     * Only the text and the scroll position are reset; text colours, row backgrounds and the
     * account row's visibility keep their last values until the setter sets them again.
     */
    private fun clear() {
        scrollView.scrollTo(0, 0)
        securityCodeLabel.text = null
        stockNameLabel.text = null
        marketLabel.text = null
        accountLabel.text = null
        azukariKbnLabel.text = null
        holdTypeLabel.text = null
        positionLabel.text = null
        unactualyQuantityLabel.text = null
        priceLabel.text = null
        kaitsukePriceLabel.text = null
        valuationPriceLabel.text = null
        uplLabel.text = null
        uplRateLabel.text = null
        valuationPriceChangeLabel.text = null
        valuationPriceChangeRateLabel.text = null
    }
}
