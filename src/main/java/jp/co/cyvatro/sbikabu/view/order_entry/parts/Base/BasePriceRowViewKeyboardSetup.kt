/*
 * Wires each of the row's three price inputs so that opening its keyboard calls the row's shared
 * keyboard handler with a section view, an anchor view and the entered price.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.view.View

/**
 * 各価格入力欄でキーボードを表示するときの処理を設定する
 */
class BasePriceRowViewKeyboardSetup constructor(private val view: BasePriceRowView) : () -> Unit {

    override fun invoke() {
        view.limitPriceInputView.let { v ->
            v.onShowKeyBoard = { inputView, price ->
                view.onShowPriceKeyboard(
                    view.limitView,
                    inputView as View,
                    price
                )
            }
        }
        // The stop-limit and trigger inputs both use the stop-limit section and anchor on their
        // parent view, while the limit input anchors on itself.
        view.stopLimitPriceInputView.let { v ->
            v.onShowKeyBoard = { inputView, price ->
                view.onShowPriceKeyboard(
                    view.stopLimitView,
                    inputView.parent as View,
                    price
                )
            }
        }
        view.triggerPriceInputView.let { v ->
            v.onShowKeyBoard = { inputView, price ->
                view.onShowPriceKeyboard(
                    view.stopLimitView,
                    inputView.parent as View,
                    price
                )
            }
        }
    }

}
