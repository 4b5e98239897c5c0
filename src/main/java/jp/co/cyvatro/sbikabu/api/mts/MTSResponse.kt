/*
 * Holds the fields MTSAPI reads from the fixed 56-byte header of every MTS response; subclasses
 * add TR-specific fields that parseAPIResponse fills.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum
import unnamed.Formatter

/**
 * MTS API のレスポンス. 共通ヘッダの値を持つ (形式は MTSAPI を参照).
 */
open class MTSResponse {
    /** 結果コード. 一覧に無いコードは null */
    var result: ResultStatus? = null

    /** 応答の TR コード */
    var trCode: String? = null

    /** 最終約定時刻 yyyyMMddHHmmss */
    var lastExecutionTime: String? = null

    /** 緊急情報があるか */
    var hasEmergencyInfo: Boolean = false

    /** 空なら現在のセッションを保つ */
    var sessionId: String? = null

    /**
     * MTSAPI.parseResponse matches the 4-byte result code against rawValue; only SUCCESS passes
     * isValidResponse and gets its body parsed.
     */
    enum class ResultStatus(override val rawValue: String) : StringEnum {
        SUCCESS("0000"),
        NO_DATA("0001"),
        NO_SESSION("0002"),
        PIN_ERROR("0003"),
        LENGTH_ERROR("0004"),
        NO_MAINTENANCE("0005"),
        NO_PRODUCT("0006"),
        NO_ALL_PRICE("0007"),
        SERVER_ERROR_1("9001"),
        SERVER_ERROR_2("9002"),
        SERVER_ERROR_3("9003"),
        MOIRA_NO_SESSION("8001"),
        MOIRA_EXCEPTION("8002"),
        MOIRA_NO_PARAMETER("8003"),
        MOIRA_NO_CONFIG("8004"),
        MOIRA_TIMEOUT("8005")
    }

    /**
     * extractName splits on single spaces, so 'A B C' yields 'B' and a one-word name yields
     * Formatter.emptyMark.
     */
    companion object {
        /** "コード 銘柄名" の銘柄名 (2つ目の語). 無ければ Formatter.emptyMark */
        fun extractName(issueName: String?): String =
            issueName?.split(" ")?.getOrNull(1) ?: Formatter.emptyMark
    }
}
