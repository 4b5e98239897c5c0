package corelib.util

import jp.co.cyvatro.sbikabu.constants.enumType.TradeId

object OrderInquiryUtils {
    /**
     * 銘柄名の前後の空白(全角を含む)を除く. nullは空文字.
     */
    fun productName(name: String?): String = name?.trim() ?: ""

    /**
     * 取引区分のrawValueから注文タイプ("2":現引・現渡, "1":その他)を返す. 該当なし・nullはnull.
     */
    fun orderType(tradeId: String?): String? = TradeId.values().firstOrNull { it.rawValue == tradeId }?.orderType
}
