/*
 * Holds an IFD order result as either an input-check result or a reception result, and exposes
 * each through the base confirmInfo and receptionInfo accessors.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.util.DateTextFormatter

class OrderIFDConfirmResponse : BaseOrderResponse() {

    // 入力チェック結果
    var orderConfirmInfo: OrderConfirmInfo? = null

    //　注文受付結果（入力完了後の表示）
    var orderReceptionInfo: OrderIFDReceptionResponse.OrderInfo? = null


    override val confirmInfo: BaseOrderResponseInfo? get() = this.orderConfirmInfo
    override val receptionInfo: BaseOrderResponseInfo? get() = this.orderReceptionInfo

    class OrderConfirmInfo : BaseOrderConfirmInfo() {
        var doneAcceptLimit: String? = null    // 当初注文受注期限(YYYYMMDD)

        /**
         * Reformats doneAcceptLimit from yyyyMMdd into yy/MM/dd text for the secondary order term.
         */
        override val secondaryOrderTermText: String?
            get() = DateTextFormatter.format(doneAcceptLimit, "yyyyMMdd", "yy/MM/dd")
    }


}
