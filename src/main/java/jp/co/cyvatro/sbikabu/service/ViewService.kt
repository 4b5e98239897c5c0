/*
 * Routes every screen change through one singleton that owns the activity's containers. The root
 * controller sits in rootContainer, while sub screens and dialog sub screens sit in
 * subScreenContainer. screenStack holds the root at index 0 and pushed sub screens above it. Its
 * last entry is the foreground controller, which gets stop() when it is covered and start() when
 * it is uncovered. Dialog sub screens go onto the foreground's dialogSubScreenStack instead.
 * Adding a screen calls transitionStart, which blocks further add calls until shortly after the
 * new view's first layout.
 */
package jp.co.cyvatro.sbikabu.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import corelib.ios.UIViewController
import corelib.ios.append
import corelib.ios.count
import corelib.ios.isGone
import corelib.ios.removeAll
import corelib.ios.removeLast
import corelib.ui.ExternalLibraryToolTip
import corelib.ui.ToolTip
import corelib.util.AlertUtils
import corelib.util.check
import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.FooterTabViewController
import jp.co.cyvatro.sbikabu.view.common.NumberKeyBoard
import kotlin.reflect.KClass

@SuppressLint("StaticFieldLeak")
object ViewService {

    private val mainActivity: MainActivity
        get() = MainActivity.instance

    val instance: ViewService
        get() = this
    @JvmName("instanceOf") fun getInstance() = this

    var footerTabViewController: FooterTabViewController? = null

    /**
     * Changing it stops the old root and records a FooterTabViewController as
     * footerTabViewController. It then replaces whatever rootContainer shows; null just empties
     * it, and assigning the same value does nothing.
     */
    private var rootViewController: UIViewController? = null
        private set(value) {
            if (field != value) {
                (value as? FooterTabViewController)?.let {
                    footerTabViewController = it
                }

                (field as? BaseViewController)?.stop()

                field = value

                MainActivity.instance.binding.rootContainer.let {
                    it.removeAllViews()
                    value?.let { controller ->
                        it.addView(controller.view)
                    }
                }
            }
        }

    val foregroundController: BaseViewController?
        get() = screenStack.lastOrNull()

    private val screenStack = mutableListOf<BaseViewController>()
    /**
     * Cleared by transitionStart and set back 100 ms after the given view's next layout; clear()
     * also resets it.
     */
    var isEnableTransition = true

    fun <T: BaseViewController> setRootScreen(type: KClass<T>): T {
        val controller = ViewControllerCache.get(type)

        // With the same root already in place or a recorded security error, nothing changes, but
        // the controller is still returned.
        if (rootViewController != controller && !SecurityService.errorHappened) {
            foregroundController?.stop()

            // Detaches each stacked view from subScreenContainer; the root's view lives in
            // rootContainer and is replaced by the setter.
            screenStack.forEach {
                removeSubView(it)
            }

            screenStack.removeAll()

            // In the stack before its view is attached, so screens it adds when it appears go above it.
            screenStack.add(controller)
            setRootViewController(controller)
        }
        return controller
    }

    inline fun <reified T: BaseViewController> setRootScreen(): T = setRootScreen(T::class)

    /**
     * First collapses open sub screens back to the root, then lets the footer switch tabs. Without
     * a footer, or on a null result, the cached instance is returned unshown.
     */
    fun <T: BaseViewController> setFooterScreen(type: KClass<T>): T {
        if (screenStack.size > 1) {
            removeAllSubScreen()
        }
        footerTabViewController?.setTabScreen(type)?.let {
            return it
        }
        return ViewControllerCache.get(type)
    }

    fun <T: BaseViewController> addFooterScreen(type: KClass<T>, id: String? = null, cache: Boolean = true, animated: Boolean = true, prepare: ((T) -> Unit)? = null): T? {
        if (!isEnableTransition) return null

        transitionStart(null)

        return footerTabViewController?.addScreen(type, id, cache, animated, prepare)
    }

    fun removeFooterScreen(animated: Boolean = true) {
        footerTabViewController?.removeScreen(animated)
    }

    fun <T: BaseViewController> addSubScreen(type: KClass<T>,
                                             nibName: String? = null,
                                             id: String? = null,
                                             cache: Boolean = true,
                                             forceTransition: Boolean = false,
                                             prepare: ((T) -> Unit)? = null): T? {

        // Returns null while a previous transition is settling, unless forceTransition is set.
        if (!isEnableTransition && !forceTransition) return null

        val controller = ViewControllerCache.get(type, nibName, id, cache)

        transitionStart(controller.view)

        // A view with a parent is already on screen, so it is returned without being pushed again
        // or restarted. Otherwise the order is: stop the covered screen, push, attach, prepare,
        // then start(). Without a root the controller is stacked but not attached.
        if (controller.view.parent == null) {
            foregroundController?.stop()

            screenStack.add(controller)

            if (rootViewController != null) {
                addSubView(controller)
            }
            prepare?.invoke(controller)
            controller.start()
        }
        return controller
    }

    inline fun <reified T: BaseViewController> addSubScreen(noinline prepare: ((T) -> Unit)? = null): T? = addSubScreen(T::class, prepare = prepare)

    fun <T: BaseViewController> addDialogSubScreen(type: KClass<T>,
                                                   nibName: String? = null,
                                                   id: String? = null,
                                                   prepare: ((T) -> Unit)? = null): T? {

        if (! isEnableTransition) return null

        val controller = ViewControllerCache.get(type, nibName, id)

        transitionStart(controller.view)

        if (controller.view.parent == null) {

            // Stacked on the foreground screen, not on screenStack, so foregroundController stays
            // the same and is not stopped.
            foregroundController?.dialogSubScreenStack?.let {
                it.append(controller)
            }

            if (rootViewController != null) {
                addSubView(controller)
            }
            prepare?.invoke(controller)
            controller.start()
        }
        return controller
    }

    /**
     * With no argument the top dialog sub screen is popped. With one, that instance is removed
     * from the foreground's stack wherever it sits. In both cases the screen is then stopped and
     * detached.
     */
    fun removeDialogSubScreen(viewController: BaseViewController? = null) {
        val controller = viewController ?:
            foregroundController?.dialogSubScreenStack?.let {
                it.removeLast()
            }

        controller?.let {
            it.stop()
            foregroundController?.dialogSubScreenStack?.let { stack ->
                viewController?.let { viewController ->
                    stack.remove(viewController)
                }
            }
            removeSubView(it)
        }
    }

    fun removeAllDialogSubScreen() {
        // Only the topmost one is running, so only it is stopped. The rest are popped, have their
        // dialogs cleared and are detached until the stack is empty.
        foregroundController?.dialogSubScreenStack?.lastOrNull()?.stop()

        while (foregroundController?.dialogSubScreenStack?.size ?: 0 > 0) {
            foregroundController?.dialogSubScreenStack?.let {
                it.removeLast()?.let { controller ->
                    controller.removeAllDialog()
                    removeSubView(controller)
                }
            }
        }
    }

    /**
     * The root is never popped, since removal needs more than one entry. With targetType, popping
     * continues until a screen of exactly that class has been removed. Example: [Root, A, B, C]
     * with targetType A pops C, B and A, then starts Root. If no A exists, popping stops at Root.
     */
    fun removeSubScreen(executeStart: Boolean = true, targetType: KClass<out BaseViewController>? = null) {

        foregroundController?.stop()

        do {
            var controller: BaseViewController? = null
            if (screenStack.count > 1) {
                controller = screenStack.removeLast()?.also {
                    removeSubView(it)
                }
            }
        } while (controller != null && targetType != null && controller::class != targetType)

        if (executeStart) {
            screenStack.lastOrNull()?.start()
        }
    }

    fun removeAllSubScreen(executeStart: Boolean = true) {
        foregroundController?.stop()
        foregroundController?.removeAllDialog()
        removeAllDialogSubScreen()

        while (screenStack.size > 1) {
            screenStack.removeLast()?.also {
                it.removeAllDialog()
                // Runs after the pop, so it clears the dialog sub screens of the screen that has
                // just become foreground before that screen is popped in turn.
                removeAllDialogSubScreen()
                removeSubView(it)
            }
        }

        if (executeStart) {
            screenStack.firstOrNull()?.start()
        }
    }

    /**
     * Closes everything above the root screen: alerts, tooltips, the soft keyboard and custom
     * keyboards, sub screens and their dialogs, and the footer's dialogs and menu.
     */
    fun removeAllSubWindows() {
        AlertUtils.dismissAllAlert()
        ExternalLibraryToolTip.dismiss()
        ToolTip.dismiss()
        MainActivity.instanceOrNull?.hideSoftwareKeyboard()
        removeKeyboardView()

        removeAllSubScreen()

        footerTabViewController?.removeAllDialog()
        removeAllDialogSubScreen()

        // フッター
        footerTabViewController?.hideMenu()
    }

    private fun setRootViewController(viewController: BaseViewController) {
        (rootViewController as? BaseViewController)?.stop()

        (viewController as? FooterTabViewController)?.let {
            footerTabViewController = it
        }
        rootViewController = viewController
        viewController.start()
    }

    fun showScreenIndicator(): View {
        val indicator = MainActivity.instance.binding.screenIndicator
        indicator.visibility = View.VISIBLE
        indicator.showText(null)
        return indicator
    }

    fun showAutoLoginIndicator(): View {
        val indicator = MainActivity.instance.binding.screenIndicator
        indicator.visibility = View.VISIBLE
        indicator.showText("自動ログイン中です")
        return indicator
    }

    private fun addSubView(viewController: UIViewController) {
        mainActivity.binding.subScreenContainer.addView(viewController.view)
    }

    private fun removeSubView(viewController: UIViewController) {
        mainActivity.binding.subScreenContainer.removeView(viewController.view)
    }

    fun addDialogView(viewController: UIViewController) {
        // Skips a view already in dialogContainer, so repeated calls do not add it twice.
        if (viewController.view.parent != mainActivity.binding.dialogContainer) {
            mainActivity.binding.dialogContainer.addView(viewController.view)
        }
    }

    fun removeDialogView(viewController: UIViewController) {
        mainActivity.binding.dialogContainer.removeView(viewController.view)
    }

    fun addKeyboardView(view: View) {
        mainActivity.binding.keyboardContainer.addView(view)
    }

    fun removeKeyboardView(view: View?=null) {
        view?.let {
            mainActivity.binding.keyboardContainer.removeView(view)
        } ?: run {
            mainActivity.binding.keyboardContainer.removeAllViews()
        }
    }

    fun clear() {
        // Goes through the custom setter, which stops the old root and empties rootContainer;
        // subScreenContainer is left as is.
        rootViewController = null
        screenStack.removeAll()
        footerTabViewController = null
        isEnableTransition = true
    }

    /**
     * Handles the back key in priority order: the number keyboard, then a dialog, then the top
     * dialog sub screen, then the foreground's own goBack. Returns true when one of them took the
     * event.
     */
    fun goBack(): Boolean {
        if (hasNumberKeyboard) {
            // Only the first child is closed, and only if it is a NumberKeyBoard; true is returned
            // either way.
            val numberKeyBoard = mainActivity.binding.keyboardContainer.getChildAt(0) as? NumberKeyBoard
            numberKeyBoard?.close()
            return true
        }
        else if (hasDialog) {
            (foregroundController as BaseViewController).removeDialog(byBackKey = true)
            return true
        }
        else if (hasDialogSubScreen) {
            removeDialogSubScreen(foregroundController?.dialogSubScreenStack?.last())
            return true
        }
        else if (foregroundController?.goBack().check) {
            return true
        }
        return false
    }

    val hasNumberKeyboard: Boolean
        get() = mainActivity.binding.keyboardContainer.childCount > 0

    val hasDialog: Boolean
        get() = foregroundController?.dialogCount ?: 0 > 0

    val hasDialogSubScreen: Boolean
        get() {
            return (foregroundController?.dialogSubScreenStack?.count ?: 0) > 0
        }

    val hasSubView: Boolean
        get() = screenStack.size > 1

    fun setFullScreen(isFullScreen: Boolean) {
        footerTabViewController?.footerContainer?.isGone = isFullScreen

        if (isFullScreen) {
            mainActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        else {
            mainActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Example: a sub screen added at t=0 that lays out at about 16 ms reopens transitions at about
     * 116 ms, and add calls before then return null. With a null view, only the flag is cleared.
     */
    fun transitionStart(view: View?) {
        isEnableTransition = false
        view?.let {
            // Removes itself on its first callback, so one layout pass schedules exactly one
            // re-enable.
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        isEnableTransition = true
                    }, 100)
                    view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
            // requestLayout forces the layout pass the listener waits for on a view that is
            // already attached.
            if (it.isAttachedToWindow) {
                it.viewTreeObserver.addOnGlobalLayoutListener(listener)
                it.requestLayout()
                return
            }
            // An unattached view gets the layout listener once it attaches; this attach listener
            // removes itself first.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    v?.removeOnAttachStateChangeListener(this)
                    v?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                }

                override fun onViewDetachedFromWindow(v: View?) { }
            })
        }
    }
}
