/*
 * Builds the bottom section of the order entry form: message labels plus buttons that open notes
 * or price pages as full-screen sub screens through ViewService. The host calls initialize with
 * the order type, then setStockInfo, onMarketTypeChanged or onAccountTypeChanged as the entry
 * changes. Each of those calls funnels into updateState, which resets visibility from the
 * OrderEntry and caches its stock key. The PTS button handler later reads that cached key, so it
 * acts only after at least one update.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.enumType.AccountType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController

class OrderBottomView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * Container of both message labels; updateState collapses it entirely when neither label is
     * visible.
     */
    @BindView(R.id.message_layout)
    lateinit var topMessageView: ViewGroup

    // SORメッセージ
    @BindView(R.id.sor_message_label)
    lateinit var sorMessageLabel: SmartLabel

    @BindView(R.id.actual_message_label)
    lateinit var actualMessageLabel: SmartLabel

    // ご注意事項
    @BindView(R.id.trade_notes_button)
    lateinit var tradeNotesButton: SmartButton

    // SOR注文に際してのご注意事項
    @BindView(R.id.sor_button)
    lateinit var sorButton: SmartButton

    // X-Market株価(PTS)
    @BindView(R.id.pts_button)
    lateinit var ptsButton: SmartButton

    // JR NISAご注意事項
    @BindView(R.id.jr_nisa_notes_button)
    lateinit var jrNisaNotesButton: SmartButton

    /**
     * Supplies the base URLs and paths that the button handlers concatenate.
     */
    private val environment  = AppEnvironment.getInstance()

    /**
     * Null until updateState first runs; while null the PTS button does nothing.
     */
    var stockKey: StockKey? = null

    /**
     * All three constructors repeat the same steps and must stay in sync. Inflating with
     * attachToRoot true makes the returned root this view, so ButterKnife binds the fields here;
     * binding must come before the listener setup because the lateinit buttons would otherwise
     * throw. The minimum height is 146 converted to pixels.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_order_bottom, this, true))

        minHeight = DeviceUtils.toPx(context, 146)

        // 初期設定
        tradeNotesButton.setOnClickListener(this::actionTradeNotesButton)
        sorButton.setOnClickListener(this::actionSorNotesButton)
        ptsButton.setOnClickListener(this::actionPtsNotesButton)
        jrNisaNotesButton.setOnClickListener(this::actionJrNisaNotesButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_order_bottom, this, true))

        minHeight = DeviceUtils.toPx(context, 146)

        // 初期設定
        tradeNotesButton.setOnClickListener(this::actionTradeNotesButton)
        sorButton.setOnClickListener(this::actionSorNotesButton)
        ptsButton.setOnClickListener(this::actionPtsNotesButton)
        jrNisaNotesButton.setOnClickListener(this::actionJrNisaNotesButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_order_bottom, this, true))

        minHeight = DeviceUtils.toPx(context, 146)

        // 初期設定
        tradeNotesButton.setOnClickListener(this::actionTradeNotesButton)
        sorButton.setOnClickListener(this::actionSorNotesButton)
        ptsButton.setOnClickListener(this::actionPtsNotesButton)
        jrNisaNotesButton.setOnClickListener(this::actionJrNisaNotesButton)
    }

    /**
     * ご注意事項
     */
    @IBAction
    fun actionTradeNotesButton(sender: View) {
        Tracking.orderInputTerms.send()
        // The block receives the new controller, so setup runs before the request is loaded.
        ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            it.setup(
                    "お取引注意事項",
                    "TradeNotes"
            )
            // Base URL and path are joined by plain concatenation; no separator is inserted
            // between them.
            val request = URLRequestBuilder()
                    .url(environment.tradeWarningBaseURL + environment.tradeNotesURL)
                    .build()
            it.loadRequest(request)
        }
    }

    /**
     * SOR注文に際してのご注意事項
     */
    @IBAction
    fun actionSorNotesButton(sender: View) {
        Tracking.orderInputTermsSor.send()
        ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            // Only the title is passed here, while the other web view setups also pass a second
            // argument.
            it.setup("SOR注文に際してのご注意事項")
            val request = URLRequestBuilder()
                    .url(environment.tradeWarningBaseURL + environment.sorNotesURL)
                    .build()
            it.loadRequest(request)
        }
    }

    /**
     * X-Market株価(PTS)
     */
    @IBAction
    fun actionPtsNotesButton(sender: View) {
        // Returns early, before tracking is sent, when no stock key has been cached yet.
        val code = stockKey?.code ?: return
        Tracking.orderInputRtsPrice.send()
        // The stock code is appended as the value of the query parameter.
        val url = environment.ptsXMarketBaseURL + "/bsite/price/appStockDetail.do?ipm_product_code=" + code
        ViewService.instance.apply {
            addSubScreen(FullScreenWebViewController::class) {
                it.setup(
                        "PTS(X-Market)株価",
                        "XMarketPrice"
                )
                val request = URLRequestBuilder()
                        .url(url)
                        .build()
                it.loadRequest(request)
            }
        }
    }

    /**
     * JR NISAご注意事項
     */
    @IBAction
    fun actionJrNisaNotesButton(sender: View) {
        Tracking.orderInputTermsJnisa.send()
        ViewService.instance.addSubScreen(TermsOfUseDetailViewController::class) {
            it.setup(
                    StaticInfoAPI.Code.jrNisaNotice,
                    "ジュニアNISAの注文に際してのご注意事項",
                    true
            )
            // Unlike the web view screens opened above, this screen removes its own sub screen
            // when closed.
            it.onClosed = {
                ViewService.instance.removeSubScreen()
            }
        }
    }

    /**
     * Resets to a base state: the SOR label and the three market- or account-dependent buttons
     * start hidden, and the trade notes button is never touched, so it stays as laid out.
     * topMessageView is left as laid out until updateState runs.
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        sorMessageLabel.isHidden = true
        sorButton.isHidden = true
        ptsButton.isHidden = true
        jrNisaNotesButton.isHidden = true
        actualMessageLabel.isHidden = !orderTypeInfo.isActual
    }

    override fun setStockInfo(
            orderEntry: OrderEntry,
            response: PreOrderBaseResponse
    ) {
        updateState(orderEntry)
    }

    override fun onMarketTypeChanged(
            orderEntry: OrderEntry,
            response: PreOrderBaseResponse
    ) {
        updateState(orderEntry)
    }

    override fun onAccountTypeChanged(
            orderEntry: OrderEntry,
            response: PreOrderBaseResponse
    ) {
        updateState(orderEntry)
    }

    private fun updateState(orderEntry: OrderEntry) {
        // The SOR label shows only for an SOR market on an order that is not actual; for example,
        // SOR with isActual true keeps it hidden.
        sorMessageLabel.isHidden = (orderEntry.marketType != MarketType.sor) || orderEntry.isActual
        // Visibility is read from tradeType here, while the line above reads isActual on the entry
        // itself.
        actualMessageLabel.isHidden = !orderEntry.tradeType.isActual
        // Must run after both label states are set, since it reads them back.
        topMessageView.isGone = sorMessageLabel.isHidden && actualMessageLabel.isHidden

        sorButton.isHidden = orderEntry.marketType != MarketType.sor
        // The PTS button shows for either the SOR or the PTX market.
        ptsButton.isHidden = (orderEntry.marketType != MarketType.sor) && (orderEntry.marketType != MarketType.ptx)
        // Shown only when all of these hold: the account is not sougou, the order is not a
        // correction, and it is a cash buy. A new cash buy on a non-sougou account shows it; a
        // correction of that same order hides it.
        jrNisaNotesButton.isHidden = (orderEntry.accountType == AccountType.sougou) || (orderEntry.isCorrect || !orderEntry.isCashBuy)

        // Cached for actionPtsNotesButton, which builds its URL from this key's code.
        stockKey = orderEntry.stockKey
    }

    /**
     * No height constraint is applied; the view relies on its minHeight.
     */
    override fun setupHeightConstraint(superView: View) {}

    override val isStripeBackgroundColor get() = false
}
