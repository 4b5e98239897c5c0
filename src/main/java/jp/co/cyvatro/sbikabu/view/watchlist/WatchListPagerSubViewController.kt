/*
 * Contract for one page of the watch-list pager: its view, pull-to-refresh callback, scroll, and
 * watch-list load results.
 */
package jp.co.cyvatro.sbikabu.view.watchlist

import android.view.ViewGroup

interface WatchListPagerSubViewController {

    val view: ViewGroup?

    var onPullToRefresh: (() -> Unit)?

    fun onEnterForeground() {}

    fun pageDidSet() {}

    fun scrollToTop()

    fun onEmptyWatchList()

    fun onEndWatchListGet(isSuccess: Boolean)
}
