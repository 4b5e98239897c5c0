/*
 * Lets a watch-list view controller add its edit view controller.
 */
package jp.co.cyvatro.sbikabu.view.watchlist

interface WatchListViewControllerProtocol {

    fun addWatchListEditViewController()
}
