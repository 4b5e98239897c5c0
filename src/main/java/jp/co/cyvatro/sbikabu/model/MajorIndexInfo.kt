/*
 * Carries one major index's code, name and display flag for the UI. It is built either from an API
 * index record or from a stored MajorIndexCellSetting, and getSetting turns it back into a
 * setting, so values round-trip between storage and the screen.
 */
package jp.co.cyvatro.sbikabu.model

import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse

class MajorIndexInfo {
    /** U/Iに表示するかどうか */
    var isDisplay = true
    /** 指数コード */
    var code: String? = null
    /** 指数名 */
    var name: String? = null


    constructor() {}

    constructor(indexData: MajorIndexResponse.Record, display: Boolean = true) {
        code = indexData.indexCode
        name = indexData.indexName
        isDisplay = display
    }

    constructor(setting: MajorIndexCellSetting) {
        code = setting.code
        name = setting.name
        isDisplay = setting.isDisplay
    }

    /** Realm格納用のSettingに変換する */
    fun getSetting(): MajorIndexCellSetting {
        // Each call returns a new setting object holding copies of the three current field values.
        return MajorIndexCellSetting().apply {
            name = this@MajorIndexInfo.name
            code = this@MajorIndexInfo.code
            isDisplay = this@MajorIndexInfo.isDisplay
        }
    }
}
