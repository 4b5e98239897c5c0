package jp.co.cyvatro.sbikabu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.cyvatro.sbikabu.databinding.ActivityMainBinding
import jp.co.cyvatro.sbikabu.service.DynamicLinkService
import jp.co.cyvatro.sbikabu.service.PushService
import jp.co.cyvatro.sbikabu.service.UrlSchemeService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController
import jp.co.cyvatro.sbikabu.view.launcher.LauncherViewController

/**
 * The app's only activity. Every screen is a view controller whose view ViewService puts into the
 * containers of activity_main; the launcher screen starts the app's checks. A build of another
 * flavor than production starts on the server-environment screen, whose OK opens the launcher.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        var instanceOrNull: MainActivity? = null
            @JvmName("instanceOrNullValue") get
            private set
        val instance: MainActivity
            @JvmName("instanceValue") get() = instanceOrNull!!

        fun getInstance() = instance
        fun getInstanceOrNull() = instanceOrNull
    }

    lateinit var binding: ActivityMainBinding

    /** The whole window's container, for views laid over every screen (tool tips). */
    val mainContainer: FrameLayout
        get() = binding.root as FrameLayout

    var isActivityResumed = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceOrNull = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        PushService.setup(this)
        if (BuildConfig.FLAVOR == "production") ViewService.setRootScreen(LauncherViewController::class)
        else ViewService.setRootScreen(EnvironmentSelectViewController::class)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** Push landings, URL schemes and dynamic links that started or reached the activity. */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        PushService.check(intent)
        UrlSchemeService.check(intent)
        DynamicLinkService.getInstance().check(intent, this)
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
    }

    override fun onPause() {
        isActivityResumed = false
        super.onPause()
    }

    override fun onDestroy() {
        if (instanceOrNull === this) instanceOrNull = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!ViewService.goBack()) {
            super.onBackPressed()
        }
    }

    fun hideSoftwareKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Empties every screen container (ViewControllerCache.clear). */
    fun removeAllViews() {
        binding.rootContainer.removeAllViews()
        binding.subScreenContainer.removeAllViews()
        binding.dialogContainer.removeAllViews()
        binding.keyboardContainer.removeAllViews()
    }
}
