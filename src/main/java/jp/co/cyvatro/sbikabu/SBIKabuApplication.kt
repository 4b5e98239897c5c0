package jp.co.cyvatro.sbikabu

import android.app.Application
import com.google.firebase.FirebaseApp
import corelib.util.RealmUtils
import jp.co.cyvatro.sbikabu.model.Tracking

/**
 * The process's Application: it gives the app's context to code that has no screen, sets up
 * Firebase (and the analytics Tracking sends to) from the app's resources, and opens Realm before any setting is read (a failure is shown
 * by the launcher screen).
 */
class SBIKabuApplication : Application() {
    companion object {
        private lateinit var application: SBIKabuApplication

        fun instance(): SBIKabuApplication = application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        FirebaseApp.initializeApp(this)
        Tracking.setup(this)
        RealmUtils.initRealmConfig()
    }
}
