/*
 * Sets a PdfViewController's title from the parent handler's page header, read at invoke time. A
 * missing page controller or header passes null.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import jp.co.cyvatro.sbikabu.view.common.webview.PdfViewController

class ShowStockScreeningPdfSetup(private val parent : ShowStockScreeningRequestHandler) : Function1<PdfViewController, Unit> {
    override fun invoke(it: PdfViewController) {
        it.setup(parent.pageController?.headerView?.title)
    }
}
