/*
 * Holds the stock and index alert settings parsed from a list reply, together with the status and
 * error message read at its end.
 */
package jp.co.cyvatro.sbikabu.api.mts.alert_setting

import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.model.AlertSetting

class PriceAlertListResponse : MTSResponse() {
    // 株価アラートの設定一覧
    var stockAlertSettingList = mutableListOf<AlertSetting>()
    // 指数アラートの設定一覧
    var indexAlertSettingList = mutableListOf<AlertSetting>()
    var statusCode: String? = null
    var errorMessage: String? = null
}
