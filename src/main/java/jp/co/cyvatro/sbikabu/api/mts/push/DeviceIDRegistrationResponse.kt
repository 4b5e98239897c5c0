/*
 * Adds a status code and error message, both null until set, to MTSResponse.
 */
package jp.co.cyvatro.sbikabu.api.mts.push

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse

class DeviceIDRegistrationResponse : MTSResponse() {
    /** 処理ステータス ("00" = 正常) */
    var statusCode: String? = null
    var errorMessage: String? = null
}
