package jp.co.cyvatro.sbikabu.service

import android.view.View
import jp.co.cyvatro.sbikabu.AppTest
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.login.LoginViewController
import jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController
import org.junit.Assert.assertSame
import org.junit.Test

/** ViewService's screen transitions on the app's own screens. */
class ViewServiceTest : AppTest() {

    @Test
    fun screenAskedForAgainWhileInFrontLeavesTransitionsOn() {
        launch()
        waitForScreen(LoginViewController::class).view.findViewById<View>(R.id.link_policy).performClick()
        val terms = waitForScreen(TermsOfUseViewController::class)
        settle()
        // the cached screen already in front is returned as it is, and later transitions still run
        assertSame(terms, ViewService.instance.addSubScreen(TermsOfUseViewController::class))
        settle()
    }
}
