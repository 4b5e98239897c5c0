/*
 * Prepare callback that hands the stored ThemeInvestmentInfo to an InvestmentInputViewController
 * through setData.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController

class ThemeSearchInputSetup(private val theme : ThemeInvestmentInfo) : Function1<InvestmentInputViewController, Unit> {
    override fun invoke(it: InvestmentInputViewController) {
        it.setData(theme)
    }
}
