/*
 * Inflates the theme-investment reception list header into this layout, whichever of the three
 * view constructors creates it.
 */
package jp.co.cyvatro.sbikabu.view.theme_investment.reception

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import corelib.ui.SmartConstraintLayout

import jp.co.cyvatro.sbikabu.R

/**
 * テーマ投資受付画面の一覧の見出し（項目名はレイアウトに持つ）
 */
class InvestmentReceptionHeader : SmartConstraintLayout {

    constructor(context: Context) : super(context) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpViews()
    }

    private fun setUpViews() {
        // attachToRoot is true, so the inflated views become children of this layout directly.
        LayoutInflater.from(context).inflate(R.layout.header_investment_reception, this, true)
    }
}
