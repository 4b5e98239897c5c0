/*
 * Every constructor builds a VminLayouter from the attributes and switches off the refresh gesture
 * of UICollectionView. The layouter is handed out as layoutHelper and lays the view out on each
 * attach to a window. addRefreshControl turns the gesture on for a non-null callback only, and
 * endRefreshing stops the indicator.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import corelib.ios.UICollectionView
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter

/**
 * UICollectionView with pull-to-refresh, like SmartTableView. The pull gesture stays off until
 * addRefreshControl gets a callback.
 */
open class SmartCollectionView : UICollectionView, SmartLayoutProvider {
    constructor(context: Context) : super(context) {
        setupLayouter(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupLayouter(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupLayouter(context, attrs)
    }

    /**
     * Assigned in setupLayouter, which every constructor calls.
     */
    private lateinit var vminLayouter: VminLayouter

    /**
     * attrs stays null for a view built in code.
     */
    private fun setupLayouter(context: Context, attrs: AttributeSet? = null) {
        vminLayouter = VminLayouter(this)
        vminLayouter.setup(context, attrs)
        swipeRefreshLayout.isEnabled = false
    }

    override val layoutHelper: VminLayouter
        get() = vminLayouter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    fun addRefreshControl(onPullToRefresh: (() -> Unit)? = null) {
        // A null callback turns the gesture off again. The listener is still replaced, so any
        // earlier callback is dropped.
        swipeRefreshLayout.isEnabled = onPullToRefresh != null
        setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            onPullToRefresh?.invoke()
        })
    }

    fun endRefreshing() {
        isRefreshing = false
    }

    /**
     * Same as endRefreshing.
     */
    fun clearRefreshingIndicator() = endRefreshing()
}
