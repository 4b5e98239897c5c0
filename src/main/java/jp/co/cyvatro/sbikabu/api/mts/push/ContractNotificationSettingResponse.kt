/*
 * Carries the notice codes, status and message read by ContractNotificationSettingAPI; stock
 * notices count as enabled only for code "1".
 */
package jp.co.cyvatro.sbikabu.api.mts.push

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse

class ContractNotificationSettingResponse : MTSResponse() {
    var stockNoticeCode: String? = null
    var fxNoticeCode: String? = null
    var fopNoticeCode: String? = null
    var statusCode: String? = null
    var errorMessage: String? = null

    val isStockNoticeEnabled: Boolean
        get() = stockNoticeCode == "1"
}
