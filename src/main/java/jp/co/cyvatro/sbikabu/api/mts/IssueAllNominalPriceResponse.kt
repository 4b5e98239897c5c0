/*
 * Holds the session high and low, the PTS flag and one record per nominal price. Each record keeps
 * the raw price string, its integer form and the rates used to scale it.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.NSDecimalNumber

class IssueAllNominalPriceResponse : MTSResponse() {
    var ptsFlag: String? = null          //PTS フラグ
    var session1Hi1: String? = null      //往処日高値
    var session1Lo1: String? = null      //往処日安値
    var records: MutableList<Record> = mutableListOf()

    class Record(var rate: NSDecimalNumber, var intRate10: Long) {
        var nominalPrice: String? = null     //名目値段
            set(value) {
                field = value
                intNominalPrice = value?.toLongOrNull()
            }
        var intNominalPrice: Long? = null

        // A null price reads as "0". For example, "2450" at rate 0.1 gives 245.0.
        val price: NSDecimalNumber
            get() = NSDecimalNumber(nominalPrice ?: "0").multiplying(rate)

        // ×10したもの。Longだが、咄嗟にこの値が10倍の値であると分からないので各用。
        // 例 nominal 245  / rate 1.0 / result 2450
        // 例 nominal 2450 / rate 0.1 / result 2450
        val intPrice10: Long
            get() = (intNominalPrice ?: 0) * intRate10
    }
}
