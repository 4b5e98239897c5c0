/*
 * Platform helpers for the app version, a persistent device id, notification permission, opening
 * URLs, other apps and the store, and screen orientation. Launches go through one private
 * startActivity that does nothing for a null context and logs a missing handler instead of
 * throwing, so callers may pass null activities.
 */
package corelib.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.core.app.NotificationManagerCompat

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.SBIKabuApplication

import java.io.IOException
import java.util.UUID

object OSUtils {

    /** アプリのバージョン名 (versionName) */
    fun appVersion(): String {
        val context = SBIKabuApplication.instance()
        // versionName may be null, which becomes an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * 端末識別子(36文字のUUID). 初回に作ってアプリの設定に保存し、以後は同じ値を返す.
     */
    fun getDeviceId(context: Context): String {
        val preferences = context.getSharedPreferences("OSUtils", Context.MODE_PRIVATE)
        // The id lives under "deviceId" in the "OSUtils" preferences file, so it stays the same
        // until the app's data is cleared.
        return preferences.getString("deviceId", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("deviceId", it).apply()
        }
    }

    fun isPushNotificationEnable(context: Context?): Boolean =
            context != null && NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** URLを外部のブラウザなどで開く. nullや開けるアプリがない場合は何もしない. */
    fun openUrl(url: String?) {
        url ?: return
        // Opens through the current MainActivity; without one, nothing starts.
        startActivity(MainActivity.instanceOrNull, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** assetsのファイルを文字列(UTF-8)で読む. ないときはnull. */
    fun readAssetString(context: Context?, path: String): String? = try {
        // A null context gives null; a missing file throws IOException, which is also mapped to
        // null.
        context?.assets?.open(path)?.bufferedReader()?.use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /**
     * 画面の向き. ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE(0) か SCREEN_ORIENTATION_PORTRAIT(1).
     */
    fun getOrientation(activity: Activity?): Int =
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Any orientation other than landscape, including an unknown one or a null
                // activity, is reported as portrait.
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

    fun setOrientation(activity: Activity?, orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    fun isPortrait(activity: Activity?): Boolean = getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /** 他のアプリを起動する. 入っていなければストアを開く. */
    fun launchExternalApp(activity: Activity?, packageName: String) {
        activity ?: return
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry, which sends the user to the store page.
        if (intent != null) startActivity(activity, intent) else openPlayStore(activity, packageName)
    }

    /** アプリが入っていれば起動し、なければurlを開く. */
    fun launchWealthnavi(activity: Activity?, packageName: String, url: String?) {
        val intent = activity?.packageManager?.getLaunchIntentForPackage(packageName)
        // A null activity also falls back to the URL.
        if (intent != null) startActivity(activity, intent) else openUrl(url)
    }

    fun checkAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        // getPackageInfo throws NameNotFoundException for a package it cannot see, which becomes
        // false.
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun openPlayStore(context: Context, packageName: String) {
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    fun generateViewId(): Int = View.generateViewId()

    fun getStatusBarHeight(activity: Activity?): Int = DeviceUtils.statusBarHeight(activity?.window)

    private fun startActivity(context: Context?, intent: Intent) {
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Logging goes through corelib Log, so a missing handler is silent when logging is
            // disabled.
            Log.e(javaClass.simpleName, "No activity for $intent", e)
        }
    }
}
