/*
 * Watch-list views that can scroll back to the top and reload.
 */
package jp.co.cyvatro.sbikabu.view.watchlist

interface WatchListSubViewController {

    fun scrollToTop()

    fun reload()
}
