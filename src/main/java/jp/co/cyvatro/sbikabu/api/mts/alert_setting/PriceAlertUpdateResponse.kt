/*
 * Same two extra fields as PriceAlertDeleteResponse on top of the common MTS header.
 */
package jp.co.cyvatro.sbikabu.api.mts.alert_setting

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse

class PriceAlertUpdateResponse : MTSResponse() {
    /** 処理ステータス ("00" = 正常) */
    var statusCode: String? = null
    var errorMessage: String? = null
}
