/*
 * Checks that analyze splits a hyperkabu2 link into its method and parameters, and that a
 * percent-encoded address keeps its decoded ? and & inside one parameter.
 */
package jp.co.cyvatro.sbikabu.service

import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's links from its web pages (hyperkabu2://method?param&param). */
class WebViewLinkServiceTest {

    @Test
    fun encodedPdfAddressWithAQueryStaysOneParam() {
        val pdf = "https://example.jp/disclose/7203.pdf?id=1&lang=ja"
        val link = WebViewLinkService.analyze("hyperkabu2://showPdf?https%3A%2F%2Fexample.jp%2Fdisclose%2F7203.pdf%3Fid%3D1%26lang%3Dja")
        assertEquals(WebViewLinkService.WebViewLinkData("showPdf", listOf(pdf)), link)
    }
}
