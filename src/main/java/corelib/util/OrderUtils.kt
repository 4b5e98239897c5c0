/*
 * Builds display text for stock orders (order names, order-received messages, midpoint prices),
 * routes order-status results through error, insider and warning dialogs, and moves a price one
 * step up or down along a price-step table. The OrderStatable checkStatus overloads run a fixed
 * chain: an error ends it with a notice, otherwise checkInsiderError and then checkWarning each
 * either call the next step at once or attach it to a dialog button. stepUp and stepDown both
 * reach stepChange, which uses a default when the input is blank, then aligns the price to the
 * stride of the matching table row and clamps it between min and max.
 */
package corelib.util

import corelib.ios.ComparisonResult
import corelib.ios.NSDecimalNumber
import corelib.ios.compare
import corelib.ios.getDoubleValue
import jp.co.cyvatro.sbikabu.api.mts.BaseErrorProtocol
import jp.co.cyvatro.sbikabu.api.mts.RecentOrdersAndNotExecutedOrdersResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderStatable
import jp.co.cyvatro.sbikabu.api.mts.order.getErrorMessage
import jp.co.cyvatro.sbikabu.api.mts.order.getInsiderErrorMessage
import jp.co.cyvatro.sbikabu.api.mts.order.isError
import jp.co.cyvatro.sbikabu.api.mts.order.isInsiderError
import jp.co.cyvatro.sbikabu.api.mts.order.isWarning
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.SharedData
import unnamed.Formatter

class OrderUtils {
    enum class ChangeType {
        UP, DOWN
    }

    companion object {
        /**
         * For tachiaigai with an original record, that record's tradeIdF (or "") is returned and
         * buySell is ignored. Otherwise the label is "S株" only for a cash trade with isSKabu.check
         * true, and buySell text is appended when tradeType.isActual is false.
         */
        fun orderName(tradeType: TradeType, buySell: BuySell, isSKabu: Boolean? = false, originalOrder: RecentOrdersAndNotExecutedOrdersResponse.Record? = null): String {
            if (tradeType == TradeType.tachiaigai && originalOrder != null) {
                val templateOrderName = originalOrder.tradeIdF
                return templateOrderName ?: ""
            }

            val enableSKabu = tradeType.isCash && isSKabu.check
            val label = if (enableSKabu) {
                "S株"
            } else {
                tradeType.text
            }
            if (!tradeType.isActual) {
                return label + buySell.text
            }
            return label
        }

        /**
        注文の取引種別・預り区分から注文受付メッセージを生成する
        @param isConfirm 注文受付中ならtrue、注文完了ならfalse
         * */
        fun orderMessage(order: RecentOrdersAndNotExecutedOrdersResponse.Record?, isConfirm: Boolean): String? {
            // Returns null unless the record, its tradeType and its depositType are all present;
            // the deposit name gets "預り" appended before being passed on.
            if (order != null) {
                val tradeType = order.tradeType
                if (tradeType != null) {
                    val depositType = order.depositType
                    if (depositType != null) {
                        return orderMessage(tradeType, depositType, order.depositTypeName + "預り", isConfirm)
                    }
                }
            }
            return null
        }

        /**
         取引の種別、預り区分に応じた注文受付メッセージを返す
         depositTypeF が "--預り" の場合は預り区分の表示を省略する
         */

        fun orderMessage(tradeType: TradeType?, depositType: DepositType?, depositTypeF: String?, isConfirm: Boolean): String {
            // The account-type prefix appears only for cash trades where the deposit type is
            // isJrNisa or the shared account is a JrNisa account. Example: depositTypeF "特定預り",
            // isConfirm true, not NISA gives "特定預りとしてご注文を受付いたします。".
            val cash = tradeType?.isCash ?: false
            val displayNisaCheck = cash && (depositType?.isJrNisa ?: false || SharedData.instance.isJrNisaAccount)
            val nisaDepositName = if (displayNisaCheck) (depositType?.accountType?.text ?: "") + "の" else ""
            val depositToString = if (depositTypeF != "--預り") (depositTypeF ?: "") + "として" else ""

            return nisaDepositName + depositToString + if (isConfirm) "ご注文を受付いたします。" else "ご注文を受付いたしました。"
        }


        // 中間値計算（参考中間値計算）
        fun calcMiddlePrice(lowerPrice: String?, upperPrice: String?): String? {
            // Returns null for missing, empty or placeholder input; otherwise the decimal mean,
            // e.g. "100" and "110" give "105".
            if (lowerPrice == null || upperPrice == null || lowerPrice.isEmpty() || upperPrice.isEmpty())
                return null
            if (lowerPrice == Formatter.emptyMark || upperPrice == Formatter.emptyMark)
                return null
            return NSDecimalNumber(lowerPrice).adding(NSDecimalNumber(upperPrice)).dividing(NSDecimalNumber(2)).stringValue
        }

        // ステータス系エラー処理
        fun checkStatus(response: BaseErrorProtocol, confirmedMessageCode: String? = null, onNext: () -> Unit, onWarning: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
            // An error shows a notice and calls onError, and onNext is never called. A warning
            // whose errCode equals confirmedMessageCode is treated as already seen and skips the
            // dialog. Otherwise onWarning runs first and onNext waits for the "確認" button.
            if (response.isError) {
                AlertUtils.showErrorNotice(response.errMessage ?: "")
                onError?.invoke()
            } else {
                // 確認済みのメッセージコードの警告は表示しない
                val confirmed = response.errCode == confirmedMessageCode
                if (response.isWarning && !confirmed) {
                    onWarning?.invoke()
                    AlertUtils.show("ご注意", response.errMessage ?: "", "確認", { onNext() })
                } else {
                    onNext()
                }
            }
        }

        // ステータス系エラー処理
        fun checkStatus(info: OrderStatable?, toReception: Boolean, onNext: () -> Unit, onWarning: (() -> Unit)? = null, onError: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) {
            // The order is error, then insider, then warning. If both insider and warning apply,
            // onWarning runs twice and onNext runs only after both dialogs are accepted. onCancel
            // is tied to the negative button of each dialog.
            if (info.isError()) {
                AlertUtils.showErrorNotice(info.getErrorMessage())
                onError?.invoke()
            } else {
                checkInsiderError(info, onWarning, { checkWarning(info, toReception, onWarning, onNext, onCancel) }, onCancel)
            }
        }

        private fun checkInsiderError(info: OrderStatable?, onWarning: (() -> Unit)? = null, onNext: () -> Unit, onCancel: (() -> Unit)? = null) {
            if (info.isInsiderError()) {
                onWarning?.invoke()
                AlertUtils.show("ご注意", info.getInsiderErrorMessage(), "はい", { onNext() }, "いいえ", onCancel)
            } else {
                onNext()
            }
        }

        private fun checkWarning(info: OrderStatable?, toReception: Boolean, onWarning: (() -> Unit)? = null, onNext: () -> Unit, onCancel: (() -> Unit)? = null) {
            if (info.isWarning()) {
                onWarning?.invoke()
                // "発注" is used when the next step places the order, and "確認" otherwise.
                val label = if (toReception) "発注" else "確認"
                AlertUtils.show("ご注意", info.getErrorMessage(), label, { onNext() }, "キャンセル", onCancel)
            } else {
                onNext()
            }
        }

        // ステータス系エラー処理
        fun checkStatus(info: OrderStatable, toReception: Boolean, onNext: () -> Unit, onWarning: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
            // Same chain as the nullable overload, but the dialogs get no handler for their
            // negative button.
            if (info.isError()) {
                AlertUtils.showErrorNotice(info.getErrorMessage())
                onError?.invoke()
            } else {
                checkInsiderError(info, onWarning, { checkWarning(info, toReception, onWarning, onNext) })
            }
        }

        private fun checkInsiderError(info: OrderStatable, onWarning: (() -> Unit)? = null, onNext: () -> Unit) {
            if (info.isInsiderError()) {
                onWarning?.invoke()
                AlertUtils.show("ご注意", info.getInsiderErrorMessage(), "はい", { onNext() }, "いいえ")
            } else {
                onNext()
            }
        }

        private fun checkWarning(info: OrderStatable, toReception: Boolean, onWarning: (() -> Unit)? = null, onNext: () -> Unit) {
            if (info.isWarning()) {
                onWarning?.invoke()
                val label = if (toReception) "発注" else "確認"
                AlertUtils.show("ご注意", info.getErrorMessage(), label, { onNext() }, "キャンセル")
            } else {
                onNext()
            }
        }

        // 刻みテーブル 刻み上げ
        fun stepUp(table: MutableList<PriceStep>?, src: String?, def: String, max: String, min: String): String {
            return stepChange(table, src, def, max, min, ChangeType.UP)
        }

        // 刻みテーブル 刻み下げ
        fun stepDown(table: MutableList<PriceStep>?, src: String?, def: String, max: String, min: String): String {
            return stepChange(table, src, def, max, min, ChangeType.DOWN)
        }

        // 刻みテーブル
        private fun stepChange(table: MutableList<PriceStep>?, src: String?, def: String, max: String, min: String, mode: ChangeType): String {
            // 空文字、または未入力ならば ディフォルト値の刻み上げ
            val add = {
                if (0.0 == max.getDoubleValue()) {
                    ""
                } else if (def.getDoubleValue() < max.getDoubleValue()) {
                    stepChange(table, def, max, min, mode, false)
                } else {
                    max
                }
            }

            // A null or empty src uses add. A max of 0 yields "". A def below max is aligned down
            // to its row's stride without stepping or clamping (add = false). Otherwise max is
            // returned.
            if (src != null) {
                if (isEmpty(src)) {
                    return add()
                } else {
                    // This call resolves to the overload with add defaulting to true, so the price
                    // is stepped and then clamped.
                    return stepChange(table, src, max, min, mode)
                }

            }
            return add()
        }


        /**
         * A null table gives "", and an empty table returns src unchanged. The first row taken is
         * one where UP has src strictly below upperPrice, or DOWN has src at or below it; the last
         * row is taken if none match. Example with rows (3000, stride 1) and (5000, stride 5): UP
         * from 3000 picks row two, 3000/5 = 600, plus 1, times 5 gives 3005. DOWN from 3000 picks
         * row one, 3000 minus 1 gives 2999.
         */
        private fun stepChange(table: MutableList<PriceStep>?, src: String, max: String, min: String, mode: ChangeType, add: Boolean = true): String {
            var result: NSDecimalNumber

            if (table != null) {
                result = NSDecimalNumber(src)
                for ((i, element: PriceStep) in table.withIndex()) {
                    val isLast = i == table.size - 1
                    val upperPrice = NSDecimalNumber(element.upperPrice)
                    val stride = NSDecimalNumber(element.stride)

                    if (mode == ChangeType.UP && result.compare(upperPrice) == ComparisonResult.ORDERED_ASCENDING || (mode == ChangeType.DOWN) && result.compare(upperPrice) != ComparisonResult.ORDERED_DESCENDING || isLast) {
                        val x = result.dividing(stride)
                        // 刻み幅の倍数に揃える
                        result = if (add) {
                            // Rounding away from the step direction before adding or subtracting 1
                            // makes an off-grid price land on the adjacent grid point. Example
                            // with stride 1: UP from 100.5 goes to 101, and DOWN from 100.5 goes
                            // to 100.
                            val y = if (mode == ChangeType.UP) x.roundDown() else x.roundUp()
                            (if (mode == ChangeType.UP) y.adding(1) else y.subtracting(1)).multiplying(stride)
                        } else {
                            x.roundDown().multiplying(stride)
                        }

                        if (add) {
                            // 下限値・上限値の範囲に収める
                            val l = NSDecimalNumber(min)
                            // Clamping applies only when stepping, so the default-value path in
                            // stepChange is not clamped.
                            if (l.compare(result) == ComparisonResult.ORDERED_DESCENDING) {
                                result = l
                            }
                            val h = NSDecimalNumber(max)
                            if (h.compare(result) == ComparisonResult.ORDERED_ASCENDING) {
                                result = h
                            }
                        }
                        // exit
                        break
                    }
                }
            }
            else {
                return ""
            }
            // A trailing ".0" is removed, so "3005.0" would display as "3005".
            return result.stringValue.removeSuffix(".0")
        }
    }
}
