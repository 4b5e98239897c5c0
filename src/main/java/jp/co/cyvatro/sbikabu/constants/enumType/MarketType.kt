/*
 * Lists the markets an order can refer to and converts between them and their string forms. Each
 * case has a raw code and derived labels: a display text, a variant with an asterisk on priority
 * markets, and a marker code. Companion lookups map a short code, a URL code or either label back
 * to a case, giving null for null or unmatched input.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum

enum class MarketType(override val rawValue: String): StringEnum {
    tky("TKY"),
    ngy("NGY"),
    fko("FKO"),
    spr("SPR"),
    pts("PTS"),
    ptx("PTX"),
    sor("SOR"),
    stk("STK"),
    jpn("JPN");

    /**
     * 一般市場の場合にtrue
     */
    val isGeneral: Boolean
        get() = this == tky

    val text: String
        get() = when (this) {
            tky -> "東証"
            ngy -> "名証"
            fko -> "福証"
            spr -> "札証"
            pts -> "PTS"
            ptx -> "PTS(X)"
            sor -> "SOR"
            stk -> ""
            jpn -> "--"
        }

    /**
     * 優先市場表記に対する文字
     */
    val textWithPriorityMarketChar: String
        get() = when (this) {
            // Only the four cases that lookup also knows carry the asterisk; the rest equal their
            // text, so both reverse lookups resolve them the same way.
            tky -> "東証*"
            ngy -> "名証*"
            fko -> "福証*"
            spr -> "札証*"
            pts -> "PTS"
            ptx -> "PTS(X)"
            sor -> "SOR"
            stk -> ""
            jpn -> "--"
        }

    /**
     * 各市場マーカーで利用する市場コード
     */
    val kairosMarkerCode: String
        get() = when (this) {
            tky -> "TKY"
            ngy -> "NGY"
            fko -> "FKO"
            spr -> "SPR"
            pts -> "PTS"
            // ptx's marker code differs from its raw value; sor, stk and jpn have no marker code.
            ptx -> "JNF"
            else -> ""
        }

    companion object {

        // 短縮表記から市場を判定する
        fun lookup(shortCode: String?): MarketType? {
            // Exact, case-sensitive match on four codes, unlike lookupBy, which uppercases its
            // input first.
            return shortCode?.let {
                when (it) {
                    "T" -> tky
                    "NG" -> ngy
                    "FU" -> fko
                    "SP" -> spr
                    else -> null
                }
            }
        }

        /**
         * URLスキームから Market を取得する
         *
         * @param urlSchemeMarketCode URLスキーム用市場コード
         */
        fun lookupBy(urlSchemeMarketCode: String?): MarketType? {
            return when (urlSchemeMarketCode?.uppercase()) {
                "T" -> tky
                "N" -> ngy
                "F" -> fko
                "S" -> spr
                "P" -> pts
                else -> null
            }
        }

        fun lookupByMarketText(marketText: String?): MarketType? {
            return marketText?.let {
                // Linear search for the first case whose text equals the input; "東証*" returns null
                // here but tky from lookupByTextWithPriorityMarketMark.
                MarketType.values().firstOrNull { type ->
                    type.text == marketText
                }
            }
        }

        fun lookupByTextWithPriorityMarketMark(mark: String?): MarketType? {
            return mark?.let {
                MarketType.values().firstOrNull { type ->
                    type.textWithPriorityMarketChar == mark
                }
            }
        }
    }
}
