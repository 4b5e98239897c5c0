/*
 * Gson model of the app configuration. Every field is nullable and starts as null, so absent keys
 * stay null, and AppConfig's two methods turn the flag and the minimum version into decisions.
 */
package jp.co.cyvatro.sbikabu.api

/**
 * AppConfig.json の内容. Gson が JSON のキーとプロパティ名を突き合わせる.
 * 呼び出し側がキーを決めていない項目 (eversafe, minimumVersion) は素直な名前にした.
 */
class AppConfigResponse {
    var appConfig: AppConfig? = null
    var serviceStop: ServiceStop? = null
    var maintenance: Maintenance? = null
    /**
     * Uses the same trigger and message URL shape as maintenance.
     */
    var maintenanceMulti: Maintenance? = null

    class AppConfig {
        /** アプリバージョン → MTS のベースURL */
        var mtsURL: Map<String, String>? = null
        /** JSON キー "eversafe": true で Eversafe を有効にする */
        var eversafe: Boolean? = null
        /** JSON キー "minimumVersion": これより前のバージョンは更新が必要 */
        var minimumVersion: String? = null
        var storeURL: String? = null
        /** 口座開設ボタンを隠すアプリバージョン */
        var hideAccountOpenButton: List<String>? = null
        var timeAndSalesAutoUpdateMinimumInterval: Int? = null
        var speedOrderAutoUpdateMinimumInterval: Int? = null
        var priceAlertMaxCount: Int? = null

        /**
         * An absent or false flag means disabled.
         */
        fun isEverSafeEnabled(): Boolean = eversafe == true

        /** "1.10.2" のようなバージョンを数値で区切りごとに比べる. minimumVersion が無ければ古くない */
        fun isOldVersion(version: String): Boolean {
            // Non-numeric segments count as 0.
            val minimum = minimumVersion?.split(".")?.map { it.trim().toIntOrNull() ?: 0 } ?: return false
            val current = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(minimum.size, current.size)) {
                // Missing segments count as 0, so "1.2" equals "1.2.0". With minimum "1.10.2",
                // version "1.9" first differs at 9 − 10 = −1 and is old.
                val diff = current.getOrElse(i) { 0 } - minimum.getOrElse(i) { 0 }
                if (diff != 0) return diff < 0
            }
            return false
        }
    }

    class ServiceStop {
        var trigger: Boolean? = null
        var message: String? = null
    }

    /** trigger / message はメンテナンスのトリガーファイルと文言ファイルのURL */
    class Maintenance {
        var trigger: String? = null
        var message: String? = null
    }
}
