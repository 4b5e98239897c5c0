/*
 * Drives a speed-order trading screen. It hosts chart, tick-list and board child controllers,
 * copies the trade settings panel into summary labels, and turns bid/ask button taps into order
 * requests sent through the speed-order service. A stock key set by setup() or by a history pick
 * leads to requestStockInfo(). The service reply arrives in onReceiveStockInfo(), which then
 * requests capacity, chart, tick, board and position data. Board refreshes come back through
 * setBidAsk() to update button prices and enabled state. Order parameters are read live from
 * tradeSettingView through the getters at the end. Two swipe handlers share the root view's
 * touches: one slides the settings panel, the other moves a guideline bias between 0 and 0.5.
 */
package jp.co.cyvatro.sbikabu.view.speed_order

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.UIImageView
import corelib.ios.UITouch
import corelib.ios.doubleValue
import corelib.ios.frame
import corelib.ios.gone
import corelib.ios.isHidden
import corelib.ui.SmartButton
import corelib.ui.SmartFontManager
import corelib.ui.SmartLabel
import corelib.ui.ToastPopup
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.integerValue
import corelib.util.isEmpty
import corelib.util.isNotEmpty
import corelib.util.removeDotZero

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderMarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.SpeedOrderPriceType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.databinding.FragmentSpeedOrderBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.StockKeyProvider
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.model.UsesSecureSetting
import jp.co.cyvatro.sbikabu.model.UsesSharedData
import jp.co.cyvatro.sbikabu.model.UsesSpeedOrderSetting
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.SpeedOrderService
import jp.co.cyvatro.sbikabu.service.SpeedOrderServiceDelegate
import jp.co.cyvatro.sbikabu.service.SpeedOrderServiceProtocol
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController
import jp.co.cyvatro.sbikabu.view.stock_info.history_popover.StockHistoryPopoverViewController
import jp.co.cyvatro.sbikabu.view.stock_info.tick.StockTickListViewController

import unnamed.Formatter

/**
 * The controller takes several roles at once: stock key source for its child controllers, delegate
 * for both the service and the trade setting panel, and touch listener for the root view. Each
 * role is wired in viewDidLoad().
 */
class SpeedOrderViewController :
    BaseViewController(),
    StockKeyProvider,
    UsesSpeedOrderSetting,
    UsesSharedData,
    UsesSecureSetting,
    SpeedOrderServiceDelegate,
    SpeedOrderTradeSettingViewDelegate,
    View.OnTouchListener {

    /**
     * Callback handed in by setup(). actionBackButton() calls it with the current key rebuilt
     * through with("") just before the sub screen is removed.
     */
    var onChangeStockKey: ((StockKey?) -> Unit)? = null

    /**
     * Assignments refresh the header title from codeAndName and notify the chart. This includes
     * the market-only rewrites done by updateMarketType(), so a market switch reaches the chart
     * too.
     */
    override var stockKey: StockKey? by didSet(null) {
        headerView?.title = stockKey?.codeAndName
        chartViewController.onStockKeyChanged()
    }

    /**
     * Created on first use with this controller as its delegate, so replies arrive in the
     * onReceive, consent and order callbacks near the end of the class.
     */
    val service: SpeedOrderServiceProtocol by lazy { SpeedOrderService(this) }

    // 各View参照

    @BindView(R.id.board_container)
    lateinit var boardContainer: FrameLayout

    /**
     * A tap sells (see viewDidLoad()). setBidAsk() fills it with the best bid price, volume and
     * tone, and updateOrderPrice() puts the sell-side order price on it.
     */
    @BindView(R.id.bid_button)
    lateinit var bidButton: SpeedOrderBidAskButton

    /**
     * A tap buys. setBidAsk() fills it with the best ask price, volume and tone, and
     * updateOrderPrice() puts the buy-side order price on it.
     */
    @BindView(R.id.ask_button)
    lateinit var askButton: SpeedOrderBidAskButton

    @BindView(R.id.chart_container)
    lateinit var chartContainer: FrameLayout

    /**
     * Drag handle watched by fullScreenSwipeHandler. updateTableDisplayArea() reconnects it either
     * to the top edge of the tick/board container or to just above it.
     */
    @BindView(R.id.content_thumb_view)
    lateinit var contentThumbView: View

    /**
     * Visible only in the split layout; updateTableDisplayArea() always sets it opposite to
     * splitThumbImageView.
     */
    @BindView(R.id.fullscreen_thumb_image_view)
    lateinit var fullscreenThumbImageView: UIImageView

    /**
     * Visible only in the full-screen table layout; the horizontal line view copies its
     * visibility.
     */
    @BindView(R.id.split_thumb_image_view)
    lateinit var splitThumbImageView: UIImageView

    @BindView(R.id.tick_container)
    lateinit var tickContainer: FrameLayout

    @BindView(R.id.tick_board_container)
    lateinit var tickBoardContainer: View

    @BindView(R.id.tick_board_container_horizontal_line_view)
    lateinit var tickBoardContainerHorizontalLineView: View

    /**
     * Guideline whose vertical bias sets the split between the chart and the tick/board area. Both
     * the swipe path and the animated path rewrite this bias through a ConstraintSet.
     */
    @BindView(R.id.guide_tick_board)
    lateinit var guideTickBoard: Space

    /**
     * Mirror of guide_tick_board's current vertical bias. 0.5 is the split layout and 0 the
     * full-screen table. fullScreenSwipeHandler treats any value other than 0.5 as the expanded
     * state.
     */
    var currentTickBoardBias: Float = 0.5f // 0.0f~0.5f

    @BindView(R.id.footer_view)
    lateinit var footerView: View

    /**
     * Slides with tradeSettingView and tradeSettingSwipeView by the same offset. start() hides it
     * when one-tap ordering is off.
     */
    @BindView(R.id.one_tap_on_view)
    lateinit var oneTapOnView: LinearLayout

    @BindView(R.id.trade_setting_swipe_view)
    lateinit var tradeSettingSwipeView: FrameLayout

    @BindView(R.id.trade_setting_swipe_image_view)
    lateinit var tradeSettingSwipeImageView: UIImageView

    /**
     * Holds the order inputs. The getters at the end of the class read quantity, price type,
     * slippage and both account types from it, and its translationY alone decides
     * isTradeSettingViewVisible.
     */
    @BindView(R.id.trade_setting_view)
    lateinit var tradeSettingView: SpeedOrderTradeSettingView

    /**
     * prepareOrder() reads its buySell to tell whether a side is already awaiting confirmation.
     * cancelOrder() hides it.
     */
    @BindView(R.id.confirm_view)
    lateinit var confirmView: SpeedOrderConfirmView

    /**
     * Shown by onOrderSuccess(). A new confirmation in prepareOrder() and clear() both hide it.
     */
    @BindView(R.id.complete_view)
    lateinit var completeView: SpeedOrderCompleteView

    @BindView(R.id.trade_type_label)
    lateinit var tradeTypeLabel: SmartLabel

    @BindView(R.id.lock_button)
    lateinit var lockButton: SmartButton

    @BindView(R.id.margin_trade_type_label)
    lateinit var marginTradeTypeLabel: SmartLabel

    @BindView(R.id.deposit_type_label)
    lateinit var depositTypeLabel: SmartLabel

    @BindView(R.id.order_condition_label)
    lateinit var orderConditionLabel: SmartLabel

    @BindView(R.id.quantity_label)
    lateinit var quantityLabel: SmartLabel

    @BindView(R.id.slippage_info_view)
    lateinit var slippageInfoView: LinearLayout

    @BindView(R.id.slippage_label)
    lateinit var slippageLabel: SmartLabel

    /**
     * Shown only when the stock info response carries a notice. A tap runs the action stored in
     * showOishoNotice.
     */
    @BindView(R.id.oisho_button)
    lateinit var oishoButton: GradientButton

    /**
     * Updated by InfoService in requestInfo() with the current stock key.
     */
    @BindView(R.id.info_button)
    lateinit var infoButton: SmartButton

    // 子Viewcontroller

    val chartViewController: SpeedOrderChartViewController by lazy {
        // Shares the parent's taskHolder, so the taskHolder.clearAll() calls made on stock or
        // setting changes act on the chart's tasks too.
        SpeedOrderChartViewController(taskHolder)
    }

    val tickListViewController: StockTickListViewController by lazy {
        // Shares the parent's taskHolder like the chart. Its rows and refresh timing are
        // configured in viewDidLoad().
        StockTickListViewController("SpeedOrderTickListViewController").apply {
            taskHolder = this@SpeedOrderViewController.taskHolder
        }
    }

    val boardViewController: StockBoardViewController by lazy {
        // Shares the parent's taskHolder. Its onBidAskUpdated callback, set in viewDidLoad(), is
        // the source of every setBidAsk() call shown here.
        StockBoardViewController("SpeedOrderBoardViewController").apply {
            taskHolder = this@SpeedOrderViewController.taskHolder
        }
    }

    // Swipe関連

    var tradeSettingViewSwipeHandler: SpeedOrderSwipeHandler? = null

    /**
     * Both handlers are built in setupSwipeHandler() and also handed to the
     * InterceptTouchConstraintLayout root. onTouch() gives a handler touches only while the other
     * one is not dragging.
     */
    var fullScreenSwipeHandler: SpeedOrderSwipeHandler? = null

    // 各Handler

    var showOishoNotice: (() -> Unit)? = null

    /////////////////////////////////////////////
    // region ライフサイクル関連（親から）
    /////////////////////////////////////////////

    override fun viewDidLoad() {
        // Order matters here. The swipe handlers must exist before the root layout copies them,
        // and clear() runs only after all child views are attached, so every reset lands on live
        // controllers.
        super.viewDidLoad()

        // ボタン設定
        bind<FragmentSpeedOrderBinding>()?.apply {
            // Exposes this controller to the layout binding, which is how the @IBAction methods
            // below get connected.
            controller = this@SpeedOrderViewController
        }

        // 各種ハンドラ設定
        setupHeaderView()
        // Must run before the block below, which copies both handler references. If it ran later,
        // the root layout would receive nulls.
        setupSwipeHandler()
        (view as? InterceptTouchConstraintLayout)
            ?.apply {
                tradeSettingViewSwipeHandler = this@SpeedOrderViewController.tradeSettingViewSwipeHandler
                fullScreenSwipeHandler = this@SpeedOrderViewController.fullScreenSwipeHandler
                // Passed as a lambda so the layout reads the panel's current translation each time
                // instead of a value fixed now.
                isTradeSettingViewVisible = {
                    this@SpeedOrderViewController.isTradeSettingViewVisible
                }
                // A single tap anywhere on the root drops any pending order confirmation.
                onSingleTapUp = {
                    // タッチされたら発注更新キャンセル
                    cancelOrder()
                }
            }
        // Touches reaching the root go to onTouch(), which routes them to the two swipe handlers.
        view.setOnTouchListener(this@SpeedOrderViewController)

        // 子Viewcontroller
        chartContainer.addView(
            chartViewController.view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        chartViewController.apply {
            stockKeyProvider = this@SpeedOrderViewController
            // The chart refreshes at the larger of the cloud minimum and the device setting; see
            // getAutoRefreshInterval().
            autoRefreshInterval = {
                this@SpeedOrderViewController.getAutoRefreshInterval()
            }
        }
        tickContainer.addView(
            tickListViewController.view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        tickListViewController.apply {
            stockKeyProvider = this@SpeedOrderViewController
            // Compact rows: height 20, text 13, per-cell separators hidden, with the table's own
            // separator set to 0.5 below.
            tableRowHeight = 20.0
            tableCellTextSize = 13.0
            tableCellSeparatorHidden = true
            tableView.separatorColor = UIColor(0x33_33_33)

            // Auto refresh is read through a lambda, so changing the setting later takes effect
            // without rewiring.
            autoRefresh = { speedOrderSetting.autoRefresh }
            autoRefreshInterval = { this@SpeedOrderViewController.getAutoRefreshInterval() }

            tableView.apply {
                separatorHeight = 0.5
                // Pads the table bottom by the swipe strip height so the last rows can scroll
                // clear of the strip.
                insetBottom =
                    context.resources.getDimensionPixelOffset(R.dimen.tradeSettingSwipeViewHeight)
            }
        }
        boardContainer.addView(
            boardViewController.view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        boardViewController.apply {
            stockKeyProvider = this@SpeedOrderViewController
            tableRowHeight = 20.0
            tableCellTextSize = 13.0
            tableCellSeparatorHidden = true
            // Board rows ignore touches on this screen; orders are placed only through the bid/ask
            // buttons.
            touchEnabled = false

            tableView.separatorColor = UIColor(0x33_33_33)

            autoRefresh = { speedOrderSetting.autoRefresh }
            autoRefreshInterval = { this@SpeedOrderViewController.getAutoRefreshInterval() }

            tableView.apply {
                separatorHeight = 0.5
                insetBottom =
                    context.resources.getDimensionPixelOffset(R.dimen.tradeSettingSwipeViewHeight)
            }
            // Each board refresh pushes best bid and ask, their volumes and tone codes into
            // setBidAsk(). That updates both buttons, their order prices and their enabled state.
            onBidAskUpdated = { bid, ask, bidVol, askVol, bidTone, askTone ->
                setBidAsk(bid, ask, bidVol, askVol, bidTone, askTone)
            }
        }

        // その他
        tradeSettingView.apply {
            delegate = this@SpeedOrderViewController
        }
        bidButton.apply {
            // The bid side sells into the best bid.
            onTap = {
                // 配線
                actionSell()
            }
        }
        askButton.apply {
            // The ask side buys from the best ask.
            onTap = {
                // 配線
                actionBuy()
            }
        }

        // Starts from blank labels, hidden confirmation, completion and notice views, and cleared
        // market data until setup() fills them.
        clear()

        // コントロールパネルの高さを設定
        val controlPanelHeight = if (SmartFontManager.isTableDevice) {
            // Panel height cap in dp: 450 when isTableDevice, 404 otherwise. It is converted to px
            // before being applied.
            450
        } else {
            404
        }
        ConstraintSet()
            .apply {
                clone(view as ConstraintLayout)
                // Only a maximum height is set, so a shorter panel keeps its content height.
                constrainMaxHeight(R.id.trade_setting_view, DeviceUtils.toPx(context, controlPanelHeight))
            }
            .apply {
                applyTo(view as ConstraintLayout)
            }
    }

    /**
     * Every start closes the panel without animation, applies the one-tap and saved settings, then
     * reloads stock info and forces an info refresh.
     */
    override fun start() {
        super.start()

        // 各Viewの初期化
        updateTradeSettingViewVisibility(visible = false, animated = false)
        // Read from settings on each start, so a change made on the settings screen shows after
        // returning.
        oneTapOnView.gone = !speedOrderSetting.oneTapOrder
        reflectSpeedOrderSettings()

        // Loading
        requestStockInfo()
        requestInfo(force = true)
    }

    /**
     * Leaving the screen drops a pending confirmation, so it cannot be confirmed later by a stale
     * tap.
     */
    override fun stop() {
        super.stop()

        // 停止処理
        cancelOrder()
    }

    /**
     * Back first closes an open settings panel; only a later back leaves through
     * actionBackButton(). Both paths return true, so the event is always consumed here.
     */
    override fun goBack(): Boolean {
        if (isTradeSettingViewVisible) {
            updateTradeSettingViewVisibility(visible = false, animated = true)
            return true
        }

        // 終了する
        actionBackButton()
        return true
    }

    /////////////////////////////////////////////
    // endregion
    // region  親から
    /////////////////////////////////////////////

    fun setup(stockKey: StockKey?, onChangeStockKey: ((StockKey?) -> Unit)? = null) {
        // Order: reset everything, build the panel for the key, copy its values into the labels,
        // then assign stockKey, which refreshes the header and chart.
        clear()
        tradeSettingView.setupView(stockKey)
        reflectTradeSettings()

        // The service answers checkConsent() through onNeedConsent(), onAlreadyConsented() or
        // onErrorCheckConsent().
        this.stockKey = stockKey
        this.onChangeStockKey = onChangeStockKey

        // ワンタップ告知同意チェック
        service.checkConsent()

        // 表示領域初期化
        updateTableDisplayArea(speedOrderSetting.isFullScreenTable, animated = false)
    }

    /////////////////////////////////////////////
    // endregion
    // region  ライフサイクル関連（メイン）
    /////////////////////////////////////////////

    private fun setupHeaderView() {
        // The title opens the history popover and the left button leaves the screen like back.
        headerView?.apply {
            // ヘッダタイトルの設定
            titleButtonTapped = {
                actionStockNameTapped()
            }
            leftButtonHidden = false
            leftButtonTapped = {
                actionBackButton()
            }
        }
    }

    private fun setupSwipeHandler() {
        // onMoved subtracts the finger delta from the panel offset and clamps it to [-panelHeight,
        // 0], rounding to whole pixels. Example: offset -100, diffY 30 and height 300 give -130.
        // With diffY -150 the sum is 50, which clamps to 0, meaning closed.
        tradeSettingViewSwipeHandler = SpeedOrderSwipeHandler(
            view = view,
            targetView = tradeSettingSwipeView,
            isVisible = {
                isTradeSettingViewVisible
            },
            onMoved = { diffY: Double ->
                (tradeSettingView.translationY - diffY)
                    .coerceAtLeast(-tradeSettingView.frame.height)
                    .coerceAtMost(0.0)
                    .let { Math.rint(it) }
                    .toFloat()
                    .let { offsetY: Float ->
                        oneTapOnView.translationY = offsetY
                        // One offset drives all three views, so the strip and the one-tap bar stay
                        // attached to the panel's edge.
                        tradeSettingView.translationY = offsetY
                        tradeSettingSwipeView.translationY = offsetY
                    }
            },
            onTapped = { visible: Boolean ->
                updateTradeSettingViewVisibility(visible = visible, animated = true)
            },
            onFinished = { visible: Boolean ->
                updateTradeSettingViewVisibility(visible = visible, animated = true)
            }
        )

        // percent is -diffY / height / 2, clamped so the bias stays within [0, 0.5]. Example:
        // height 400, bias 0.5, diffY 200 gives -0.25 and a new bias of 0.25. With diffY -200,
        // percent is 0.25 but clamps to 0, so the bias stays at 0.5.
        fullScreenSwipeHandler = SpeedOrderSwipeHandler(
            view = view,
            targetView = contentThumbView,
            isVisible = {
                currentTickBoardBias != 0.5f
            },
            onMoved = { diffY: Double ->
                // chartの半分より多く動かない

                // ↓が+ですchartの高さと比べるので最後にー
                val percent = -1 * (diffY / chartContainer.height / 2).toFloat()

                // 0%~50%の範囲におさめる
                percent.coerceAtMost(0.5f - currentTickBoardBias)
                    .coerceAtLeast(0f - currentTickBoardBias)
                    .let { moveY: Float ->
                        (currentTickBoardBias + moveY).let { biasY ->

                            ConstraintSet()
                                .apply {
                                    // A fresh set is cloned from the live layout on every move, so
                                    // only the guideline bias changes.
                                    clone(view as ConstraintLayout)
                                    setVerticalBias(R.id.guide_tick_board, biasY)
                                }
                                .apply {
                                    applyTo(view as ConstraintLayout)
                                }

                            // Kept in sync with the layout so the next move, the isVisible check
                            // and the animator start from the real bias.
                            currentTickBoardBias = biasY
                        }
                    }
            },
            onTapped = { isFullScreen: Boolean ->
                updateTableDisplayArea(isFullScreen = isFullScreen, animated = true)
            },
            onFinished = { isFullScreen: Boolean ->
                updateTableDisplayArea(isFullScreen = isFullScreen, animated = true)
            }
        )
    }

    /////////////////////////////////////////////
    // endregion
    // region  Action関連
    /////////////////////////////////////////////

    @IBAction
    fun actionReloadButton(sender: View) {
        // Reload refetches stock info, which then requests chart, tick, board and position data.
        // The info refresh is not forced here.
        cancelOrder()
        requestStockInfo()
        requestInfo(force = false)
    }

    private fun actionBackButton() {
        // Reports the current key, rebuilt through with(""), to the caller before the sub screen
        // closes.
        onChangeStockKey?.invoke(stockKey?.with(""))
        ViewService.getInstance().removeSubScreen()
    }

    /**
     * Drops a pending confirmation before opening the history popover, which calls back
     * onHistorySelected().
     */
    private fun actionStockNameTapped() {
        cancelOrder()

        // ヘッダビューの銘柄名がタップされた場合に履歴画面を出す
        headerView?.also { headerView ->
            // 履歴画面表示をトレッキング
            Tracking.listArchive.send()
            // 表示
            ViewService.getInstance().footerTabViewController?.addDialog(
                StockHistoryPopoverViewController::class,
                StockNameTappedHandler(this, headerView)
            )
        }
    }

    /**
     * A null key does nothing. Otherwise the old stock data is cleared, the new key is set,
     * pending tasks are cleared, and stock info and a forced info refresh are requested.
     */
    fun onHistorySelected(index: Int, stockKey: StockKey?) {
        stockKey?.with("")?.also { historyStockKey ->
            clearStockInfo()
            this.stockKey = historyStockKey
            taskHolder.clearAll()
            requestStockInfo()
            requestInfo(force = true)
        }
    }

    @IBAction
    fun actionLockButton(sender: View) {
        cancelOrder()

        // Toggles the lock. Through reflectLockState() and updateBidAskButtonState(), both order
        // buttons stay disabled while the lock is on.
        speedOrderSetting.lock = !speedOrderSetting.lock

        // メッセージ表示
        ToastPopup.show(
            AppMessage.getInstance()[if (speedOrderSetting.lock) "I_0032" else "I_0033"]
        )

        // 表示更新
        reflectLockState()
    }

    @IBAction
    fun actionOishoButton(sender: View) {
        cancelOrder()

        // Tracks the tap, then runs the action stored by updateOishoButton(). Nothing else happens
        // when that action is null.
        Tracking.speedOrderAdmargin.send()
        showOishoNotice?.invoke()
    }

    @IBAction
    fun actionInfoButton(sender: View) {
        cancelOrder()

        // トレッキング
        Tracking.speedOrderInfo.send()
        // 表示
        ViewService.getInstance().addDialogSubScreen(
            StockInfoDialogViewController::class,
            prepare = { it.stockKey = stockKey }
        )
    }

    @IBAction
    fun actionSettingButton(sender: View) {
        // 規約チェック済みなのでアクセス権はtrue
        ViewService.getInstance().addSubScreen(
            SpeedOrderSettingViewController::class,
            prepare = ActionSettingButtonSetup
        )
    }

    fun actionBuy() {
        prepareOrder(BuySell.buy)
    }

    fun actionSell() {
        prepareOrder(BuySell.sell)
    }

    /**
     * Without one-tap ordering, a tap goes through confirm states. The first tap on a side shows
     * the confirmation. A tap on the other side only cancels. A second tap on the same side closes
     * it and continues to the order. Example: sell then buy sends nothing; sell then sell
     * proceeds.
     */
    private fun prepareOrder(buySell: BuySell) {
        if (!speedOrderSetting.oneTapOrder) {
            if (confirmView.buySell == null) {
                completeView.hide()
                // まだ選択されていなければ選択状態にする
                confirmView.show(speedOrderSetting.tradeType, buySell)
                return // タップ終わり
            }

            if (confirmView.buySell != buySell) {
                // 異なればキャンセルのみ
                cancelOrder()
                return // タップ終わり
            }

            // 確認表示を閉じて発注に進む
            cancelOrder()
        }

        // 数量チェック
        if (tradeSettingView.quantity.isEmpty()) {
            // An empty quantity stops here with an error toast; any confirmation was already
            // hidden above.
            ToastPopup.show(AppMessage.getInstance()["E_0012"], ToastPopup.DisplayType.ERROR)
            return
        }

        // パスワード保存していればそのまま発注
        val tradePassword = secureSetting.tradePassword
        // The password dialog is skipped only when saving is on and a stored password exists.
        // Otherwise the dialog asks for one and carries the chosen side.
        if (secureSetting.saveTradePassword && tradePassword != null) {
            // そのまま発注
            requestOrder(buySell, tradePassword)
            return
        }

        // パスワードダイアログ
        showTradePasswordDialog(buySell)
    }

    /**
     * Nothing is sent when makeOrderRequest() returns null, which happens when the key, quantity
     * or order condition is missing. The result arrives in onOrderSuccess() or
     * onTradePasswordError().
     */
    fun requestOrder(buySell: BuySell, password: String) {
        makeOrderRequest(buySell, password)?.also { orderRequest: SpeedOrderRequest ->
            service.requestOrder(orderRequest, false, null)
        }
    }

    /////////////////////////////////////////////
    // endregion
    // region  View表示更新関連
    /////////////////////////////////////////////

    // region: お取引情報

    private fun updateTradeType(tradeType: TradeType) {
        // Cash shows the deposit label and any other type shows the margin label, so exactly one
        // of the two is visible.
        tradeTypeLabel.text = tradeType.text
        depositTypeLabel.isHidden = tradeType != TradeType.cash
        marginTradeTypeLabel.isHidden = !depositTypeLabel.isHidden
    }

    private fun updateMarketType(marketType: MarketType?) {
        // For SOR the key takes the panel's primaryMarketCode instead of the enum's raw value. A
        // null market type gives a null code for with().
        val targetMarketCode: String? = if (marketType == MarketType.sor) {
            tradeSettingView.primaryMarketCode
        } else {
            marketType?.rawValue
        }
        stockKey = stockKey?.with(targetMarketCode)
    }

    // endregion
    // region: お取引条件

    private fun updateQuantity(quantity: String?) {
        // Label only; the order itself reads quantity from the panel.
        quantityLabel.text = Formatter.number(quantity)
    }

    private fun updatePriceType(priceType: SpeedOrderPriceType) {
        // IOC prefixes its text to the price type label; any other condition adds nothing.
        val orderConditionPrefix: String = if (speedOrderSetting.orderCondition == SpeedOrderCondition.ioc) {
            SpeedOrderCondition.ioc.text
        } else {
            ""
        }
        orderConditionLabel.text = orderConditionPrefix + priceType.text

        // Order prices show on the buttons only for limit orders. Slippage info is hidden only for
        // market orders.
        bidButton.showOrderPrice = priceType == SpeedOrderPriceType.limit
        askButton.showOrderPrice = bidButton.showOrderPrice

        slippageInfoView.gone = priceType == SpeedOrderPriceType.market
    }

    private fun updateOrderCondition(orderCondition: SpeedOrderCondition) {
        val orderConditionPrefix: String = if (orderCondition == SpeedOrderCondition.ioc) {
            SpeedOrderCondition.ioc.text
        } else {
            ""
        }
        // This method receives only the condition, so the price type comes from the panel through
        // the priceType getter.
        orderConditionLabel.text = orderConditionPrefix + priceType.text

        // Passes the condition back to the panel so its controls match the saved setting.
        tradeSettingView.reflectOrderCondition(orderCondition)
    }

    private fun updateSlippage(slippage: String?) {
        // Slippage arrives as text. integerValue turns it into the Int that updateOrderPrice()
        // needs, and a null value blanks both button prices.
        slippageLabel.text = Formatter.number(slippage)

        updateOrderPrice(
            bestBid = boardViewController.bestBidPrice,
            bestAsk = boardViewController.bestAskPrice,
            // 文字列になっているので一度変換
            slippage = slippage?.integerValue
        )
    }

    private fun updateDepositType(depositType: DepositType?) {
        depositTypeLabel.text = depositType?.text
        // A new deposit type makes the shown cash positions stale; they stay cleared until
        // requestPosition() refills them.
        tradeSettingView.clearCashPositionInfo()
    }

    private fun updateMarginTradeType(marginTradeType: SpeedOrderMarginTradeType?) {
        marginTradeTypeLabel.text = marginTradeType?.text
        // A new margin type makes the shown margin positions stale; they stay cleared until
        // requestPosition() refills them.
        tradeSettingView.clearMarginPositionInfo()
    }

    /**
     * Without slippage, both buttons show the empty mark. Otherwise one SpeedOrderPrice feeds
     * service.orderPrice() for each side: the sell price goes on the bid button and the buy price
     * on the ask button.
     */
    private fun updateOrderPrice(bestBid: String?, bestAsk: String?, slippage: Int?) {
        slippage ?: run {
            bidButton.orderPrice = Formatter.emptyMark
            askButton.orderPrice = Formatter.emptyMark
            return
        }

        (SpeedOrderPrice(slippage, bestBid, bestAsk)).also { price ->
            service.orderPrice(BuySell.sell, price).also { bidPrice: String? ->
                bidButton.orderPrice = Formatter.number(bidPrice)
            }
            // The same price object gives the buy-side result, shown on the ask button.
            service.orderPrice(BuySell.buy, price).also { askPrice: String? ->
                askButton.orderPrice = Formatter.number(askPrice)
            }
        }
    }

    // endregion
    // region: 設定系

    private fun updateTradeSettingViewVisibility(visible: Boolean, animated: Boolean = false) {
        (if (animated) 200L else 0L).also { duration ->
            (if (visible) {
                -tradeSettingView
                    .height
                    .toFloat()
            } else {
                // Open means shifted up by the panel's full height, over 200 ms when animated and
                // instantly otherwise. Closed is offset 0, which isTradeSettingViewVisible checks.
                0.0f
            }).also { offsetY ->
                oneTapOnView
                    .animate()
                    .setDuration(duration)
                    .translationY(offsetY)
                    .start()
                tradeSettingSwipeView
                    .animate()
                    .setDuration(duration)
                    .translationY(offsetY)
                    .start()
                tradeSettingView
                    .animate()
                    .setDuration(duration)
                    .translationY(offsetY)
                    .start()
            }
        }

        // The separator image switches to the pull-down form while the panel is open.
        tradeSettingSwipeImageView.image =
            if (visible) {
                R.drawable.speed_order_panel_separator_pulldown
            } else {
                R.drawable.speed_order_panel_separator
            }

        // 表示する場合のみにトレッキング表示したい
        if (visible) {
            // Only opening the panel is tracked; closing it sends nothing.
            Tracking.speedOrderOrderSetting.send()
        }
    }

    private fun updateTableDisplayArea(isFullScreen: Boolean, animated: Boolean = false) {

        // Animates the guideline bias from its current value to 0 for full screen or 0.5 for
        // split, with duration 0 when not animated. Each frame rewrites the ConstraintSet and
        // currentTickBoardBias. The preference is saved only when the animation ends.
        ValueAnimator()
            .apply {
                setFloatValues(
                    currentTickBoardBias,
                    if (isFullScreen) {
                        0f
                    } else {
                        0.5f
                    }
                )
                addUpdateListener { animator :ValueAnimator  ->
                    (animator.animatedValue as Float).also { biasY: Float ->
                        ConstraintSet()
                            .apply {
                                clone(view as ConstraintLayout)
                                setVerticalBias(R.id.guide_tick_board, biasY)
                            }
                            .apply {
                                applyTo(view as ConstraintLayout)
                            }

                        currentTickBoardBias = biasY
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Saved on end, which runs even with a zero duration, so setup() and later
                        // starts restore the last layout.
                        speedOrderSetting.isFullScreenTable = isFullScreen
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationStart(p0: Animator) {

                    }

                })
                duration = if (animated) 200L else 0L
            }
            .also { animator ->
                animator.start()
            }

        // Exactly one thumb image is visible. The horizontal line follows the split thumb, so it
        // shows only in full screen.
        fullscreenThumbImageView.isHidden = isFullScreen
        splitThumbImageView.isHidden = !isFullScreen

        tickBoardContainerHorizontalLineView.isHidden = splitThumbImageView.isHidden

        ConstraintSet()
            .apply {
                clone(view as ConstraintLayout)
                // Both vertical anchors are cleared first; otherwise the old anchor would stay
                // alongside the new one.
                clear(R.id.content_thumb_view, ConstraintSet.BOTTOM)
                clear(R.id.content_thumb_view, ConstraintSet.TOP)

                if (isFullScreen) {
                    // Full screen: the thumb's top aligns with the container's top, so it sits
                    // over the table.
                    connect(
                        R.id.content_thumb_view,
                        ConstraintSet.TOP,
                        R.id.tick_board_container,
                        ConstraintSet.TOP
                    )
                } else {
                    // Split: the thumb's bottom meets the container's top, so it sits just above
                    // the table.
                    connect(
                        R.id.content_thumb_view,
                        ConstraintSet.BOTTOM,
                        R.id.tick_board_container,
                        ConstraintSet.TOP
                    )
                }
            }
            .apply {
                applyTo(view as ConstraintLayout)
            }
    }

    // endregion
    // region: おいしょボタン

    private fun updateOishoButton(response: BoardOrderStockInfoResponse?) {
        // A missing response or flag counts as no notice.
        val hasOishoNotice = response?.deficitMsgFlag?.hasNotice ?: false

        oishoButton.isHidden = !hasOishoNotice
        oishoButton.setTitle(response?.deficitMsgFlag?.createDeficitTitle())
        // With no notice, the stored action is null and the button is hidden, so a tap cannot
        // invoke anything.
        showOishoNotice = if (hasOishoNotice) {
            OishoButtonAction(response)
        } else {
            null
        }
    }

    // endregion

    // endregion
    // region  発注関連
    /////////////////////////////////////////////

    fun makeOrderRequest(buySell: BuySell, password: String): SpeedOrderRequest? {
        // Returns null when orderStockKey, quantity or order condition is missing. A missing
        // slippage becomes 0 in the price. The price is attached only for limit orders; market
        // orders send null.
        val orderStockKey = orderStockKey ?: return null
        val quantity = tradeSettingView.quantity
        val orderCondition = speedOrderSetting.orderCondition

        // 数量, 執行条件に不備があれば発注しない
        if (quantity == null || orderCondition == null) {
            return null
        }

        val price = SpeedOrderPrice(
            slippage = slippage?.integerValue ?: 0,
            bidPrice = boardViewController.bestBidPrice,
            askPrice = boardViewController.bestAskPrice
        )

        // 成行注文か指値注文
        val isLimitOrder = priceType == SpeedOrderPriceType.limit

        // Code and market come from orderStockKey, which uses the panel's market type when
        // present, so the order targets the market shown in the panel.
        return SpeedOrderRequest(
            tradeType = speedOrderSetting.tradeType,
            depositType = depositType,
            marginTradeType = marginTradeType,
            buySell = buySell,
            password = password,

            securityCode = orderStockKey.code,
            market = orderStockKey.market,
            quantity = quantity,
            priceType = priceType,
            orderCondition = orderCondition,
            price = if (isLimitOrder) price else null,

            marginCloseSortType = speedOrderSetting.marginCloseSortType,

            hasSpecificAccount = sharedData.isSpecificAccount()
        )
    }

    /**
     * initialPassword refills the field after onTradePasswordError(); a first attempt passes null.
     */
    private fun showTradePasswordDialog(buySell: BuySell, initialPassword: String? = null) {
        // 取引パスワードダイアログ表示トレッキング
        Tracking.speedOrderInputPassword.send()
        // 表示
        addDialog(
            TradePasswordDialogViewController::class,
            TradePasswordDialogSetup(this, initialPassword, buySell)
        )
    }

    // endregion
    // region: リクエスト関連
    /////////////////////////////////////////////

    private fun requestStockInfo() {
        // No-op without a key. The reply arrives in onReceiveStockInfo(), which starts the
        // remaining loads.
        orderStockKey?.also { orderStockKey: StockKey ->
            service.requestStockInfo(orderStockKey)
        }
    }

    /**
     * Called only from onReceiveStockInfo(), so the chart, tick and board loads wait for stock
     * info first.
     */
    private fun requestOtherData() {
        chartViewController.load()
        tickListViewController.startDataPolling(true)
        boardViewController.requestBoardInfo()
    }

    /**
     * Results arrive in onReceiveCapacity() or onReceiveMarginCapacity().
     */
    private fun requestCapacityInfo() {
        orderStockKey?.also { orderStockKey: StockKey ->
            service.requestCapacityInfo(orderStockKey)
        }
    }

    private fun requestInfo(force: Boolean = false) {
        // force is true on start and on a history pick, and false on reload and setting changes.
        InfoService(true).updateInfoButton(infoButton, stockKey, force)
    }

    /**
     * Runs only when the key has a market type. Cash types need a deposit type and margin types
     * need a margin trade type. If the needed value is null, or the type is neither cash nor
     * margin, nothing is requested.
     */
    fun requestPosition() {
        stockKey?.run {
            // 市場種別が確定している場合のみ建玉を取得する
            marketType?.also {
                if (speedOrderSetting.tradeType.isCash) {
                    depositType?.let { depositType: DepositType ->
                        service.requestCashPositions(this@run, depositType)
                    }
                } else if (speedOrderSetting.tradeType.isMargin) {
                    marginTradeType?.let { marginTradeType: SpeedOrderMarginTradeType ->
                        service.requestMarginPositions(this@run, marginTradeType, speedOrderSetting.tradeType)
                    }
                }
            }
        }
    }

    // endregion
    // region: リフレクション関連
    /////////////////////////////////////////////

    private fun reflectSpeedOrderSettings() {
        // Only a non-null condition is applied; a null setting leaves the label unchanged.
        chartViewController.reflectSetting()

        // enum値として条件確認
        speedOrderSetting.orderCondition?.let { orderCondition: SpeedOrderCondition ->
            updateOrderCondition(orderCondition)
        }
    }

    /**
     * Copies every panel value into the labels in the same order onTradeTypeChanged() uses, then
     * refreshes the lock icon and button state.
     */
    private fun reflectTradeSettings() {
        updateTradeType(speedOrderSetting.tradeType)
        updateQuantity(quantity)
        updatePriceType(priceType)
        updateSlippage(slippage)
        updateDepositType(depositType)
        updateMarginTradeType(marginTradeType)

        reflectLockState()
    }

    // 板情報が更新されたタイミング
    fun setBidAsk(
        bid: String?,
        ask: String?,
        bidQuantity: String?,
        askQuantity: String?,
        bidTone: String?,
        askTone: String?
    ) {
        // Bid
        bidButton.price = Formatter.number(bid?.removeDotZero())
        // A zero volume is shown as the empty mark. Null or non-zero volumes are formatted as they
        // are, with the stock unit.
        bidButton.quantity =
            Formatter.number(
                if (bidQuantity?.doubleValue == 0.0) {
                    Formatter.emptyMark
                } else {
                    bidQuantity
                },
                unit = AppConstants.getStock()
            )
        bidButton.toneCode = bidTone

        // Ask
        askButton.price = Formatter.number(ask?.removeDotZero())
        askButton.quantity =
            Formatter.number(
                if (askQuantity?.doubleValue == 0.0) {
                    Formatter.emptyMark
                } else {
                    askQuantity
                },
                unit = AppConstants.getStock()
            )
        askButton.toneCode = askTone

        // 注文価格更新
        updateOrderPrice(
            bestBid = bid,
            bestAsk = ask,
            slippage = slippage?.integerValue
        )

        // A new best bid or ask can enable or disable either button.
        updateBidAskButtonState()
    }

    private fun reflectLockState() {
        // The icon is decoded from resources on every refresh.
        lockButton.iconImage = BitmapFactory.decodeResource(
            context.resources,
            if (speedOrderSetting.lock) {
                R.drawable.icon_lock
            } else {
                R.drawable.icon_unlock
            }
        )

        // ロックの場合はボタンの色を変える
        updateBidAskButtonState()
    }

    /**
     * Both buttons need the lock off and stock info loaded. The bid button also needs a best bid
     * price, and the ask button a best ask price.
     */
    private fun updateBidAskButtonState() {
        val canMarketBuy = !speedOrderSetting.lock &&
            service.hasStockInfo &&
            boardViewController.bestBidPrice.isNotEmpty()
        val canMarketSell = !speedOrderSetting.lock &&
            service.hasStockInfo &&
            boardViewController.bestAskPrice.isNotEmpty()

        bidButton.isEnabled = canMarketBuy
        askButton.isEnabled = canMarketSell
    }

    // endregion
    // region: クリア関連
    /////////////////////////////////////////////

    /**
     * 発注の途中状態をリセットする
     */
    private fun cancelOrder() {
        // Only the confirmation is hidden; the completion view and the panel are left as they are.
        confirmView.hide()
    }

    /**
     * Resets the service and every child display. The button state is re-evaluated last, against
     * the cleared data.
     */
    private fun clearStockMarketInfo() {
        service.clear()
        chartViewController.clear()
        tickListViewController.clear()
        boardViewController.clear()
        bidButton.clear()
        askButton.clear()
        updateBidAskButtonState()
    }

    // 銘柄選択/再読み込みされたタイミング
    private fun clearStockInfo() {
        // The panel's stock-specific data is cleared before the market displays.
        tradeSettingView.clearStockInfo()
        clearStockMarketInfo()
    }

    /**
     * Full reset used by viewDidLoad() and setup(): stock data, panel inputs, all summary labels,
     * both order overlays and the notice button.
     */
    private fun clear() {
        clearStockInfo()
        tradeSettingView.clear()

        tradeTypeLabel.text = null
        depositTypeLabel.text = null
        marginTradeTypeLabel.text = null
        orderConditionLabel.text = null
        quantityLabel.text = null
        slippageLabel.text = null
        confirmView.hide()
        completeView.hide()
        oishoButton.isHidden = true
    }

    // endregion

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Swipeの実行
        event ?: return false
        // Every pointer becomes a UITouch. Each phase goes to the panel handler only while the
        // full-screen handler is not dragging. It goes to the full-screen handler only while the
        // panel handler is not dragging and the panel is closed. A null handler makes isDragging
        // null rather than false, so the other handler is skipped.
        event.let {
            0.until(it.pointerCount)
                .map { pointId ->
                    UITouch(it.getX(pointId).toDouble(), it.getY(pointId).toDouble())
                }
        }.also { touches: List<UITouch> ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // タップ
                if (fullScreenSwipeHandler?.isDragging == false) {
                    tradeSettingViewSwipeHandler?.touchesBegan(touches, event)
                }
                if (tradeSettingViewSwipeHandler?.isDragging == false) {
                    if (!isTradeSettingViewVisible) {
                        fullScreenSwipeHandler?.touchesBegan(touches, event)
                    }
                }
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // ムーブ
                if (fullScreenSwipeHandler?.isDragging == false) {
                    tradeSettingViewSwipeHandler?.touchesMoved(touches, event)
                }
                if (tradeSettingViewSwipeHandler?.isDragging == false) {
                    if (!isTradeSettingViewVisible) {
                        fullScreenSwipeHandler?.touchesMoved(touches, event)
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                // エンド
                if (fullScreenSwipeHandler?.isDragging == false) {
                    tradeSettingViewSwipeHandler?.touchesEnded(touches, event)
                }
                if (tradeSettingViewSwipeHandler?.isDragging == false) {
                    if (!isTradeSettingViewVisible) {
                        fullScreenSwipeHandler?.touchesEnded(touches, event)
                    }
                }
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                // キャンセル
                if (fullScreenSwipeHandler?.isDragging == false) {
                    tradeSettingViewSwipeHandler?.touchesCancelled(touches, event)
                }
                if (tradeSettingViewSwipeHandler?.isDragging == false) {
                    if (!isTradeSettingViewVisible) {
                        fullScreenSwipeHandler?.touchesCancelled(touches, event)
                    }
                }
            }
        }
        // Returns true for each non-null event, so the root keeps receiving the rest of the
        // gesture.
        return true
    }

    /////////////////////////////////////////////
    // endregion
    // region  Delegateハンドラ
    /////////////////////////////////////////////

    // 取引種別が変更された
    override fun onTradeTypeChanged(tradeType: TradeType) {
        // Drops any confirmation and resets the quantity text size first, then copies every label
        // from the panel.
        onTradeSettingChanged()

        // トレッキング: 取引種別
        Tracking.speedOrderTradeType(speedOrderSetting.tradeType)?.send()

        updateTradeType(tradeType)
        updateQuantity(quantity)
        updatePriceType(priceType)
        updateSlippage(slippage)
        updateDepositType(depositType)
        updateMarginTradeType(marginTradeType)

        // 市場種別を銘柄キーに反映
        tradeSettingView.marketType?.also { marketType: MarketType ->
            updateMarketType(marketType)
        }

        // After the market is copied into the key, the market data is wiped and the shared
        // taskHolder cleared before reloading for the new type.
        clearStockMarketInfo()

        // Loading
        taskHolder.clearAll()
        requestStockInfo()
        requestInfo(force = false)
    }

    // 市場種別が変更された
    override fun onMarketTypeChanged(marketType: MarketType) {
        // Same reload sequence as a trade type change, but the labels are left as they are.
        onTradeSettingChanged()

        updateMarketType(marketType)
        clearStockMarketInfo()

        // Loading
        taskHolder.clearAll()
        requestStockInfo()
        requestInfo(force = false)
    }

    // 市場種別の表示に際して
    override fun onMarketTypeInitialized(marketType: MarketType) {
        // Only rewrites the key when its market differs; nothing is cleared or reloaded here.
        onTradeSettingChanged()

        // 市場種別の表示に際して
        if (stockKey?.marketType != marketType) {
            // stockKey だけ更新する
            updateMarketType(marketType)
        }
    }

    // 数量が変更された
    override fun onQuantityChanged(quantity: String?) {
        onTradeSettingChanged()

        // Only the label changes; orders read the quantity from the panel when they are built.
        updateQuantity(quantity)
    }

    // 注文種別が変更された
    override fun onPriceTypeChanged(priceType: SpeedOrderPriceType) {
        onTradeSettingChanged()

        // Switches the label, the price display on both buttons and the slippage info visibility.
        updatePriceType(priceType)
    }

    // 許容スリッページが変更された
    override fun onSlippageChanged(slippage: String?) {
        onTradeSettingChanged()

        // Recomputes both button order prices with the new slippage and the board's current best
        // prices.
        updateSlippage(slippage)
    }

    // 預り区分が変更された
    override fun onDepositTypeChanged(depositType: DepositType) {
        onTradeSettingChanged()

        updateDepositType(depositType)
        // The deposit type decides which cash positions apply, so they are requested again.
        requestPosition()
    }

    // 信用取引種別が変更された
    override fun onMarginTradeTypeChanged(marginTradeType: SpeedOrderMarginTradeType) {
        onTradeSettingChanged()

        // The margin trade type decides which margin positions apply, so they are requested again.
        updateMarginTradeType(marginTradeType)
        requestPosition()
    }

    // 発注時の画面表示
    override fun onTradeSettingChanged() {
        // 発注更新キャンセル
        cancelOrder()

        // 数量ラベルが変化したらラベルをもとに戻す
        quantityLabel.resetTextSize()
    }

    /////////////////////////////////////////////
    // endregion
    // region  サービス関連
    /////////////////////////////////////////////

    // 未同意の場合
    override fun onNeedConsent(version: String, message: String) {
        // 同意画面
        ViewService.getInstance().addSubScreen(
            SpeedOrderSettingViewController::class,
            forceTransition = true,
            prepare = NeedConsentSetup(version, message)
        )
    }

    // 同意済みの場合
    override fun onAlreadyConsented() {
        // Opens the settings screen only for a margin account whose margin settings are not yet
        // initialized; otherwise nothing happens.
        if (sharedData.isMarginAccount() && speedOrderSetting.isUnInitializedByMargin) {
            // 信用取引タブの設定が初期化されていないので設定画面を出す
            ViewService.getInstance().addSubScreen(
                SpeedOrderSettingViewController::class,
                forceTransition = true,
                prepare = AlreadyConsentedSetup
            )
        }
    }

    override fun onErrorCheckConsent() {
        // A failed consent check closes this screen.
        ViewService.getInstance().removeSubScreen()
    }

    override fun onReceiveStockInfo(response: BoardOrderStockInfoResponse?, tradeType: TradeType) {
        // When a PTS request returns a different market, the key switches to the response market
        // and the request is repeated. Nothing else updates until the retry returns. Example:
        // asked for pts, got another market, retried with that market.
        val requestMarketType = orderStockKey?.marketType
        if (requestMarketType == MarketType.pts && requestMarketType != response?.marketType) {
            // ptsで叩いたけど、pts銘柄ではなかったので銘柄を置き換えてリトライ
            updateMarketType(response?.marketType)
            requestStockInfo()
            return
        }

        // The market asked for is passed on so the panel can compare it with the response.
        tradeSettingView.updateStockInfo(response, tradeType, requestMarketType = requestMarketType)
        // 基準値段
        boardViewController.basePrice = response?.basePrc1
        // おいしょ
        updateOishoButton(response)
        // 発注ボタン
        updateBidAskButtonState()
        // 注文価格更新
        updateOrderPrice(
            bestBid = boardViewController.bestBidPrice,
            bestAsk = boardViewController.bestAskPrice,
            slippage = slippage?.integerValue
        )

        // 閲覧履歴に追加
        AppSetting.getInstance().addWatchHistory(stockKey)

        // 関連情報を一括リクエスト
        requestCapacityInfo()
        // Runs only after stock info arrives, together with the capacity and position requests.
        requestOtherData()
        requestPosition()
    }

    override fun onReceiveCapacity(capacity: String?) {
        tradeSettingView.updateCapacity(capacity)
    }

    override fun onReceiveMarginCapacity(capacity: String?, maintenanceRate: String?) {
        tradeSettingView.updateMarginCapacity(capacity, maintenanceRate)
    }

    override fun onReceiveCashData(response: IssueCashPositionResponse?) {
        tradeSettingView.updateCashPositionInfo(response)
    }

    override fun onReceiveMarginData(response: MarginPositionTotalListByIssueResponse?, tradeType: TradeType) {
        tradeSettingView.updateMarginPositionInfo(response, tradeType)
    }

    /**
     * A completed order changes buying power and positions, so both are requested again.
     */
    override fun onOrderSuccess(buySell: BuySell) {
        completeView.show(speedOrderSetting.tradeType, buySell)

        // 発注時に変化する情報を表示に反映させる
        requestCapacityInfo()
        requestPosition()
    }

    override fun onTradePasswordError(password: String?, buySell: BuySell) {
        // Reopens the dialog for the same side with the password that was rejected.
        showTradePasswordDialog(buySell, password)
    }

    /////////////////////////////////////////////
    // endregion
    // region  ユーティリティ
    /////////////////////////////////////////////

    override val footerViewHeight: Double
        get() = footerView.frame.height

    /**
     * Any non-zero translation counts as open, including a panel only partly dragged.
     */
    val isTradeSettingViewVisible: Boolean
        get() = tradeSettingView.translationY != 0f

    /**
     * The cloud minimum defaults to 1 when the config is missing. Example: cloud 3 and device 1
     * give 3; cloud 1 and device 5 give 5.
     */
    fun getAutoRefreshInterval(): Int {
        val minInterval = SharedData.getInstance().config?.appConfig?.speedOrderAutoUpdateMinimumInterval ?: 1

        // クラウド設定と端末設定のうちおおきい方
        return minInterval.coerceAtLeast(speedOrderSetting.autoRefreshInterval)
    }

    /**
     * APIのリクエストに使用する銘柄情報
     */
    val orderStockKey: StockKey?
        get() = stockKey?.with(tradeSettingView.marketType?.rawValue ?: stockKey?.market ?: "")

    /**
     * 取引設定Viewから取得する発注パラメータ
     */
    val quantity: String?
        get() = tradeSettingView.quantity
    /**
     * Each getter reads the panel at the moment of the call, so labels and orders always use its
     * current values.
     */
    val priceType: SpeedOrderPriceType
        get() = tradeSettingView.priceType
    val slippage: String?
        get() = tradeSettingView.slippage
    val depositType: DepositType?
        get() = tradeSettingView.depositType
    val marginTradeType: SpeedOrderMarginTradeType?
        get() = tradeSettingView.marginTradeType

    /////////////////////////////////////////////
    // endregion
}
