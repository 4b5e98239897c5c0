/*
 * Sends, under code F1111, the branch code and account number from SharedData's login info, then
 * channel, order kind and version, in widths 3, 7, 1, 1 and 3. The reply body is not read, so the
 * result type is a plain MTSResponse.
 */
package jp.co.cyvatro.sbikabu.api.mts

import corelib.ios.StringEnum

import jp.co.cyvatro.sbikabu.model.SharedData

import kotlin.reflect.KClass

class OrderAgreeLogAPI : MTSAPI<MTSResponse>() {
    var orderKind: OrderKind? = null
    var chanel: Chanel? = null
    var version: String? = null

    override fun parseAPIResponse(result: MTSResponse) {
        // 特に何もしない
    }

    override fun getTrCode(): String {
        return "F1111"
    }

    override val resultClass: KClass<MTSResponse> = MTSResponse::class

    override fun makeInputParameter() {
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(chanel?.rawValue, 1)
        addLeft(orderKind?.rawValue, 1)
        addLeft(version, 3)
    }

    enum class OrderKind(override val rawValue: String) : StringEnum {
        SPEED_ORDER("1"),
        BOARD_ORDER("2"),
        CHART_ORDER("3");

        /**
         * Gives the display label for each kind; CHART_ORDER has an empty label.
         */
        val text: String get() {
            return when (this) {
                SPEED_ORDER -> "スピード注文"
                BOARD_ORDER -> "板注文"
                CHART_ORDER -> ""
            }
        }
    }

    /**
     * rawValue is the one-wide channel value that makeInputParameter sends.
     */
    enum class Chanel(override val rawValue: String) : StringEnum {
        STOCK_APP("1"),
        OP_APP("2")
    }
}
