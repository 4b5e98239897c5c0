/*
 * Declares what a news detail screen needs from its owner: records, swipe notices and more-data
 * requests.
 */
package jp.co.cyvatro.sbikabu.view.news

import jp.co.cyvatro.sbikabu.api.mts.NewsResponse

interface NewsDetailViewControllerDelegate {
    val newsList: List<NewsResponse.Record>
    fun didSwipeToIndex(index: Int)
    fun requestMoreData()
}
