package corelib.ios

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import butterknife.ButterKnife

import corelib.util.toSnakeCase

import jp.co.cyvatro.sbikabu.MainActivity

/**
 * Screen base. The view is built with the controller from the layout "fragment_<name>", where name
 * is layoutName (or else the class name) without its "ViewController" suffix, in snake case:
 * "OrderEntryViewController" gives fragment_order_entry, and ButterKnife binds it at once, so the
 * subclasses' init blocks can use their bound views. On the first access to `view` it is bound
 * again (fields whose initializers ran after the first binding get their views) and viewDidLoad
 * runs, once. Each time the view is attached to a window, viewWillAppear and then
 * viewDidAppear run; each time it is detached, viewWillDisappear and then viewDidDisappear.
 */
open class UIViewController(private val layoutName: String? = null) {

    val activity: MainActivity
        get() = MainActivity.instance

    val context: Context
        get() = activity

    private val loadedView: ViewGroup = loadView().also { ButterKnife.bind(this, it) }

    private var didLoad = false

    val view: ViewGroup
        get() {
            if (!didLoad) {
                didLoad = true
                setupView(loadedView)
            }
            return loadedView
        }

    val isViewLoaded: Boolean
        @JvmName("getViewLoaded")
        get() = didLoad

    fun isViewLoaded(): Boolean = didLoad

    /**
     * Inflates the layout named after layoutName or the class; override to build the view in code.
     */
    open fun loadView(): ViewGroup {
        val name = "fragment_" + (layoutName ?: javaClass.simpleName).removeSuffix("ViewController").toSnakeCase()
        val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
        return LayoutInflater.from(context).inflate(layoutId, null, false) as ViewGroup
    }

    private fun setupView(view: ViewGroup) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewWillAppear(false)
                viewDidAppear(false)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewWillDisappear(false)
                viewDidDisappear(false)
            }
        })
        ButterKnife.bind(this, view)
        viewDidLoad()
    }

    /**
     * The data binding of the view (the same one on every call), or null when its layout is not a
     * data binding layout, whose root carries a "layout/..." tag until it is bound.
     */
    fun <T : ViewDataBinding> bind(): T? =
        DataBindingUtil.getBinding(view) ?: (view.tag as? String)?.let { DataBindingUtil.bind<T>(view) }

    open fun viewDidLoad() {}

    open fun viewWillAppear(animated: Boolean) {}

    open fun viewDidAppear(animated: Boolean) {}

    open fun viewWillDisappear(animated: Boolean) {}

    open fun viewDidDisappear(animated: Boolean) {}
}
