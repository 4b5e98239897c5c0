/*
 * Base screen controller that owns a stack of dialog controllers and a list of child controllers.
 * addDialog pushes a dialog, attaches its view through ViewService and starts it, while
 * removeDialog pops one and stops it. stop() cancels held tasks and cascades to the children. The
 * header view is looked up in the layout on first access and cached.
 */
package jp.co.cyvatro.sbikabu.view

import android.content.res.Configuration
import android.view.WindowManager

import corelib.ios.UIViewController
import corelib.ios.append
import corelib.ios.removeAll
import corelib.ios.removeFromSuperview
import corelib.ios.removeLast

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.HeaderView

import kotlin.reflect.KClass

open class BaseViewController : UIViewController {
    private var _headerView: HeaderView? = null
    /**
     * Set by addDialog to the controller that opened this one as a dialog.
     */
    var owner: BaseViewController? = null
    var viewID: String = ""
    /**
     * Children registered here are stopped whenever this controller stops, and nothing here
     * removes them.
     */
    private val subControllers: MutableList<BaseViewController> = mutableListOf()

    constructor(layoutName: String? = null) : super(layoutName) {
    }

    var taskHolder = TaskHolder()

    open fun start() {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        updateEmergencyButton()
    }

    open fun stop() {
        taskHolder.clearAll()
        subControllers.forEach { it.stop() }
    }

    open fun onConfigurationChanged(newConfig: Configuration?) {
    }

    fun addSubController(controller:BaseViewController) {
        subControllers.append(controller)
    }

    open fun updateEmergencyButton() {
        headerView?.updateEmergencyButton()
    }

    /**
     * The last element is the foreground dialog.
     */
    private val dialogStack: MutableList<BaseViewController> = mutableListOf()
    val dialogSubScreenStack: MutableList<BaseViewController> = mutableListOf()

    val dialogCount:Int
        get() {
            return dialogStack.size
        }
    val foregroundDialog: BaseViewController?
        get() {
            return dialogStack.lastOrNull()
        }

    open fun <T : BaseViewController> addDialog(type:KClass<T>, prepare: ((T) -> Unit)? = null): T? {
        val t = ViewControllerCache.get(type)
        return addDialog(t, prepare = prepare)
    }

    open fun <T : BaseViewController> addDialog(controller: T, cancelImmediateTransition:Boolean = true, prepare: ((T) -> Unit)? = null): T? {
        // Returns null without showing anything while ViewService disallows transitions, unless
        // the caller passes false to force the dialog.
        if (cancelImmediateTransition && !ViewService.instance.isEnableTransition) {
            return null
        }

        ViewService.instance.transitionStart(controller.view)

        // owner and the stack entry are set before prepare and start run, so both already see the
        // dialog as attached.
        controller.owner = this
        dialogStack.add(controller)
        ViewService.addDialogView(controller)

        prepare?.invoke(controller)
        controller.start()

        return controller
    }

    open fun removeDialog(target:KClass<out BaseViewController>? = null, byBackKey:Boolean = false) {
        if (dialogStack.size > 0) {
            // 指定クラスの最後のダイアログ、指定がなければ最前面のダイアログを閉じる
            var removed: BaseViewController? = null
            if (target != null) {
                // Matches the exact class only, so a subclass of target is not removed.
                val i = dialogStack.indexOfLast { it::class == target }
                if (i != -1) {
                    removed = dialogStack.removeAt(i)
                }
            } else {
                removed = dialogStack.removeLast()
            }
            removed?.let {
                ViewService.removeDialogView(it)
            }
            // Stopping comes after view removal. When target matches nothing, no dialog is removed
            // or stopped.
            removed?.stop()
        }
    }

    fun removeAllDialog() {
        // Only the topmost dialog is stopped. The others just lose their views, without going
        // through ViewService.
        foregroundDialog?.stop()

        // ダイアログをすべて撤去する。
        dialogStack.forEach {
            it.view.removeFromSuperview()
        }
        dialogStack.removeAll()
    }
    
    /**
     * 戻る操作の処理
     */
    open fun goBack(): Boolean {
        // Returning true tells the caller that closing a sub screen consumed the back action.
        if (ViewService.instance.hasSubView) {
            // サブビューの設定がアリの場合は、サブビューを戻す
            ViewService.removeSubScreen()
            return true
        } else {
            return false
        }
    }

    val headerView: HeaderView?
        get() {
            // If the layout has no header_view, the lookup repeats on every access because null is
            // not cached.
            if (_headerView == null) {
                _headerView = view.findViewById<HeaderView>(R.id.header_view)
            }
            return _headerView
        }
}
