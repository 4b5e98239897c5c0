/*
 * Keeps one tutorial-confirmed flag per screen as Boolean properties, each stored under its own
 * property name in a LocalSetting opened with the file name "tutorial". Reads go straight to
 * getBool, and every assignment writes the key and then calls save at once.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.LocalSetting

class TutorialSetting(fileName: String) : LocalSetting(fileName) {

    // ウォッチリストのチュートリアル確認済みフラグ
    var isWatchListConfirmed: Boolean
        get() = getBool("isWatchListConfirmed")
        set(confirmed) {
            setBool("isWatchListConfirmed", confirmed)
            this.save()
        }

    // 主要指標のチュートリアル確認済みフラグ
    var isMajorIndexConfirmed: Boolean
        get() = getBool("isMajorIndexConfirmed")
        set(confirmed) {
            setBool("isMajorIndexConfirmed", confirmed)
            this.save()
        }

    // 主要指標編集のチュートリアル確認済みフラグ
    var isMajorIndexEditConfirmed: Boolean
        get() = getBool("isMajorIndexEditConfirmed")
        set(confirmed) {
            setBool("isMajorIndexEditConfirmed", confirmed)
            this.save()
        }

    /**
     * Renamed on the JVM because the setter generated for isMajorIndexConfirmed already has the
     * JVM name setMajorIndexConfirmed.
     */
    @JvmName("putMajorIndexConfirmed") fun setMajorIndexConfirmed(confirmed: Boolean) { isMajorIndexConfirmed = confirmed }

    // 板のチュートリアル確認済みフラグ
    var isBoardConfirmed: Boolean
        get() = getBool("isBoardConfirmed")
        set(confirmed) {
            setBool("isBoardConfirmed", confirmed)
            this.save()
        }

    companion object {
        var instance = TutorialSetting("tutorial")

        /**
         * JVM name instanceOf avoids clashing with getInstance, the getter generated for the
         * instance property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
