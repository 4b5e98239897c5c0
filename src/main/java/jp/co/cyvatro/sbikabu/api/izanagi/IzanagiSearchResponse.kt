/*
 * Gson fills this search result with a raw status string and a list of hit items. Its helpers map
 * the raw codes onto enums and turn items into suggestion entries or stock keys.
 */
package jp.co.cyvatro.sbikabu.api.izanagi

import corelib.ios.StringEnum
import corelib.ios.count

import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * 稲穂 検索API レスポンス
 */
class IzanagiSearchResponse{
  var status : String? = null
  var stocks : List<Item>? = null

  val resultStatus : IzanagiStatusCode? get() {
    // Matches status against each code's rawValue, so a null status or an unlisted code such as
    // "1" gives null.
    status?.let { status ->
      for (item in IzanagiStatusCode.values()) {
        if (item.rawValue == status) return item
      }
      return null
    }
    return null
  }

  fun isEmpty() : Boolean {
    // A null list counts as empty, the same as a list with no items.
    return (stocks?.count ?: 0) == 0
  }

  // ステータスコード
  enum class IzanagiStatusCode(override val rawValue: String) : StringEnum {
    SUCCESS("0"),
    SEARCH_ERROR("2"),
    RESULT_TOO_MUCH("4")
  }

  /**
   * Every field is nullable, since any key may be missing from the JSON.
   */
  data class Item(
      var stockName : String? = null,
      var stockCode : String? = null,
      var mkt : String? = null,
      var extract : String? = null,
      var extractWord : String? = null,
      var boldFrom : String? = null,
      var boldTo : String? = null,
      var hitString : String? = null
  ) {
    val market : MarketType? get() {
      // Does a linear lookup of mkt among the MarketType raw values and gives null when mkt is
      // null or matches none.
      mkt?.let {
        for (item in MarketType.values()) {
          if (item.rawValue == it) {
            return item
          }
        }
        return null
      } ?: return null
    }

    /**
     * 検索候補用
     */
    val suggestItem : IzanagiSuggestResponse.Item get() {
      // Copies all eight fields by position, so their order must match the
      // IzanagiSuggestResponse.Item constructor.
      return IzanagiSuggestResponse.Item(stockName, stockCode, mkt, extract, extractWord, boldFrom, boldTo, hitString)
    }

    val stockKey : StockKey? get() {
      return StockKey.create(stockCode, stockName, mkt)
    }
  }
}
