/*
 * Converts watch lists between the local WatchList/WatchListSec models and the sync response
 * shape, where SecList stands for one list and Sec for one security in it. Each nested class has a
 * constructor that copies from the local model and a getter that builds a fresh local object back,
 * with null counts and sort numbers turned into 0. The outer class holds the response's counts,
 * codes and message next to the lists. isDifferentFrom compares two lists by their header fields
 * and then entry by entry, and that entry check uses Sec equality, which looks only at security
 * code and market code.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.append
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.WatchList
import jp.co.cyvatro.sbikabu.model.WatchListSec

class WatchListSyncAPIResponseData {
    var copyCnt: Int? = null
    var copyTargetCnt: Int? = null
    var errorCd: String? = null
    var listCnt: Int? = null
    var message: String? = null
    var resultCd: String? = null
    var version: Int? = null

    /**
     * Starts as an empty list, not null.
     */
    var list: List<SecList>? = ArrayList()

    class SecList {
        var listId: String? = ""
        var secCnt: Int? = 0
        var secList: List<Sec>? = ArrayList()
        var listName: String? = ""
        var sortNo: Int? = 0

        constructor() {
            // Empty (Don't remove)
        }

        constructor(localWatchList: WatchList) {
            listId = localWatchList.listId
            secCnt = localWatchList.secCount
            listName = localWatchList.listName
            sortNo = localWatchList.sortNo
            for (sec in localWatchList.secList) {
                // Each pass builds a new list with one more entry, so the local order of
                // securities is kept.
                secList = secList.orEmpty() + Sec(sec)
            }
        }

        fun getEditingName(): String {
            val name = StringBuilder()
            name.append(listName ?: "")
            // A list named A with 3 entries gives A(3/M), where M is
            // AppConstants.watchListIssueRegistMaxCount; a null name or list counts as empty or 0.
            name.append("(${secList?.size ?: 0}/${AppConstants.watchListIssueRegistMaxCount})")

            return name.toString()
        }

        fun getMaxSortNo(): Int {
            val secList = this.secList ?: return 0
            // Returns the largest sortNo, with null sort numbers ranked as 0; for sort numbers 2,
            // null and 5 it returns 5, and a null list, an empty list or all-null sort numbers
            // give 0.
            return secList.maxByOrNull { it.sortNo ?: 0 }?.sortNo ?: 0
        }

        fun getWatchList(): WatchList{
            val watchList = WatchList()
            watchList.listId = listId
            watchList.secCount = secCnt ?: 0
            watchList.listName = listName
            watchList.sortNo = sortNo ?: 0

            secList?.forEach {
                watchList.secList.append(it.getWatchListSec())
            }

            return watchList
        }

        fun isDifferentFrom(targetList: SecList): Boolean {
            // The list's own sortNo is not compared, so a list that only moved position still
            // counts as unchanged.
            if (listId == targetList.listId &&
                    listName == targetList.listName &&
                    secCnt == targetList.secCnt &&
                    secList?.size == targetList.secList?.size) {

                val selfInnerSecList = secList
                val targetInnerSecList = targetList.secList

                if (selfInnerSecList != null && targetInnerSecList != null) {
                    // Entries are compared index by index through Sec.equals, so the same
                    // securities in a different order count as different, while changes to memo,
                    // quantity or price alone do not.
                    val isDifferent = selfInnerSecList.indices.any {
                        selfInnerSecList[it] != targetInnerSecList[it]
                    }

                    return isDifferent
                } else if (selfInnerSecList != null || targetInnerSecList != null) {
                    return true
                } else {
                    // 中身なくかつ目印もただしい、合致してる
                    return false
                }
            } else {
                return true
            }
        }
    }

    class Sec {
        var secKbn: String? = "ST"
        var bargenKbn: String? = ""
        var quantity: Int? = 0
        var buyPrice: Double? = 0.0
        var cost: Double? = 0.0
        var buyDate: String? = ""
        var memo: String? = ""

        var secCd: String? = null
        var marketCd: String? = null
        var sortNo: Int? = null

        /**
         * Only code, market and sort number are set; the holding fields keep their defaults, such
         * as "ST" for secKbn.
         */
        constructor(secCd: String, marketCd: String, sortNo: Int) {
            this.secCd = secCd
            this.marketCd = marketCd
            this.sortNo = sortNo
        }

        constructor(savedSec: WatchListSec) {
            secCd = savedSec.secCode
            marketCd = savedSec.marketCode

            secKbn = savedSec.secKbn
            sortNo = savedSec.sortNo
            bargenKbn = savedSec.bargenKbn
            quantity = savedSec.quantity
            buyPrice = savedSec.buyPrice
            cost = savedSec.cost
            buyDate = savedSec.buyDate
            memo = savedSec.memo
        }

        constructor(stockKey: StockKey, sortNo: Int) : this(secCd = stockKey.code, marketCd = stockKey.market, sortNo = sortNo) {

        }

        fun getWatchListSec() : WatchListSec {
            val sec = WatchListSec()
            sec.secCode = secCd
            sec.marketCode = marketCd
            sec.secKbn = secKbn
            sec.sortNo = sortNo ?: 0
            sec.bargenKbn = bargenKbn
            sec.quantity = quantity ?: 0
            sec.buyPrice = buyPrice ?: 0.0
            sec.cost = cost ?: 0.0
            sec.buyDate = buyDate
            sec.memo = memo

            return sec
        }

        override fun equals(other: Any?): Boolean {
            // Equality ignores sortNo and all holding fields, so two entries with the same code
            // and market are equal.
            val target = other as? Sec ?: return false
            if (secCd == target.secCd && marketCd == target.marketCd) {
                return true
            }
            return false
        }
    }
}
