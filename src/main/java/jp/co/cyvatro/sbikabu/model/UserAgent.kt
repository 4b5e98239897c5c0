/*
 * Builds the user agent from the app version, device model and Android release, rebuilt on every
 * read.
 */
package jp.co.cyvatro.sbikabu.model

import android.os.Build
import corelib.util.OSUtils

object UserAgent {
    val value: String
        get() = "SBIStock2Android/" + OSUtils.appVersion() + "(" + Build.MODEL + "/" + Build.VERSION.RELEASE + ")"
}
