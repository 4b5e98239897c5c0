/*
 * Callbacks for when the watch list is empty or finishes loading.
 */
package jp.co.cyvatro.sbikabu.view.watchlist

interface WatchListPagerViewControllerProtocol {
    fun onEmptyWatchList()

    fun onEndWatchListGet(isSuccess: Boolean)
}
