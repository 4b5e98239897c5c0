/*
 * A UITableView with a centred no-data message, pull-to-refresh wiring and cells chosen by class.
 * A cell class is mapped by name to a layout resource id. registerCellClass registers that id, and
 * registeredCell dequeues by the same id, tags the cell with its row and applies any fixed row
 * height. A VminLayouter built from the XML attributes lays the table out on attach and is exposed
 * as layoutHelper.
 */
package corelib.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import corelib.ios.IndexPath
import corelib.ios.UITableView
import corelib.ios.UITableViewAutomaticDimension
import corelib.ios.UITableViewCell
import corelib.ios.hidden
import corelib.ios.setIntTag
import corelib.util.DeviceUtils
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter
import corelib.util.toSnakeCase

import kotlin.reflect.KClass

open class SmartTableView : UITableView, SmartLayoutProvider {

    /**
     * noDataLabel already exists here because Kotlin runs property initializers before a secondary
     * constructor body. The label is styled, hidden, set to fill the table with side margins and
     * added as a child before the layouter is set up.
     */
    constructor(context: Context) : super(context) {
        noDataLabel.apply {
            isBold = true
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.TRANSPARENT)
            gravity = Gravity.CENTER
        }
        noDataLabel.hidden = true
        noDataLabel.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        noDataLabel.vminLayouter.leftMarginVmin = 0.08f
        noDataLabel.vminLayouter.rightMarginVmin = 0.08f
        addView(noDataLabel)
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        noDataLabel.apply {
            isBold = true
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.TRANSPARENT)
            gravity = Gravity.CENTER
        }
        noDataLabel.hidden = true
        noDataLabel.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        noDataLabel.vminLayouter.leftMarginVmin = 0.08f
        noDataLabel.vminLayouter.rightMarginVmin = 0.08f
        addView(noDataLabel)
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        noDataLabel.apply {
            isBold = true
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.TRANSPARENT)
            gravity = Gravity.CENTER
        }
        noDataLabel.hidden = true
        noDataLabel.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        noDataLabel.vminLayouter.leftMarginVmin = 0.08f
        noDataLabel.vminLayouter.rightMarginVmin = 0.08f
        addView(noDataLabel)
        setup(context, attrs)
    }

    private lateinit var vminLayouter: VminLayouter

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        vminLayouter = VminLayouter(this)
        vminLayouter.setup(context, attrs)
    }

    private val resourceIds = mutableListOf<Int>()

    fun <T : View> registerCellClass(type: KClass<T>) {
        val resourceId = resourceId(type)
        resourceIds.add(resourceId)
        register(resourceId, type)
    }

    fun <T : View> registeredCell(indexPath: IndexPath, type: KClass<T>): T {
        return registeredCell(indexPath.row, type)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> registeredCell(row: Int, type: KClass<T>): T {
        // The lookup uses the same name-derived id that registerCellClass registered.
        val cell = dequeueReusableCell(resourceId(type), type)
        cell.setIntTag(row)
        // A null rowHeight or UITableViewAutomaticDimension leaves the cell's own height.
        // Otherwise height.toInt() drops any fraction, so 44.7 becomes 44, before DeviceUtils.toPx
        // converts it.
        rowHeight?.let { height ->
            if (height != UITableViewAutomaticDimension) {
                val heightPx = DeviceUtils.toPx(context, height.toInt())
                // Existing layout params are resized in place, while a cell without params gets
                // list params spanning the full width.
                if (cell.layoutParams != null) {
                    cell.layoutParams?.apply {
                        this.height = DeviceUtils.toPx(context, height.toInt())
                    }
                } else {
                    cell.layoutParams = AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, heightPx
                    )
                }
            }
        }
        // With selection disabled, UITableViewCell cells lose their highlighted background colour,
        // and other views are returned as dequeued.
        if (!allowsSelection && cell is UITableViewCell) {
            cell.backgroundUpdater.highlightedBackgroundColor = null
        }
        return cell as T
    }

    private fun <T : View> resourceId(type: KClass<T>): Int {
        // For ProfileCell the suffix is dropped to give Profile, toSnakeCase is applied, and the
        // layout named cell_ plus that result is looked up. getIdentifier returns 0 when no such
        // layout exists.
        val className = type.java.simpleName.removeSuffix("Cell").toSnakeCase()
        return resources.getIdentifier("cell_${className}", "layout", context.packageName)
    }

    override val layoutHelper: VminLayouter get() {
        return vminLayouter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        vminLayouter.layout(this)
    }

    private val noDataLabel = SmartLabel(context)

    fun showNoDataLabel(show: Boolean) {
        noDataLabel.hidden = !show
    }

    var noDataMessage: String?
        get() = noDataLabel.text?.toString()
        /**
         * The renamed setter avoids a JVM clash with setNoDataMessage(String) below. The getter
         * returns null when the label has no text.
         */
        @JvmName("assignNoDataMessage")
        set(value) {
            noDataLabel.text = value
        }

    fun setNoDataMessage(noDataMessage: String) {
        noDataLabel.text = noDataMessage
    }

    /**
     * Passing null disables the swipe layout but still installs a listener. A non-null callback
     * enables it and is invoked on each refresh.
     */
    fun addRefreshControl(onPullToRefresh: (() -> Unit)? = null) {
        swipeRefreshLayout.isEnabled = onPullToRefresh != null

        setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            onPullToRefresh?.invoke()
        })
    }

    fun endRefreshing() {
        setRefreshing(false)
    }

    // Alias of endRefreshing()
    fun clearRefreshingIndicator() = endRefreshing()
}
