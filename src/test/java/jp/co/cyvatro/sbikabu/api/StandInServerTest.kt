/*
 * Sends the app's own API classes by hand while the app waits at its login screen, so they run
 * with the hosts and settings launch applied. It checks the fields their parsers fill from
 * StubServer's replies. send waits through AppTest.waitFor until onFinish fires and returns the
 * response that reached execute or onError. The login test stores its LoginResponse in SharedData
 * so the later quote and order calls carry that login, and @After clears it.
 */
package jp.co.cyvatro.sbikabu.api

import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteAPI
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailAPI
import jp.co.cyvatro.sbikabu.api.mts.IssuePriceDetailResponse
import jp.co.cyvatro.sbikabu.api.mts.LoginAPI
import jp.co.cyvatro.sbikabu.api.mts.LoginResponse
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.OrderConfirmResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderAPI
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.request.NewOrderRequest
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/**
 * The app's own API classes against the stand-in server (stubs/server): what their parsers read
 * from its replies, compared with stubs/server/data.json.
 */
class StandInServerTest : AppTest() {
    /**
     * Every request in the first test uses this key; the asserted values are those StubServer
     * returns for it.
     */
    private val toyota = StockKey("7203", "トヨタ自動車", "TKY")

    /** Sends [api] and returns what reached execute's handler or, on an error, onError's. */
    private fun <T : Any> send(api: HttpTask<T>): T? {
        var reply: T? = null
        var done = false
        // An error reply is returned too, so callers can inspect its result status.
        api.execute { r: T -> reply = r }.onError { r, _ -> reply = r; ErrorHandlingStatus.FINISHED }.onFinish { done = true }
        // Named after the API class, so a timeout says which request hung.
        waitFor(api::class.simpleName!!) { done }
        return reply
    }

    /**
     * The cast fails the test if no response reached either handler.
     */
    private fun logIn(password: String) = send(LoginAPI().apply { userName = "demo0001"; this.password = password }) as LoginResponse

    /** The app runs (at its login screen) while its API classes are sent by hand. */
    @Before
    fun start() {
        launch()
        waitForScreen(LoginViewController::class)
    }

    /**
     * Clears the session and login so they do not carry into the next test's requests.
     */
    @After
    fun logOut() = SharedData.instance.clearLoginData()

    @Test
    fun loginQuotesAndOrderConfirmReadTheStandInsData() {
        val login = logIn("pass0001")
        assertEquals(LoginResponse.LoginStatus.SUCCESS, login.loginStatus)
        assertEquals(listOf("101", "1234567", "demo0001"), listOf(login.butenCode, login.accountNumber, login.userId))
        assertEquals(32, SharedData.instance.sessionId!!.length)
        // Stored by hand so the quote and order requests below run as this logged-in user.
        SharedData.instance.loginInfo = login

        // With the emergency flag on, the quote reply also carries emergency info, which ends up
        // in SharedData.hasEmergencyInfo.
        StubServer.emergency = true
        val quote = send(IssuePriceDetailAPI().apply { setProperties(toyota) }) as IssuePriceDetailResponse
        // +50(+1.79%) follows from the prices: 2850 − 2800 = 50, and 50 / 2800 ≈ 1.79%.
        assertEquals(listOf("7203", "トヨタ自動車", "TKY", "2850", "2800", "+50(+1.79%)"),
            listOf(quote.productCode, quote.productName, quote.exchangeCode, quote.trdprc1, quote.hstCloseF, quote.netchng1F))
        assertTrue(SharedData.instance.hasEmergencyInfo)

        val kairos = (send(KairosRealQuoteAPI().apply { stockKey = toyota }) as KairosRealQuoteResponse).feedData!!.single()
        assertEquals(listOf("2850", "2800", "2851", "1200"), listOf(kairos.curPrice, kairos.lastClosingPrice, kairos.askPrice1, kairos.askSize1))
        // the times as BoardResponse's conversion (HHmm) and F1202's updateTime (HH:mm) have them; no trade tone
        assertEquals(listOf("1459", "14:59", ""), listOf(kairos.curPriceTime, kairos.currentPriceTime, kairos.curPriceTone))

        // As the order-entry screen does: the pre-order (F2101), then the confirm of a limit buy.
        val pre = send(PreOrderAPI().apply { stockKey = toyota; tradeType = TradeType.cash; buySell = BuySell.buy }) as PreOrderResponse
        assertEquals(listOf("現物買", "3000000"), listOf(pre.tradeTitle, pre.buyingPowerTotal))
        val request = NewOrderRequest().apply {
            tradeType = TradeType.cash; buySell = BuySell.buy; securityCode = "7203"; market = "TKY"; quantity = "200"
            primaryOrderLimit = OrderLimit.limitNone; primaryLimitPrice = "2800"; password = "1234"
        }
        val confirm = (send(OrderConfirmAPI().apply { orderRequest = request }) as OrderConfirmResponse).orderConfirmInfo!!
        // The amount is quantity times limit price: 200 × 2800 = 560000.
        assertEquals(listOf("7203", "現物買", "200", "2800", "560000", ""),
            listOf(confirm.productCode, confirm.tradeTitle, confirm.orderQuantityF, confirm.limitPriceF, confirm.amountF, confirm.errStatus))
    }

    @Test
    fun wrongPasswordIsTheLoginFailure() {
        val login = logIn("pass0002")
        // LoginService.authEnd shows E_0006 and fails the login for this status.
        assertEquals(LoginResponse.LoginStatus.INVALID_USER, login.loginStatus)
    }

    @Test
    fun unknownStockIsNoDataThroughOnError() {
        // Code 0000 has no data at StubServer, so the reply comes through onError and send returns
        // that error response.
        val reply = send(IssuePriceDetailAPI().apply { setProperties(StockKey("0000", null, "TKY")) })
        assertEquals(MTSResponse.ResultStatus.NO_DATA, reply?.result)
    }
}
