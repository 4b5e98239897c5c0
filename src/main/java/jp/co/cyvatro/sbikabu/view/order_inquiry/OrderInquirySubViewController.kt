/*
 * Declares the scroll, reload and start calls that each order-inquiry page controller must answer.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry

interface OrderInquirySubViewController {
    fun scrollToTop()
    fun reload()
    fun start()
}
