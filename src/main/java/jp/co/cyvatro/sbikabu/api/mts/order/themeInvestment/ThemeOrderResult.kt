/*
 * Classifies an order result by its status and code, and decides whether and how to show its
 * message. Status "2" is an error and "1" is a warning. A warning whose code is in the timing
 * table is treated as a timing notice rather than a displayed message.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.ios.UIColor

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

class ThemeOrderResult(status: String?, code: String?, message: String?) {
    // 時間帯関連エラーメッセージ一覧
    private val orderTimingMessages = mapOf(
            "W05010" to "翌営業日前場",
            "W05011" to "翌営業日後場",
            "W05012" to "当日前場",
            "W05013" to "当日後場寄り",
            "W05052" to "当日後場引け"
    )

    var errorStatus: String? = status
    var errorCode: String? = code
    var errorMessage: String? = message

    val isError: Boolean get() {
        return errorStatus == "2"
    }

    val isWarning: Boolean get() {
        return errorStatus == "1"
    }

    val orderTimingMessage: String? get() {
        // A null code looks up "", which has no entry, so the result is null.
        return orderTimingMessages[errorCode ?: ""]
    }

    /**
     * 時間帯関連の警告か
     */
    val isOrderTimingWarning: Boolean get() {
        return isWarning && (orderTimingMessage != null)
    }

    val isDisplayMessage: Boolean get() {
        // For example, status "1" with code "W05010" is not displayed. Status "1" with any other
        // code is displayed. Status "2" is always displayed.
        return isError || (isWarning && !isOrderTimingWarning)
    }

    val displayMessage: String get() {
        // Missing parts become blank. For example, a null message with code "E1" gives " (E1)".
        return "${errorMessage ?: ""} (${errorCode ?: ""})"
    }

    val messageTextColor: UIColor get() {
        // Anything that is not a warning, including an unknown status, gets the error color.
        return if (isWarning) {
            AppColors.get(R.color.warningColor, MainActivity.instance)
        } else {
            AppColors.get(R.color.errorColor, MainActivity.instance)
        }
    }
}
