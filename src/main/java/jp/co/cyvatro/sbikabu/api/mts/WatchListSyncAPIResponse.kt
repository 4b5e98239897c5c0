/*
 * Wraps watch list sync data and maps its raw result and error codes onto enums. moiraResult
 * matches data.resultCd against each Result rawValue, and isSuccess builds on that match.
 * errorType does the same for data.errorCd. A missing data object, a missing code or an
 * unrecognised code gives null, which isSuccess treats as failure.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum

class WatchListSyncAPIResponse : MTSResponse() {

    var data: WatchListSyncAPIResponseData? = null

    val isSuccess: Boolean
        get() {
            return moiraResult?.isSuccess ?: false
        }

    val moiraResult: Result?
        get() {
            val resultCd = data?.resultCd ?: return null
            return Result.values().find { it.rawValue == resultCd }
        }

    val errorType: ErrorType?
        get() {
            val errorCd = data?.errorCd ?: return null
            return ErrorType.values().find { it.rawValue == errorCd }
        }

    enum class Result(override val rawValue: String) : StringEnum {
        /** 変化なし */
        SUCCESS("NO01"),

        /** 0件からの変化 */
        SUCCESS_WITH_COPY_DATA("NO02"),

        /** 差分あり。補完情報なし。コピー情報あり */
        SUCCESS_WITH_PARTIAL_COPY_DATA("NO03"),

        /** 理由はないが、何かしらの型の情報の変化のみを通知 */
        SUCCESS_NOTIFICATION_ONLY("NO04"),

        /** システムエラー */
        INTERNAL_ERROR("AE01"),

        /** メンテナンスちゅう */
        MAINTENANCE("SE99"),

        /** スキーマバージョンが一致しない */
        VERSION_UNMATCH("VE01"),
        ;

        /**
         * The four NO-prefixed results count as success. The system error, maintenance and version
         * mismatch results do not.
         */
        val isSuccess: Boolean
            get() {
                return when (this) {
                    SUCCESS, SUCCESS_WITH_COPY_DATA, SUCCESS_WITH_PARTIAL_COPY_DATA, SUCCESS_NOTIFICATION_ONLY -> true
                    else -> false
                }
            }
    }

    enum class ErrorType(override val rawValue: String) : StringEnum {
        /** 何も条件に該当するデータが見つかりませんでした */
        NO_DATA("AE0201"),
        ;
    }
}
