/*
 * Handles help icon taps; the tapped view is ignored and the row's own help button is passed on.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.view.View

/**
 * ヘルプアイコンタップ時のリスナ
 */
class BasePriceRowViewHelpButtonClickListener constructor(private val view: BasePriceRowView) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.actionHelpButton(view.helpButton)
    }
}
