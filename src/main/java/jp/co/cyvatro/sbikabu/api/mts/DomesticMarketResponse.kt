/*
 * Holds the rows of the F1412 reply, each field being the raw string that DomesticMarketAPI cut
 * out. Several fields pack two values into one string. The Record getters split these on ":", on
 * "(" or at a fixed position into pairs or triples for display. When the expected separator or
 * length is missing, they return null or "" parts instead of failing.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.count
import corelib.ios.joined
import corelib.ios.remove
import corelib.ios.removeLast

class DomesticMarketResponse : MTSResponse() {
    var records: MutableList<DomesticMarketResponse.Record> = mutableListOf()

    class Record {
        var marketCode: String? = null
        var marketName: String? = null
        var tradeDatetim: String? = null
        var trdprc1F: String? = null
        var trdprcUnit1Name: String? = null
        var trdprc2F: String? = null
        var trdprcUnit2Name: String? = null
        var hstclsdate1: String? = null
        var hstClose1F: String? = null
        var hstClose2F: String? = null
        var trdprc3F: String? = null
        var netchng1F: String? = null
        var tradeColorFlag: String? = null
        var issuesady: String? = null
        var issuesdec: String? = null
        var issuesunc: String? = null
        var issuestotal: String? = null

        /**
         * 時価総額の値が2つ含まれているので分割
         */
        fun getCapitalizationValues(): Pair<String?, String> {
            // Only the piece after the first ":" is used. For example, "A:640XY" gives the leading
            // digit run "640" as the first value and the last non-digit run "XY" as the second. A
            // piece that starts with a non-digit gives ("", ""), and input with no ":" gives
            // (null, "").
            val values: List<String>? = trdprc3F?.split(":")

            if (values != null && values.size > 1) {
                val unitName = """\D+""".toRegex().split(values[1]).first()
                val unitValue = (if (unitName.isNotEmpty()) """\d+""".toRegex().split(values[1]).lastOrNull() else null) ?: ""
                return unitName to unitValue

            } else {
                return null to ""
            }
        }

        /**
         * 騰落の値が2つ含まれているので分割
         */
        fun getChangeValues(): Pair<String?, String?> {
            var values: List<String>? = null
            // Null or empty input returns (null, null) early. Otherwise the text before the first
            // "(" is the value, so "+12(0.5%)" gives "+12", and the second piece "0.5%)" is passed
            // through removeLast(")") as the percent. With no "(" the percent is null.
            if (netchng1F.isNullOrEmpty()) {
                return null to null
            }
            values = netchng1F?.split("(")
            if (values != null && values.size > 0) {
                val value = values[0]
                val percent = if (1 < values.size) values[1].removeLast(")") else null
                return value to percent
            } else {
                return null to null
            }
        }

        fun getRiseValues(): Pair<String?, String> = generateValues(issuesady)

        fun getFallValues(): Pair<String?, String> = generateValues(issuesdec)

        fun getUnchangeValues(): Pair<String?, String> = generateValues(issuesunc)

        fun getPreviousValues(): Triple<String?, String?, String?> = generatePreviousValues(hstClose1F)

        fun getPreviousTradingValues(): Triple<String?, String?, String?> = generatePreviousValues(hstClose2F)

        // 先頭4文字と残りに分割
        private fun generateValues(responsedValue: String?): Pair<String?, String> {
            // The first four characters become the value and any rest becomes the second part. For
            // example, "1234567" gives ("1234", "567"), exactly four characters give ("1234", ""),
            // and null, empty or shorter input gives (null, "").
            if (!responsedValue.isNullOrEmpty() && responsedValue.count >= 4) {
                val value = responsedValue.slice(0..3)
                val percent = if (3 < responsedValue.lastIndex) responsedValue.slice(4..responsedValue.lastIndex) else ""
                return value to percent

            } else {
                return null to ""
            }
        }

        // 「:」以降を値と「(」以降に分割
        private fun generatePreviousValues(responsedValue: String?): Triple<String?, String?, String?> {
            // Only the piece after the first ":" is examined, and it must contain "(", otherwise
            // (null, "", null) is returned. For "A:+120B(1.5%)" the part before "(" is "+120B",
            // and its first signed digit run is returned as "120" with the "+" dropped, while a
            // "-" would stay. The date is what remove leaves of "+120B" once that run is taken
            // out, and the percent keeps its bracket as "(1.5%)".
            val values = responsedValue?.split(":")

            if (!values.isNullOrEmpty() && values.size > 1) {
                val valuesString = values[1]
                val finalBracketIndex = valuesString.indexOf("(")
                if (finalBracketIndex >= 0) {
                    val valueString = valuesString.substring(0 until finalBracketIndex)
                    val percentString = valuesString.substring(finalBracketIndex until valuesString.length)
                    val value = """[+-]?\d+""".toRegex().find(valueString)?.groupValues?.joined()
                    val date = valueString.remove(value ?: "")

                    return Triple(value?.removePrefix("+"), date, percentString)
                }
            }
            return Triple(null, "", null)
        }
    }
}
