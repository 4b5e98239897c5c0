/*
 * Stateless prepare callback that sets up a PdfViewController with one fixed title string.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController

object ScheduleSearchPdfSetup : Function1<PdfViewController, Unit> {
    override fun invoke(it: PdfViewController) {
        it.setup("決算スケジュール検索")
    }
}
