/*
 * Resolves an external app's package name, link string and URI prefix from a key, picking
 * production or development values by the build flavor. A private map holds the per-app data, and
 * currentTargetApp looks up the key and copies the values into a new OriginAppConfigBean.
 */
package jp.co.cyvatro.sbikabu.constants

import jp.co.cyvatro.sbikabu.BuildConfig

object TargetAppType {

    private data class AppInfoBean(
        val appName: String,
        val appPackageNameDev: String,
        val appPackageNameUat: String,
        val appPackageNamePro: String,
        val appLinkString: String,
        val appUriPrefixPro: String,
        val appUriPrefixUat: String,
        val appUriPrefixDev: String
    )

    /**
     * FIDO_APP_KEY is the only key in this map, so only an appKey equal to "SBIFido" finds an
     * entry.
     */
    private val appInfoMap = mapOf(
        FIDO_APP_KEY to AppInfoBean(
            appName = FIDO_APP_KEY,
            appPackageNameDev = "com.sbibits.sbiauth.dev",
            appPackageNameUat = "com.sbibits.sbiauth.uat",
            appPackageNamePro = "jp.co.cyvatro.sbiauth",
            appLinkString = "https://www.broker.example/ETGate",
            appUriPrefixPro = "https://brokerauth.example",
            appUriPrefixUat = "https://brokerauthuat.example",
            appUriPrefixDev = "https://brokerauthdev.example"
        )
    )

    /**
     * 外部アプリのビルド情報を取得
     */
    fun currentTargetApp(appKey: String): OriginAppConfigBean = OriginAppConfigBean()
        .apply {
            /**
             * An unknown key gives null here, and every assignment below then falls back to an
             * empty string instead of failing.
             */
            val appInfoBean = appInfoMap[appKey]
            /**
             * The link string is the same for every build flavor.
             */
            linkStr = appInfoBean?.appLinkString ?: ""
            // Only the production flavor uses the production app; every other flavor uses the dev app
            when(BuildConfig.FLAVOR) {
                "production" -> {
                    packageName = appInfoBean?.appPackageNamePro ?: ""
                    uriPrefix = appInfoBean?.appUriPrefixPro ?: ""
                }
                else -> {
                    // For example, a flavor named "uat" also lands here and gets the dev package
                    // name and URI prefix.
                    packageName = appInfoBean?.appPackageNameDev ?: ""
                    uriPrefix = appInfoBean?.appUriPrefixDev ?: ""
                }
            }
    }

    /** Fido組み込み用の機能のキー */
    const val FIDO_APP_KEY = "SBIFido"
}
