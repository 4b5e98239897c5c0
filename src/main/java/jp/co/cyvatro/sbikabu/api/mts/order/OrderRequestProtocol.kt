package jp.co.cyvatro.sbikabu.api.mts.order

import jp.co.cyvatro.sbikabu.api.mts.order.request.BaseOrderRequest

/**
 * Implementers may return null, so callers must handle a missing request.
 */
interface OrderRequestProtocol {
    // FIXME: can be null...
    val orderRequest: BaseOrderRequest?
}
