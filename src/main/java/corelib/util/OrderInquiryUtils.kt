/*
 * Order inquiry helpers for product names and trade-id order types.
 */
package corelib.util

import jp.co.cyvatro.sbikabu.constants.enumType.TradeId

object OrderInquiryUtils {
    /**
     * 銘柄名の前後の空白(全角を含む)を除く. 「コード 銘柄名 市場」(本日約定のexchangNameFf)は銘柄名の部分. nullは空文字.
     */
    fun productName(name: String?): String {
        val parts = name?.trim()?.split(" ") ?: return ""
        // With three or more parts, the first and last are dropped: "1234 Foo Bar X" gives "Foo
        // Bar".
        return (if (parts.size > 2) parts.subList(1, parts.size - 1) else parts).joinToString(" ")
    }

    /**
     * 取引区分のrawValueから注文タイプ("2":現引・現渡, "1":その他)を返す. 該当なし・nullはnull.
     */
    fun orderType(tradeId: String?): String? = TradeId.values().firstOrNull { it.rawValue == tradeId }?.orderType
}
