/*
 * Shows three trade-setting pages (cash buy, margin open, margin close) in a looping pager and
 * keeps them in step with a slide-switch segment. Picking a segment item turns the pager. Every
 * page change, whether swiped or triggered by code, selects the matching segment item, stores the
 * resulting TradeType in speedOrderSetting and notifies the delegate. Incoming stock info,
 * capacities and positions are sent to the page that owns that data. The read-only getters such as
 * quantity and priceType read from whichever page is showing. reflectSettings replaces a stored
 * trade type that the account cannot use.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.UIColor
import corelib.ios.safeGet
import corelib.ios.setBackgroundColor
import corelib.ui.ToastPopup
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SpeedOrderTradeSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.UsesSharedData
import jp.co.cyvatro.sbikabu.model.UsesSpeedOrderSetting
import jp.co.cyvatro.sbikabu.view.SlideSwitch
import jp.co.cyvatro.sbikabu.view.SlideSwitchItemData
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView

/**
 * 取引設定Pagerビュー
 */
class SpeedOrderTradeSettingView : LinearLayout, UsesSharedData, UsesSpeedOrderSetting {

    /** ハイパー空売り規制銘柄かどうか */
    var isHyperShortSaleStock: Boolean = false

    // region Interface Builder

    @BindView(R.id.pager_view)
    lateinit var pagerView: KabuLoopPagerView

    @BindView(R.id.trade_type_segment)
    lateinit var tradeTypeSegment: SlideSwitch

    // endregion

    // region プロパティ

    /** 表示対象の取引タイプ */
    val tradeTypes: List<TradeType> = listOf(TradeType.cash, TradeType.marginOpen, TradeType.marginClose)

    /** 取引設定PageView(現物買い用) */
    val cashSettingPageView = SpeedOrderTradeSettingPageView(context, TradeType.cash, SpeedOrderTradeSetting("SpeedOrderCashSetting"))

    /** 取引設定PageView(信用建玉用) */
    val marginOpenSettingPageView = SpeedOrderTradeSettingPageView(context, TradeType.marginOpen, SpeedOrderTradeSetting("SpeedOrderMarginOpenSetting"))

    /** 取引設定PageView(信用返済用) */
    val marginCloseSettingPageView = SpeedOrderTradeSettingPageView(context, TradeType.marginClose, SpeedOrderTradeSetting("SpeedOrderMarginCloseSetting"))

    /**
     * Each page keeps its own delegate reference, so every assignment here is pushed to all three
     * pages. Pages created before a delegate is set would otherwise never receive callbacks.
     */
    var delegate: SpeedOrderTradeSettingViewDelegate? by didSet(null) {
        cashSettingPageView.delegate = delegate
        marginOpenSettingPageView.delegate = delegate
        marginCloseSettingPageView.delegate = delegate
    }

    // endregion

    // region コンストラクタ

    constructor(context: Context) : super(context) {
        // Kotlin runs the property initializers before this body, so the three page views already
        // exist when initView adds them to the pager.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    // endregion

    // region Public Method

    val pageViews: List<SpeedOrderTradeSettingPageView>
        get() = listOf(cashSettingPageView, marginOpenSettingPageView, marginCloseSettingPageView)

    /** 選択中のページViewを取得 */
    val currentSettingView: SpeedOrderTradeSettingPageView
        get() = pageViews[pagerView.pageIndex]

    /** 現在選択可能な取引区分のリスト */
    val enabledTradeTypes: List<TradeType>
        get() {
            // Works on a copy so the tradeTypes property is never changed. For a non-margin
            // account the result is just [cash]; otherwise it is all three types in their original
            // order.
            val tradeTypes = this.tradeTypes.toMutableList()

            if (!this.sharedData.isMarginAccount()) {
                tradeTypes.remove(TradeType.marginOpen)
                tradeTypes.remove(TradeType.marginClose)
            }

            return tradeTypes
        }

    /** 現在選択中の取引市場 */
    val marketType: MarketType?
        get() = this.currentSettingView.marketType

    /** 現在選択中の主市場コード */
    val primaryMarketCode: String?
        get() = this.currentSettingView.primaryMarketCode

    /** 現在選択中の入力数量 */
    val quantity: String?
        get() = this.currentSettingView.quantity

    /** 現在選択中の価格区分 */
    val priceType: SpeedOrderPriceType
        get() = this.currentSettingView.priceType

    /** 現在入力されている指値・逆指値のスリッページ */
    val slippage: String?
        get() = this.currentSettingView.slippage

    /** 現在選択中の預り区分 */
    val depositType: DepositType?
        get() = this.currentSettingView.depositType

    /** 現在選択中の取引タイプ(信用建/返) */
    val marginTradeType: SpeedOrderMarginTradeType?
        get() = this.currentSettingView.marginTradeType

    /**
     * セットアップ
     *
     * @param stockKey 対象銘柄のStockKey
     */
    fun setupView(stockKey: StockKey?) {

        // SlideSwitchの設定
        this.tradeTypes.forEach { this.tradeTypeSegment.setEnabled(this.enabledTradeTypes.contains(it), it.rawValue) }

        // 設定情報を反映
        this.reflectSettings()

        // PageViewをセットアップ
        this.pageViews.forEach { it.setupView(stockKey) }
    }

    /**
     * 銘柄情報の更新
     *
     * @param stockInfo 板注文銘柄情報
     * @param tradeType 通知先の取引区分
     * @param requestMarketType 板情報取得時にリクエストした市場区分
     */
    fun updateStockInfo(stockInfo: BoardOrderStockInfoResponse?, tradeType: TradeType, requestMarketType: MarketType?) {
        // ハイパー空売り規制のフラグ更新
        this.isHyperShortSaleStock = stockInfo?.isHyperShortSaleStock ?: false

        // TradeType毎の部品に通知
        getPageViewByTradeType(tradeType)?.updateStockInfo(stockInfo, requestMarketType)
    }

    /** 現物買余力を更新 */
    fun updateCapacity(capacity: String?) {
        // Only the cash page shows cash buying capacity.
        this.cashSettingPageView.updateCapacity(capacity)
    }

    /** 信用建余力を更新 */
    fun updateMarginCapacity(capacity: String?, maintenanceRate: String?) {
        // Both margin pages show the same margin capacity and maintenance rate, so each update
        // goes to both of them.
        this.marginOpenSettingPageView.updateMarginCapacity(capacity, maintenanceRate)
        this.marginCloseSettingPageView.updateMarginCapacity(capacity, maintenanceRate)
    }

    /** 現物ポジション情報を更新 */
    fun updateCashPositionInfo(cashPositionInfo: IssueCashPositionResponse?) {
        this.cashSettingPageView.updateCashPositionInfo(cashPositionInfo)
    }

    /**
     * 信用ポジション情報を更新
     *
     * @param marginPositionInfo 信用ポジション
     * @param tradeType 通知先の取引区分
     */
    fun updateMarginPositionInfo(marginPositionInfo: MarginPositionTotalListByIssueResponse?, tradeType: TradeType) {
        // Unlike capacity, margin positions go only to the page that matches tradeType. A type
        // that matches no page drops the update.
        getPageViewByTradeType(tradeType)?.updateMarginPositionInfo(marginPositionInfo)
    }

    /** 現在の設定状態を反映 */
    fun reflectSettings() {

        // 取引区分のリセット
        if (!this.enabledTradeTypes.contains(this.speedOrderSetting.tradeType)) {
            // For example, a stored marginClose on a non-margin account becomes cash. Because cash
            // is never removed from enabledTradeTypes, the cash fallback after firstOrNull is not
            // reached with the current list.
            this.speedOrderSetting.tradeType = this.enabledTradeTypes.firstOrNull() ?: TradeType.cash
        }

        // 取引区分の反映
        this.tradeTypeSegment.select(this.speedOrderSetting.tradeType.rawValue, false)

        // ページ切り替え
        this.pagerView.changePage(this.tradeTypeSegment.selectedIndex ?: 0, false, false)
    }

    /** 執行条件を反映 */
    fun reflectOrderCondition(orderCondition: SpeedOrderCondition) {
        // Every page gets the order condition, not only the one showing, so switching pages later
        // keeps them consistent.
        this.pageViews.forEach { it.reflectOrderCondition(orderCondition) }
    }

    /** 現物ポジション情報をクリアする */
    fun clearCashPositionInfo() {
        this.cashSettingPageView.clearCashPositionInfo()
    }

    /** 信用ポジション情報をクリアする */
    fun clearMarginPositionInfo() {
        // Both margin pages are cleared together because they share the margin data that
        // updateMarginCapacity supplies.
        this.marginOpenSettingPageView.clearMarginPositionInfo()
        this.marginCloseSettingPageView.clearMarginPositionInfo()
    }

    /** 銘柄情報をクリアする */
    fun clearStockInfo() {
        // The flag is reset together with the stock info so that no stale hyper short-sale warning
        // appears for the next stock before updateStockInfo runs.
        this.pageViews.forEach { it.clearStockInfo() }
        this.isHyperShortSaleStock = false
    }

    fun clear() {
        // Unlike clearStockInfo, this leaves isHyperShortSaleStock unchanged.
        this.pageViews.forEach { it.clear() }
    }

    // endregion

    // region Private Method

    /**
     * View初期化
     */
    private fun initView() {
        // The layout must be attached to this view before ButterKnife.bind, which looks up
        // pager_view and trade_type_segment among the inflated children. Reading those lateinit
        // fields before binding would throw.
        LayoutInflater.from(context).inflate(R.layout.view_speed_order_trade_setting, this, true)
        ButterKnife.bind(this)

        // 取引設定ViewのスタイルをApply
        setBackgroundColor(UIColor(0x0F132B))
        orientation = VERTICAL

        // Pages are added in pageViews order, which matches tradeTypes and the segment items.
        // currentSettingView and the segment-to-page sync both depend on these indexes lining up.
        this.pageViews.forEach {
            this.pagerView.addPageView(it)

            // The lambda reads the delegate each time it is called, so a delegate set after
            // initialization still supplies the footer height. It yields 0.0 while no delegate is
            // set.
            it.footerViewHeight = {
                this.delegate?.footerViewHeight ?: 0.0
            }
        }

        // Every page change passes through pageChangeAction, which is the single place where the
        // trade type is stored and reported.
        this.pagerView.setPageChangeAction { pageChangeAction(it) }

        // 信用口座以外はスクロールを無効化
        this.pagerView.setScrollEnabled(this.sharedData.isMarginAccount())

        // TradeTypeに合わせてSlideSwitchを設定
        this.tradeTypeSegment.items = this.tradeTypes.map { SlideSwitchItemData(it.rawValue, it.text) }
        // The item id lookup only checks that the tapped item maps to a TradeType. The target page
        // comes from the segment's selectedIndex. The animated change then fires pageChangeAction,
        // which stores the setting, so nothing is saved here directly.
        this.tradeTypeSegment.onSelected = { item ->
            TradeType.values().firstOrNull { it.rawValue == item.id }?.let {
                // ページを切り替え
                this.pagerView.changePage(this.tradeTypeSegment.selectedIndex ?: 0, true)
            }
        }
    }

    /**
     * Page切り替え時のアクション
     *
     * @param index 表示Pageのインデックス
     */
    private fun pageChangeAction(index: Int) {

        // 遷移先indexのタイトルをSelectedに
        this.tradeTypeSegment.select(index)

        // 取引区分の変更を通知
        this.tradeTypeSegment.selectedIndex
            ?.let { this.tradeTypeSegment.items.safeGet(it)?.id }
            ?.let { id -> TradeType.values().firstOrNull { it.rawValue == id } }
            ?.let { actionTradeTypeChanged(it) }
    }

    /**
     * 取引区分変更時のアクション
     *
     * @param tradeType 変更後の取引区分
     */
    private fun actionTradeTypeChanged(tradeType: TradeType) {

        // 変更前の取引区分を保持
        val prevTradeType = this.speedOrderSetting.tradeType

        // 新しい取引区分を保持
        this.speedOrderSetting.tradeType = tradeType

        // Delegateに通知
        this.delegate?.onTradeTypeChanged(tradeType)
        // The new trade type is stored before these callbacks, so a delegate that reads
        // speedOrderSetting sees the updated value.
        this.delegate?.onTradeSettingChanged()

        // 現物から信用に切り替えた場合で、ハイパー空売り規制銘柄の場合はメッセージを出す
        if (prevTradeType.isCash() && tradeType.isMargin() && this.isHyperShortSaleStock) {
            // The message appears only when switching from cash to a margin type while the last
            // stock info marked the stock as a hyper short-sale restricted stock. Switching
            // between the two margin pages never shows it.
            ToastPopup.show(AppMessage.instance.get("I_0001"))
        }
    }

    /**
     * Delegateコールバック用のPageView取得
     *
     * @param tradeType 取引区分
     *
     * @return tradeType毎の対象PageView
     */
    private fun getPageViewByTradeType(tradeType: TradeType): SpeedOrderTradeSettingPageView? = when {
        // Data routing maps each trade type to its page. Any type that is not cash, margin open or
        // margin close yields null, and callers then skip the update.
        tradeType.isCash() -> cashSettingPageView
        tradeType.isMarginOpen() -> marginOpenSettingPageView
        tradeType.isMarginClose() -> marginCloseSettingPageView
        else -> null
    }

    // endregion
}
