/*
 * Holds the on/off flags and timings for corporate-event notices. A companion factory builds the
 * default, in which every notice is off and both timings are before5BusinessDay. infoTextList
 * gives a short label for each enabled notice, and equalSetting compares two settings field by
 * field.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.compactMap

import jp.co.cyvatro.sbikabu.constants.enumType.CorporateNoticeTiming

class CorporateAlertSetting(
        var isRightsOffNoticeEnabled: Boolean,
        var rightsOffNoticeTiming: CorporateNoticeTiming,
        var isAnnouncementDueNoticeEnabled: Boolean,
        var announcementDueNoticeTiming: CorporateNoticeTiming,
        var isAnnouncementFlashEnabled: Boolean,
        var isCorporateActionEnabled: Boolean
) {
    companion object {
        fun getDefaultSetting() = CorporateAlertSetting(
                false,
                CorporateNoticeTiming.before5BusinessDay,
                false,
                CorporateNoticeTiming.before5BusinessDay,
                false,
                false)

        /**
         * Builds a new object on each access, so changing one default does not affect another.
         */
        @get:JvmName("defaultSettingOf") val defaultSetting get() = getDefaultSetting()
    }

    /**
     * Labels come in a fixed order, and each disabled flag gives null, which compactMap is used to
     * remove; with only rights-off and CA enabled, the list is 権利 then CA.
     */
    val infoTextList get() = listOf(if (isRightsOffNoticeEnabled) "権利" else null,
            if (isAnnouncementDueNoticeEnabled) "決予" else null,
            if (isAnnouncementFlashEnabled) "決発" else null,
            if (isCorporateActionEnabled) "CA" else null).compactMap { it }

    /**
     * A null argument gives false; both timings are compared even when their notices are disabled.
     */
    fun equalSetting(setting: CorporateAlertSetting?): Boolean = (setting != null
            && isRightsOffNoticeEnabled == setting.isRightsOffNoticeEnabled
            && rightsOffNoticeTiming == setting.rightsOffNoticeTiming
            && isAnnouncementDueNoticeEnabled == setting.isAnnouncementDueNoticeEnabled
            && announcementDueNoticeTiming == setting.announcementDueNoticeTiming
            && isAnnouncementFlashEnabled == setting.isAnnouncementFlashEnabled
            && isCorporateActionEnabled == setting.isCorporateActionEnabled)
}
