/*
 * Checks three persistence paths in the settings layer under Robolectric. Values set on the shared
 * AppSetting instance must be readable from a freshly opened default Realm once the instance is
 * closed and cleared. SecureStorage values must be visible to a second instance, and saving null
 * must delete them. LocalSettingMigrationService.load must turn a map of old settings into
 * AppSetting and SecureSetting values and then invoke its callback.
 */
package jp.co.cyvatro.sbikabu.model

import io.realm.Realm
import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingSubType
import jp.co.cyvatro.sbikabu.service.LocalSettingMigrationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AppSetting on the Realm stand-in, SecureStorage, and the first-launch settings migration. */
@RunWith(RobolectricTestRunner::class)
class AppSettingTest {

    @Test
    fun settingWrittenInTransactionIsReadBackFromNewRealm() {
        AppSetting.instance.marketRankingType = MarketRankingType.TICK_COUNT
        AppSetting.instance.watchListRecords = listOf(WatchListSyncAPIResponseData.SecList().apply {
            listId = "L1"
            secList = listOf(WatchListSyncAPIResponseData.Sec("7203", "T", 1))
        })
        // Closing the Realm and then clearing the singleton means the query below reads from a
        // newly opened default instance. The final assertion expects AppSetting.instance to report
        // the stored value again after clear().
        AppSetting.instance.closeRealm()
        AppSetting.instance.clear()

        val stored = Realm.getDefaultInstance().where(AppSetting::class.java).findFirst()!!
        assertEquals(MarketRankingType.TICK_COUNT, stored.marketRankingType)
        assertEquals("7203", stored.watchListRecords.single().secList!!.single().secCd)
        assertEquals(MarketRankingType.TICK_COUNT, AppSetting.instance.marketRankingType)
    }

    @Test
    fun secureStorageKeepsValuesAndRemovesOnNull() {
        val storage = SecureStorage(RuntimeEnvironment.getApplication())
        storage.save("user1", "userName")
        storage.saveBool(true, "saveUserName")
        // A second SecureStorage on the same application context must see the value, so it cannot
        // be held only in the first instance's memory.
        assertEquals("user1", SecureStorage(RuntimeEnvironment.getApplication()).load("userName"))
        assertTrue(storage.loadBool("saveUserName"))
        storage.save(null, "userName")
        assertNull(storage.load("userName"))
    }

    @Test
    fun migrationConvertsNativeRankingCodesAndMovesLoginToSecureSetting() {
        val context = RuntimeEnvironment.getApplication()
        // The callback sets this flag. It is asserted straight after load with no waiting, so load
        // is expected to call the callback before returning.
        var completed = false
        // Numbers come as Double when the old settings are read from JSON.
        LocalSettingMigrationService().load(mapOf("marketRankingType" to 7.0, "sbiRankingSubType" to "1",
                "userName" to "user2"), context) { completed = true }

        // The Double 7.0 must map to SKYROCKETTING_PRICE_SPIKE and the String "1" must map to
        // SELL, so the migration accepts both number and string codes.
        assertEquals(MarketRankingType.SKYROCKETTING_PRICE_SPIKE, AppSetting.instance.marketRankingType)
        assertEquals(SBIRankingSubType.SELL, AppSetting.instance.sbiRankingSubType)
        assertEquals("user2", SecureSetting(context).userName)
        assertTrue(AppSetting.instance.dataMigrationCompleted && completed)
    }
}
