/*
 * Footer view that inflates footer_capacity into itself and exposes its message label for callers
 * to fill.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity

import android.content.Context
import android.view.LayoutInflater
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ui.SmartFrameLayout
import corelib.ui.SmartLabel
import jp.co.cyvatro.sbikabu.R

/**
 * フッタービュー
 */

class CapacityFooter(context: Context) : SmartFrameLayout(context) {

    @BindView(R.id.message_label) lateinit var displayMessage: SmartLabel

    init {
        // Inflating with attachToRoot true returns this layout, so binding sets displayMessage
        // during construction.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.footer_capacity, this, true))
    }

}
