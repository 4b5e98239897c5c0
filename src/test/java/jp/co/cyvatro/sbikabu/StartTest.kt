package jp.co.cyvatro.sbikabu

import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start (README's start command runs these): the launcher's checks against the stand-in
 * server, then the login screen; logged in, the footer tabs. Each saves a screenshot and prints
 * the texts on the screen.
 */
class StartTest : AppTest() {
    private fun show(name: String) {
        println("screenshot: ${screenshot(name).absolutePath}")
        println("texts: ${visibleTexts()}")
    }

    @Test
    fun launchShowsTheLoginScreen() {
        launch()
        waitForScreen(LoginViewController::class)
        show("start")
        assertTrue(visibleTexts().isNotEmpty())
    }
}
