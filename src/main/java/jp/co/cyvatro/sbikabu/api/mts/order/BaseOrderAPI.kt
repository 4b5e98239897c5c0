/*
 * Gives every order API a default of no order request, so a subclass that sends one must override
 * orderRequest.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest

abstract class BaseOrderAPI<DataType : MTSResponse> : MTSAPI<DataType>(), OrderRequestProtocol {
    override val orderRequest: BaseOrderRequest?
        get() = null
}
