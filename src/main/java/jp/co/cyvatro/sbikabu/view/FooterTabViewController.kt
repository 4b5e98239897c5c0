/*
 * Hosts the footer tab bar, a slide-in side menu and a stack of screens shown in the main view,
 * and routes lifecycle calls to the top screen. Choosing a tab replaces the whole stack with one
 * cached controller for that tab. addScreen pushes further screens with a horizontal slide, and
 * removeScreen or goBack pops them. screenStack is the shared state: its last entry is the
 * foreground controller that receives start and stop. viewDidLoad must run first, because every
 * other member that touches binding or the registered tab groups depends on it. A contract-check
 * API is polled in a chain that begins in start and toggles the contract icon.
 */
package jp.co.cyvatro.sbikabu.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.transition.Slide
import androidx.transition.TransitionManager
import butterknife.BindView
import corelib.ios.IBAction
import corelib.ios.UIButton
import corelib.ios.UIImageView
import corelib.ios.count
import corelib.ios.indexOrNull
import corelib.ios.isGone
import corelib.ios.isHidden
import corelib.ios.removeAll
import corelib.ios.removeFromSuperview
import corelib.ios.removeLast
import corelib.ios.safeGet
import corelib.ui.ButtonGroup
import corelib.ui.ImageViewGroup
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLinerLayout
import corelib.ui.TextViewGroup
import corelib.ui.ToastPopup
import corelib.util.check
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.ContractCheckAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.FooterTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.databinding.FragmentFooterTabBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.LatestDeliveryDateService
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController
import jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController
import jp.co.cyvatro.sbikabu.view.market.MarketViewController
import jp.co.cyvatro.sbikabu.view.menu.MenuViewController
import jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController
import jp.co.cyvatro.sbikabu.view.tutorial.BoardTutorialViewController
import jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController
import kotlin.reflect.KClass

class FooterTabViewController : BaseViewController() {
    private lateinit var binding:FragmentFooterTabBinding
    @BindView(R.id.footer_container) lateinit var footerContainer: SmartLinerLayout
    /**
     * Assigning a controller resets navigation to that single screen. The old foreground is
     * stopped, the main view and the stack are cleared, and the new controller becomes the only
     * entry with its view attached. It is started only when this controller's view is loaded and
     * ViewService reports this controller as foreground.
     */
    var tabViewController: BaseViewController? = null
        private set(value) {
            // Stopping happens before the stack is cleared, since afterwards foregroundController
            // would already point at nothing.
            foregroundController?.stop()
            screenStack.forEach {binding.mainView.removeAllViews()}
            screenStack.removeAll()
            field = value
            field?.let {
                screenStack.add(it)
                // A zero-length animation to translationX 0 puts the view back at rest even if an
                // earlier push or pop slide left it shifted.
                it.view.animate().setDuration(0).translationX(0f).start()
                binding.mainView.addView(it.view)
            }
            if(isViewLoaded && ViewService.getInstance().foregroundController == this)
                field?.start()
        }
    /**
     * Duration in milliseconds, used by both the push slide and the pop slide so the two views
     * move in step.
     */
    internal val animateDuration = 300L
    private val menu = MenuViewController()
    @BindView(R.id.menu_view) lateinit var menuContainer: SmartFrameLayout
    @BindView(R.id.menu_skin_view) lateinit var menuSkinView: View

    /**
     * Ordered bottom to top: index 0 is the current tab's root screen and the last entry is the
     * visible screen.
     */
    private val screenStack = mutableListOf<BaseViewController>()
    val screenCount: Int get() = screenStack.size
    val foregroundController: BaseViewController? get() = screenStack.lastOrNull()

    @BindView(R.id.contract_icon) lateinit var contractIcon: UIImageView
    var isContractIconShowed: Boolean
        get() = !contractIcon.isGone
        set(value) {contractIcon.isGone = !value}

    @BindView(R.id.new_icon) lateinit var newIcon: View
    val latestDeliveryDateService = LatestDeliveryDateService()

    val tabButtons: ButtonGroup<FooterTabIndex> = ButtonGroup<FooterTabIndex>()
    val tabImages: ImageViewGroup<FooterTabIndex> = ImageViewGroup<FooterTabIndex>()
    val tabLabels: TextViewGroup<FooterTabIndex> = TextViewGroup<FooterTabIndex>()

    val hasStockInfoViewController: Boolean
        get() = screenStack.filterIsInstance<StockInfoViewController>().count() > 0

    /**
     * Read from settings on each access, so showFirstTab follows the current setting.
     */
    private val firstDisplayTab: FooterTabIndex get() = AppSetting.instance.firstDisplayTabIndex

    val previousViewController: BaseViewController?
        get() {
            // Second entry from the top, i.e. the screen that removeScreen would reveal; with
            // three screens this is index 1.
            return screenStack.safeGet(screenStack.count - 2)
        }

    /**
     * binding is assigned first because the tab groups, the menu and setTabScreen all use binding
     * views. Tabs are registered before showFirstTab so that updateFooterButtonState can select
     * them.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        binding = bind<FragmentFooterTabBinding>()!!
        binding.controller = this

        menuSkinView.setOnClickListener { setMenuHidden(true, true) }
        tabButtons.register(binding.marketButton, FooterTabIndex.MARKET)
        tabButtons.register(binding.watchListButton, FooterTabIndex.WATCHLIST)
        tabButtons.register(binding.accountManagementButton, FooterTabIndex.ACCOUNT_MANAGEMENT)
        tabButtons.register(binding.orderInquiryButton, FooterTabIndex.ORDER_INQUIRY)
        tabButtons.register(binding.stockSearchButton, FooterTabIndex.STOCK_SEARCH)

        tabImages.register(binding.footerMarketIcon, FooterTabIndex.MARKET)
        tabImages.register(binding.footerWatchlistIcon, FooterTabIndex.WATCHLIST)
        tabImages.register(binding.footerAccountManagementIcon, FooterTabIndex.ACCOUNT_MANAGEMENT)
        tabImages.register(binding.footerOrderInquiryIcon, FooterTabIndex.ORDER_INQUIRY)
        tabImages.register(binding.footerStockSearchIcon, FooterTabIndex.STOCK_SEARCH)

        tabLabels.register(binding.footerMarketLabel, FooterTabIndex.MARKET)
        tabLabels.register(binding.footerWatchlistLabel, FooterTabIndex.WATCHLIST)
        tabLabels.register(binding.footerAccountManagementLabel, FooterTabIndex.ACCOUNT_MANAGEMENT)
        tabLabels.register(binding.footerOrderInquiryLabel, FooterTabIndex.ORDER_INQUIRY)
        tabLabels.register(binding.footerStockSearchLabel, FooterTabIndex.STOCK_SEARCH)

        addMenuFragment()
        // The menu starts hidden without animation, so no slide runs on first display.
        setMenuHidden(true, false)
        isContractIconShowed = false
        showFirstTab()
    }
    override fun viewDidAppear(animated: Boolean) {
        super.viewDidAppear(animated)
        // The guide is checked before the toast handler resets fidoAuthLoginSuccess, so right
        // after a FIDO login the guide is skipped and the toast shows instead.
        showFidoGuide()
        showFidoAuthLoginSuccessToast()
    }
    fun showFidoGuide() {
        if(!SharedData.getInstance().fidoAuthLoginSuccess &&
                AppSetting.instance.whetherShowFidoAuthGuide) {
            // showGuideView is set before the guide screen is pushed.
            AppSetting.instance.showGuideView = true
            ViewService.getInstance().addSubScreen(FidoAuthGuideViewController::class, prepare = {})
        }
    }
    private fun showFidoAuthLoginSuccessToast() {
        // FIDO認証ログイン成功時メッセージ
        if (SharedData.getInstance().fidoAuthLoginSuccess) {
            ToastPopup.show(AppMessage.getInstance().get("E_0077"))
            // Clearing the flag makes the toast appear only once per successful login.
            SharedData.getInstance().fidoAuthLoginSuccess = false
        }
    }

    fun showFirstTab() {
        setTabScreen(firstDisplayTab)
    }

    /**
     * The new-notice icon is refreshed, the top screen is resumed, and the contract-check polling
     * chain is started.
     */
    override fun start() {
        super.start()
        updateNewIcon()
        foregroundController?.start()
        startAPI()
    }
    override fun stop() {
        super.stop()
        foregroundController?.stop()
    }
    /**
     * The footer badge and the menu's own badge both follow the same delivery-date service.
     */
    fun updateNewIcon() {
        newIcon.isHidden = !latestDeliveryDateService.hasNewNotice
        menu.updateNewIcon()
    }

    @IBAction fun actionFooterButton(sender: View) {
        // Taps are ignored while a push animation is still running; addScreen sets the flag back
        // to true when its slide ends or is cancelled.
        if(!ViewService.isEnableTransition)
            return

        // 「検索」タブ選択時に銘柄検索画面をクリアする
        if (sender == binding.stockSearchButton) {
            // The search screen is cleared before setTabScreen shows it, so the tab opens empty.
            val stockSearchViewController = ViewControllerCache.get(StockSearchViewController::class)
            stockSearchViewController.clear()
        }

        // While the contract icon is visible, the order-inquiry tab is set to open on today's
        // executed orders; this is written before setTabScreen runs the screen's setup.
        if (sender == binding.orderInquiryButton) {
            if (ViewControllerCache.get(FooterTabViewController::class).isContractIconShowed) {
                AppSetting.instance.orderInquiryTabIndex = OrderInquiryTabIndex.TODAY_EXECUTED
            }
        }

        // The menu button only toggles the menu and returns early, so the tab selection and the
        // current screen stay unchanged.
        if (sender == binding.menuButton) {
            switchMenu()
            return
        }
        // The let block runs only when the button group reports a selected value. The chosen tab
        // is then remembered in settings and its screen is shown.
        tabButtons.select(sender as? UIButton)
        tabButtons.selectedValue?.let { tab ->
            tabImages.select(tab)
            tabLabels.select(tab)
            AppSetting.instance.footerTabIndex = tab
            setTabScreen(tab)
        }
        // Any tab press closes the menu with animation.
        setMenuHidden(true, true)
    }
    fun hideMenu() {
        setMenuHidden(true, true)
    }

    /**
     * Maps each tab to its root controller class and sends that tab's tracking event on every
     * call, including re-selecting the current tab.
     */
    fun setTabScreen(footerTab: FooterTabIndex) {
        when (footerTab) {
            FooterTabIndex.MARKET ->             setTabScreen(MarketViewController::class)
            FooterTabIndex.WATCHLIST ->          setTabScreen(WatchListViewController::class)
            FooterTabIndex.ACCOUNT_MANAGEMENT -> setTabScreen(AccountManagementViewController::class)
            FooterTabIndex.ORDER_INQUIRY ->      setTabScreen(OrderInquiryViewController::class)
            FooterTabIndex.STOCK_SEARCH ->       setTabScreen(StockSearchViewController::class)
        }
        footerTracking(footerTab).send()
    }
    /**
     * Highlights the footer tab, takes the controller from the cache, and runs setup if it is a
     * FooterTabSubViewController. It then installs the controller through the tabViewController
     * setter, which resets the stack. The controller is returned so callers can configure it.
     */
    fun <T> setTabScreen(type: KClass<T>): T where T: BaseViewController {
        updateFooterButtonState(type)
        val controller = ViewControllerCache.get(type)
        if(controller is FooterTabSubViewController) controller.setup()
        tabViewController = controller
        return controller
    }
    private fun <T> updateFooterButtonState(type: KClass<T>) where T: BaseViewController {
        val index = classToTab(type)
        tabButtons.select(index)
        tabImages.select(index)
        tabLabels.select(index)
    }
    /**
     * Any class other than the five tab roots falls back to MARKET; passing
     * StockInfoViewController::class, for example, highlights the market tab.
     */
    private fun <T> classToTab(kclass: KClass<T>): FooterTabIndex where T: BaseViewController {
        when(kclass) {
            MarketViewController::class ->             return FooterTabIndex.MARKET
            WatchListViewController::class ->          return FooterTabIndex.WATCHLIST
            AccountManagementViewController::class ->  return FooterTabIndex.ACCOUNT_MANAGEMENT
            OrderInquiryViewController::class ->      return FooterTabIndex.ORDER_INQUIRY
            StockSearchViewController::class ->       return FooterTabIndex.STOCK_SEARCH
            else -> return FooterTabIndex.MARKET
        }
    }

    /**
     * Pushes a cached (or, with cache false, newly obtained) controller onto the stack and shows
     * it. prepare runs once the view is attached and before start.
     */
    fun <T> addScreen(
            type: KClass<T>,
            id: String? = null,
            cache: Boolean = true,
            animated: Boolean = true,
            prepare: ((T) -> Unit)? = null
    ): T where T : BaseViewController {
        val newController = ViewControllerCache.get(type, id = id, cache = cache)

        // If the controller is already on top and attached, nothing is stopped or restarted; only
        // transitions are re-enabled.
        if(screenStack.lastOrNull() == newController && newController.view.parent == binding.mainView) {
            ViewService.getInstance().isEnableTransition = true
            return newController
        }
        // The previous top is stopped before the stack changes, while it is still
        // foregroundController.
        foregroundController?.stop()

        // A controller already deeper in the stack is moved to the top rather than duplicated:
        // adding B to [A, B, C] gives [A, C, B].
        screenStack.indexOrNull { it == newController }
                ?.let {
                    newController.view.removeFromSuperview()
                    screenStack.removeAt(it) }
        // The previous top is captured after any removal, so the view that slides away is the one
        // actually under the new screen.
        val controllerBeforeAdd = screenStack.lastOrNull()

        screenStack.addAll(listOf(newController))
        binding.mainView.addView(newController.view)
        if(animated) {
            // The view stays hidden until the posted runnable places it off screen, so it never
            // flashes at its final position.
            newController.view.isHidden = true
            // アニメーションが中断された場合も画面遷移を再度有効にする
            val cancelListener = object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    ViewService.getInstance().isEnableTransition = true
                }
            }
            // Posting with a zero delay defers the slide to a later pass of the main looper rather
            // than running it inside this call.
            Handler(Looper.getMainLooper()).postDelayed({
                val newView = newController.view
                // The view starts one full width to the right. With a width of 1080 it moves from
                // 1080 to 0 while the previous screen moves from 0 to -1080, both over 300 ms.
                newView.translationX = newView.width.toFloat()
                newView.isHidden = false
                newView.animate()
                        .setDuration(animateDuration)
                        .translationX(0f)
                        .setListener(cancelListener)
                        .withStartAction {
                            controllerBeforeAdd?.view?.animate()
                                    ?.setDuration(animateDuration)
                                    ?.translationX(-newView.width.toFloat())
                        }
                        .withEndAction { ViewService.getInstance().isEnableTransition = true }
            }, 0L)
        } else {
            // Without animation the view is shown in place at once and transitions are re-enabled
            // immediately.
            newController.view.translationX = 0f
            newController.view.isHidden = false
            ViewService.getInstance().isEnableTransition = true
        }
        prepare?.invoke(newController)
        newController.start()
        return newController
    }

    /**
     * Does nothing unless at least two screens are stacked, so the tab's root screen is never
     * popped here.
     */
    fun removeScreen(animated: Boolean = true) {
        val removeController = screenStack.lastOrNull() ?: return
        val subController = screenStack.safeGet(screenStack.count - 2) ?: return
        removeController.stop() //previous == nullのときのみstop()が呼ばれない可能性あり。
        if(animated) {
            // The top view slides right by its width while the screen beneath slides back from its
            // earlier negative offset to 0. The top view is detached only when the slide ends.
            removeController.view.animate()
                    .setDuration(animateDuration)
                    .translationX(removeController.view.width.toFloat())
                    .withStartAction(Runnable {
                        subController.view.animate()
                                .setDuration(animateDuration)
                                .translationX(0f)
                    })
                    .withEndAction(Runnable { binding.mainView.removeView(removeController.view) })
        } else {
            subController.view.translationX = 0f
            binding.mainView.removeView(removeController.view)
        }
        // The stack is updated at once, not at the end of the animation, and the revealed screen
        // is started immediately.
        screenStack.removeLast()
        screenStack.lastOrNull()?.start()
    }
    /**
     * The skin view behind the menu is toggled together with the menu, so a tap outside the menu
     * closes it.
     */
    fun setMenuHidden(isHidden: Boolean, animated: Boolean = false) {
        menuSkinView.isHidden = isHidden
        if(animated) {
            // The two new-icon badges are excluded from the Slide so they appear or disappear
            // without sliding with the menu.
            Slide(Gravity.END).let {
                it.excludeTarget(menu.noticeNewIcon, true)
                it.excludeTarget(menu.seminarNewIcon, true)
                TransitionManager.beginDelayedTransition(menuContainer, it)
            }
        }
        menuContainer.isHidden = isHidden
        // Every call that shows the menu sends the menu tracking event and notifies the menu, even
        // if the menu was already visible.
        if(!isHidden) {
            Tracking.menu.send()
            menu.onShowed()
        }
    }
    private fun switchMenu(animated: Boolean = true) {
        // A visible menu is hidden; any other visibility state opens it.
        setMenuHidden(menuContainer.visibility == View.VISIBLE, animated)
    }
    private fun addMenuFragment() {
        binding.menuView.addView(menu.view)
    }

    /**
     * Runs the contract check and updates the icon from its result. after then reschedules
     * startAPI through taskHolder under the key "ContractCheck" with the argument 5, so the check
     * keeps repeating.
     */
    private fun startAPI() {
        ContractCheckAPI().execute { _ ->
            updateContractIcon()
        }.after(taskHolder, "ContractCheck", 5) {
            startAPI()
        }
    }
    /**
     * An empty execution time clears the stored confirmation time and hides the icon. A time that
     * differs from the last confirmed one shows the icon, if the icon is enabled in settings. In
     * all other cases the icon keeps its current state.
     */
    private fun updateContractIcon() {
        if (isEmpty(SharedData.getInstance().lastExecutionTime)) {
            AppSetting.instance.todayExecutedLastConfirmTime = null
            isContractIconShowed = false
        } else if (SharedData.getInstance().lastExecutionTime !=
                AppSetting.instance.todayExecutedLastConfirmTime && AppSetting.instance.isContractIconEnabled) {
            isContractIconShowed = true
        }
    }

    /**
     * Only the visible screen updates its emergency button.
     */
    override fun updateEmergencyButton() {
        foregroundController?.updateEmergencyButton()
    }

    private fun footerTracking(footerTabIndex: FooterTabIndex): Tracking {
        return when (footerTabIndex) {
            FooterTabIndex.MARKET ->             Tracking.market
            FooterTabIndex.WATCHLIST ->          Tracking.watchlist
            FooterTabIndex.ACCOUNT_MANAGEMENT -> Tracking.accountManagement
            FooterTabIndex.ORDER_INQUIRY ->      Tracking.orderInquiry
            FooterTabIndex.STOCK_SEARCH ->       Tracking.issueSearch
        }
    }

    /**
     * A back-key press does not close either tutorial dialog; other removals go to the base class.
     */
    override fun removeDialog(target: KClass<out BaseViewController>?, byBackKey: Boolean) {
        if (byBackKey && foregroundDialog is TutorialViewController
                || byBackKey && foregroundDialog is BoardTutorialViewController) {
            return
        }
        super.removeDialog(target, byBackKey)
    }

    /**
     * Back handling in priority order: close the open menu, then let the top screen handle it or
     * pop it when more than one screen is stacked, and otherwise report the root screen's own
     * result.
     */
    override fun goBack(): Boolean {
        return when {
            !menuContainer.isHidden -> {
                setMenuHidden(true, true)
                true
            }
            screenCount > 1 -> {
                if (!(foregroundController?.goBack()).check) removeScreen()
                true
            }
            else ->
                (foregroundController?.goBack()).check
        }
    }

    companion object {
        /**
         * Fixed positions 0 to 4 of the five tabs, left to right in the order they are registered
         * in viewDidLoad.
         */
        val tabOrder = mapOf(
                FooterTabIndex.MARKET             to 0,
                FooterTabIndex.WATCHLIST          to 1,
                FooterTabIndex.ACCOUNT_MANAGEMENT to 2,
                FooterTabIndex.ORDER_INQUIRY      to 3,
                FooterTabIndex.STOCK_SEARCH       to 4
        )
    }
}
