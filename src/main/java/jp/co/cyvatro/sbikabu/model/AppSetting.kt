/*
 * Keeps the app's persisted settings in one Realm object reached through instance, which loads it
 * once, caches it in sharedInstance and falls back to an unmanaged default when loading fails.
 * Setters of Realm-backed fields go through write, which changes the field and upserts the whole
 * object in one transaction. For an unmanaged object, write only changes memory. Enum settings are
 * stored as rawValue strings and read back through enumOf with a per-property default.
 * Device-level values go to a LocalSetting named AppSetting through saveLocal, which saves after
 * every change, and clear only drops the cache so the next instance access reloads.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.StringEnum
import corelib.util.LocalSetting
import corelib.util.RealmUtils

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

import jp.co.cyvatro.sbikabu.api.mts.WatchListSyncAPIResponseData
import jp.co.cyvatro.sbikabu.constants.AppStringConstants
import jp.co.cyvatro.sbikabu.constants.enumType.AccountManagementTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.CashPositionHeaderIndex
import jp.co.cyvatro.sbikabu.constants.enumType.FooterTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginPositionHeaderIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarketNewsTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingMarket
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.OrderInquiryTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.PositionSortType
import jp.co.cyvatro.sbikabu.constants.enumType.PriceListHeaderIndex
import jp.co.cyvatro.sbikabu.constants.enumType.QuarterlyTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.RankingDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.StockDetailTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.StockInfoTabIndex
import jp.co.cyvatro.sbikabu.constants.enumType.WatchListTabIndex
import jp.co.cyvatro.sbikabu.view.chart.model.ChartAshiType

import kotlin.jvm.internal.Ref

/**
 * アプリ設定 (Realmに保存する). 保存する項目は io.realm.AppSettingRealmProxyInterface の項目.
 * それ以外の端末設定 (AppStringConstants のキー) は SharedPreferences (LocalSetting) に保存する.
 */
open class AppSetting : RealmObject() {

    companion object {

        /**
         * Same value as the default of id.
         */
        internal const val PRIMARY_KEY = 0

        // 閲覧履歴の保存件数
        private const val WATCH_HISTORY_MAX_COUNT = 20

        /**
         * Public and mutable: clear sets it to null, and assigning it replaces what instance
         * returns.
         */
        var sharedInstance: AppSetting? = null

        // Realm以外に保存する設定
        private val localSetting by lazy { LocalSetting("AppSetting") }

        // 保存済みの設定を初回に読み込む. 読み込めない場合は未保存のデフォルト値
        @get:JvmName("instance")
        val instance: AppSetting
            get() {
                // Realm is touched only on the first access or the first after clear; a failed
                // load caches a fresh default, so later accesses do not retry until clear is
                // called.
                if (sharedInstance == null) {
                    sharedInstance = loadObject() ?: AppSetting()
                }
                // If sharedInstance is null again by now, an uncached default is returned instead
                // of null.
                return sharedInstance ?: AppSetting()
            }

        /**
         * The JvmName on the property getter renames it to instance(), which lets this function
         * keep the JVM name getInstance() without a clash.
         */
        fun getInstance(): AppSetting = instance

        private fun loadObject(): AppSetting? {
            // Carries the loaded object out of the transaction; element stays null unless
            // AppSettingLoadObjectTransaction sets it.
            val result = Ref.ObjectRef<AppSetting?>()
            try {
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction(AppSettingLoadObjectTransaction(realm, result))
            } catch (e: Exception) {
                // Any exception from getDefaultInstance or the transaction only raises the shared
                // RealmUtils.realmInitError flag and yields null, so instance falls back to
                // defaults.
                RealmUtils.realmInitError = true
            }
            return result.element
        }

        /**
         * Finds the constant whose rawValue equals raw; null or an unmatched string gives default,
         * e.g. a null _footerTabIndex reads as FooterTabIndex.MARKET.
         */
        private inline fun <reified T> enumOf(raw: String?, default: T): T where T : Enum<T>, T : StringEnum =
            enumValues<T>().find { it.rawValue == raw } ?: default
    }

    /**
     * Primary key that copyToRealmOrUpdate in write uses to update the stored object rather than
     * add a second one.
     */
    @PrimaryKey
    open var id: Int = 0
    private var _noticeOpenTime: Date? = null
    private var _systemInfoOpenTime: Date? = null
    private var _deviceToken: String? = null
    private var _quameRixDeviceID: String? = null
    /**
     * readNewsList returns this list itself, not a copy; setters replace RealmList fields like
     * this one wholesale with a freshly built list rather than editing them in place.
     */
    private var _newsReadList: RealmList<ReadNews> = RealmList()
    private var _autoRefresh: Boolean = false
    private var _autoRefreshInterval: Int = 0
    private var _watchListVersion: Int = 0
    /**
     * Enum-valued settings are kept as raw strings and converted by the properties further down.
     */
    private var _watchListSelectedTabIndex: String? = null
    private var _watchListSelectedListId: String? = null
    private var _watchListAshiType: String? = null
    private var _watchListPriceListHeader: String? = null
    /**
     * Stored newest first; watchHistoryList drops entries for which StockKey.create returns null,
     * so it can be shorter than this list.
     */
    private var _watchHistoryList: RealmList<WatchHistory> = RealmList()
    /**
     * Each read of watchListRecords builds new SecList objects from these records, and each write
     * converts every SecList via getWatchList and replaces the whole list.
     */
    private var _watchListRecords: RealmList<WatchList> = RealmList()
    private var _footerTabIndex: String? = null
    private var _firstDisplayTabIndex: String? = null
    private var _cashPositionTabIndex: String? = null
    private var _marginPositionTabIndex: String? = null
    private var _capacityAndEvaluationTabIndex: String? = null
    private var _orderInquryTabIndex: String? = null
    private var _issueInfoTabIndex: String? = null
    private var _accountTabIndex: String? = null
    private var _marketTabIndex: String? = null
    private var _majorIndexTabIndex: String? = null
    private var _newsTabIndex: String? = null
    private var _stockDetailTabIndex: String? = null
    private var _quarterlyTabIndex: String? = null
    private var _marketRankingType: String? = null
    private var _marketRankingMarket: String? = null
    private var _sbiRankingTypeIndex: String? = null
    private var _sbiRankingSubTypeIndex: String? = null
    private var _sectorRankingTypeIndex: String? = null
    private var _sectorRankingSubTypeIndex: String? = null
    private var _cashPositionHeaderIndex: String? = null
    private var _marginPositionHeaderIndex: String? = null
    private var _autoLogin: Boolean = false
    private var _omitConfirm: Boolean = false
    private var _saveUserName: Boolean = false
    /**
     * hasSecureData is true when any of _userName, _loginPassword or _tradePassword is non-null,
     * even an empty string; the save flags do not count.
     */
    private var _userName: String? = null
    private var _saveLoginPassword: Boolean = false
    private var _loginPassword: String? = null
    private var _saveTradePassword: Boolean = false
    private var _tradePassword: String? = null
    private var _maintenanceTextURL: String? = null
    private var _maintenanceTriggerURL: String? = null
    private var _maintenanceNoticeText: String? = null
    /**
     * Read through indexSummarySetting as a new mutable list of MajorIndexInfo; edits to that list
     * persist only when it is assigned back.
     */
    private var _indexSummarySetting: RealmList<MajorIndexCellSetting> = RealmList()
    private var _indexDomesticSetting: RealmList<MajorIndexCellSetting> = RealmList()
    private var _indexFXRateSetting: RealmList<MajorIndexCellSetting> = RealmList()
    private var _indexForeignSetting: RealmList<MajorIndexCellSetting> = RealmList()
    private var _isContractIconEnabled: Boolean = false
    private var _newsDetailFontLevel: Int = 0
    /**
     * Holds the rawValue of rankingDisplayType.
     */
    private var _rankingSelectIndex: String? = null
    private var _todayExecutedLastConfirmTime: String? = null
    private var _exchangeLowStockFlag: Boolean = false
    private var _dataMigrationCompleted: Boolean = false

    /**
     * 新規作成時のデフォルト値 (銘柄情報自動更新は5秒間隔、ニュース文字サイズは4段階の3)
     */
    init {
        // Runs for every new AppSetting, including the fallback default from instance, so these
        // values apply whenever nothing was loaded.
        _autoRefresh = true
        _autoRefreshInterval = 5
        _newsDetailFontLevel = 3
    }

    /**
     * The block runs inside the transaction, then copyToRealmOrUpdate upserts by id. An object
     * that could not be loaded (no Realm) only keeps the change in memory.
     */
    private fun write(block: () -> Unit) {
        // realm is the Realm managing this object, or null for an unmanaged one such as the
        // default that instance creates.
        val managedRealm: Realm? = realm
        if (managedRealm == null) {
            block()
            return
        }
        // Field change and upsert commit together; if either throws, executeTransaction cancels
        // the transaction and rethrows to the setter's caller.
        managedRealm.executeTransaction {
            block()
            it.copyToRealmOrUpdate(this)
        }
    }

    /**
     * Realm-backed properties from here on read the private field directly and send every change
     * through write.
     */
    var noticeOpenTime: Date?
        get() = _noticeOpenTime
        set(value) = write { _noticeOpenTime = value }

    var systemInfoOpenTime: Date?
        get() = _systemInfoOpenTime
        set(value) = write { _systemInfoOpenTime = value }

    var deviceToken: String?
        get() = _deviceToken
        set(value) = write { _deviceToken = value }

    var quameRixDeviceID: String?
        get() = _quameRixDeviceID
        set(value) = write { _quameRixDeviceID = value }

    // 既読ニュース (保存時は複製を保存する)
    var readNewsList: List<ReadNews>
        get() = _newsReadList
        set(value) = write { _newsReadList = value.mapTo(RealmList()) { ReadNews(it) } }

    var autoRefresh: Boolean
        get() = _autoRefresh
        set(value) = write { _autoRefresh = value }

    /**
     * Starts at 5 for a new object; the function below returns the same value widened to Long.
     */
    var autoRefreshInterval: Int
        get() = _autoRefreshInterval
        set(value) = write { _autoRefreshInterval = value }

    /**
     * Seen from Java as autoRefreshIntervalLong(); the JvmName avoids a clash with the Int getter
     * of autoRefreshInterval. The default 5 reads as 5L.
     */
    @JvmName("autoRefreshIntervalLong")
    fun getAutoRefreshInterval(): Long = autoRefreshInterval.toLong()

    var watchListVersion: Int
        get() = _watchListVersion
        set(value) = write { _watchListVersion = value }

    var watchListSelectedTabIndex: WatchListTabIndex
        get() = enumOf(_watchListSelectedTabIndex, WatchListTabIndex.PRICE_LIST)
        set(value) = write { _watchListSelectedTabIndex = value.rawValue }

    /**
     * An unset id reads as an empty string, never null.
     */
    var watchListSelectedListId: String
        get() = _watchListSelectedListId ?: ""
        set(value) = write { _watchListSelectedListId = value }

    /**
     * Java-facing setter named putWatchListSelectedListId, since setWatchListSelectedListId is
     * already the JVM name of the property setter.
     */
    @JvmName("putWatchListSelectedListId")
    fun setWatchListSelectedListId(listId: String) {
        watchListSelectedListId = listId
    }

    var watchListAshiType: ChartAshiType
        get() = enumOf(_watchListAshiType, ChartAshiType.day)
        set(value) = write { _watchListAshiType = value.rawValue }

    var watchListPriceListHeader: PriceListHeaderIndex
        get() = enumOf(_watchListPriceListHeader, PriceListHeaderIndex.HEADER1)
        set(value) = write { _watchListPriceListHeader = value.rawValue }

    // 閲覧履歴 (新しい順)
    val watchHistoryList: List<StockKey>
        get() = _watchHistoryList.mapNotNull { StockKey.create(it) }

    /**
     * Puts the stock first; an earlier entry of the same code and market is removed, and only the
     * newest WATCH_HISTORY_MAX_COUNT entries are kept.
     */
    fun addWatchHistory(stockKey: StockKey?) {
        // A null key is ignored and nothing is written.
        stockKey ?: return
        // Built outside the transaction from the key's market, code and name.
        val history = WatchHistory().apply {
            market = stockKey.market
            code = stockKey.code
            name = stockKey.name
        }
        write {
            // Removes every earlier entry with the same code and market, whatever its name, so
            // viewing a stock again moves it to the front instead of listing it twice.
            val others = _watchHistoryList.filter { !(it.code == stockKey.code && it.market == stockKey.market) }
            _watchHistoryList = RealmList<WatchHistory>().apply {
                add(history)
                // With 20 stored entries and a new stock, take(19) keeps the 19 newest others,
                // giving 20; re-viewing a stored stock leaves 19 others, all kept, so the total
                // stays 20.
                addAll(others.take(WATCH_HISTORY_MAX_COUNT - 1))
            }
        }
    }

    // 登録銘柄リスト
    var watchListRecords: List<WatchListSyncAPIResponseData.SecList>
        get() = _watchListRecords.map { WatchListSyncAPIResponseData.SecList(it) }
        set(value) = write { _watchListRecords = value.mapTo(RealmList()) { it.getWatchList() } }

    @JvmName("putWatchListRecords")
    fun setWatchListRecords(list: List<WatchListSyncAPIResponseData.SecList?>) {
        // Null elements are dropped before saving, e.g. [a, null, b] stores two records.
        watchListRecords = list.filterNotNull()
    }

    // 変更用の複製 (保存するには watchListRecords に設定する)
    val watchListRecordsCopy: MutableList<WatchListSyncAPIResponseData.SecList>
        get() = watchListRecords.toMutableList()

    var footerTabIndex: FooterTabIndex
        get() = enumOf(_footerTabIndex, FooterTabIndex.MARKET)
        set(value) = write { _footerTabIndex = value.rawValue }

    /**
     * Stored separately from footerTabIndex, though both fall back to MARKET.
     */
    var firstDisplayTabIndex: FooterTabIndex
        get() = enumOf(_firstDisplayTabIndex, FooterTabIndex.MARKET)
        set(value) = write { _firstDisplayTabIndex = value.rawValue }

    var cashPositionTabIndex: CashPositionDisplayType
        get() = enumOf(_cashPositionTabIndex, CashPositionDisplayType.SUMMARY)
        set(value) = write { _cashPositionTabIndex = value.rawValue }

    var marginPositionTabIndex: MarginPositionDisplayType
        get() = enumOf(_marginPositionTabIndex, MarginPositionDisplayType.SUMMARY)
        set(value) = write { _marginPositionTabIndex = value.rawValue }

    /**
     * Kept as a plain string with no enum conversion or default.
     */
    var capacityAndEvaluationTabIndex: String?
        get() = _capacityAndEvaluationTabIndex
        set(value) = write { _capacityAndEvaluationTabIndex = value }

    /**
     * Backed by _orderInquryTabIndex.
     */
    var orderInquiryTabIndex: OrderInquiryTabIndex
        get() = enumOf(_orderInquryTabIndex, OrderInquiryTabIndex.RECENT)
        set(value) = write { _orderInquryTabIndex = value.rawValue }

    /**
     * Java-facing setter named putOrderInquiryTabIndex, as setOrderInquiryTabIndex is the JVM name
     * of the property setter.
     */
    @JvmName("putOrderInquiryTabIndex")
    fun setOrderInquiryTabIndex(index: OrderInquiryTabIndex) {
        orderInquiryTabIndex = index
    }

    var issueInfoTabIndex: StockInfoTabIndex
        get() = enumOf(_issueInfoTabIndex, StockInfoTabIndex.CHART)
        set(value) = write { _issueInfoTabIndex = value.rawValue }

    var accountTabIndex: AccountManagementTabIndex
        get() = enumOf(_accountTabIndex, AccountManagementTabIndex.CASH)
        set(value) = write { _accountTabIndex = value.rawValue }

    var marketTabIndex: MarketTabIndex
        get() = enumOf(_marketTabIndex, MarketTabIndex.INDEX)
        set(value) = write { _marketTabIndex = value.rawValue }

    var newsTabIndex: MarketNewsTabIndex
        get() = enumOf(_newsTabIndex, MarketNewsTabIndex.SUMMARY)
        set(value) = write { _newsTabIndex = value.rawValue }

    var stockDetailTabIndex: StockDetailTabIndex
        get() = enumOf(_stockDetailTabIndex, StockDetailTabIndex.PRICE_DETAIL)
        set(value) = write { _stockDetailTabIndex = value.rawValue }

    var quarterlyTabIndex: QuarterlyTabIndex
        get() = enumOf(_quarterlyTabIndex, QuarterlyTabIndex.COMPANY_OVERVIEW)
        set(value) = write { _quarterlyTabIndex = value.rawValue }

    var marketRankingType: MarketRankingType
        get() = enumOf(_marketRankingType, MarketRankingType.PRICE_INCREASE_RATE)
        set(value) = write { _marketRankingType = value.rawValue }

    var marketRankingMarket: MarketRankingMarket
        get() = enumOf(_marketRankingMarket, MarketRankingMarket.ALL_MARKET)
        set(value) = write { _marketRankingMarket = value.rawValue }

    /**
     * Backed by _sbiRankingTypeIndex, which holds the rawValue of the type rather than a numeric
     * index.
     */
    var sbiRankingType: SBIRankingType
        get() = enumOf(_sbiRankingTypeIndex, SBIRankingType.VOLUME)
        set(value) = write { _sbiRankingTypeIndex = value.rawValue }

    var sbiRankingSubType: SBIRankingSubType
        get() = enumOf(_sbiRankingSubTypeIndex, SBIRankingSubType.BUY)
        set(value) = write { _sbiRankingSubTypeIndex = value.rawValue }

    var sectorRankingType: SectorRankingType
        get() = enumOf(_sectorRankingTypeIndex, SectorRankingType.STOCK_PRICE_INDEX)
        set(value) = write { _sectorRankingTypeIndex = value.rawValue }

    var sectorRankingSubType: SectorRankingSubType
        get() = enumOf(_sectorRankingSubTypeIndex, SectorRankingSubType.RISE_RATE)
        set(value) = write { _sectorRankingSubTypeIndex = value.rawValue }

    // ランキングの表示種別 (市場別/業種別/当社)
    var rankingDisplayType: RankingDisplayType
        get() = enumOf(_rankingSelectIndex, RankingDisplayType.MARKET)
        set(value) = write { _rankingSelectIndex = value.rawValue }

    var cashPositionHeaderIndex: CashPositionHeaderIndex
        get() = enumOf(_cashPositionHeaderIndex, CashPositionHeaderIndex.HEADER1)
        set(value) = write { _cashPositionHeaderIndex = value.rawValue }

    var marginPositionHeaderIndex: MarginPositionHeaderIndex
        get() = enumOf(_marginPositionHeaderIndex, MarginPositionHeaderIndex.HEADER1)
        set(value) = write { _marginPositionHeaderIndex = value.rawValue }

    var autoLogin: Boolean
        get() = _autoLogin
        set(value) = write { _autoLogin = value }

    var omitConfirm: Boolean
        get() = _omitConfirm
        set(value) = write { _omitConfirm = value }

    /**
     * ログイン情報 (旧版の保存値). 現在は SecureSetting に保存する (AppSettingMigrationService)
     */
    var saveUserName: Boolean
        get() = _saveUserName
        set(value) = write { _saveUserName = value }

    var userName: String?
        get() = _userName
        set(value) = write { _userName = value }

    var saveLoginPassword: Boolean
        get() = _saveLoginPassword
        set(value) = write { _saveLoginPassword = value }

    var loginPassword: String?
        get() = _loginPassword
        set(value) = write { _loginPassword = value }

    var saveTradePassword: Boolean
        get() = _saveTradePassword
        set(value) = write { _saveTradePassword = value }

    var tradePassword: String?
        get() = _tradePassword
        set(value) = write { _tradePassword = value }

    // ログイン情報を保持しているか
    val hasSecureData: Boolean
        get() = _userName != null || _loginPassword != null || _tradePassword != null

    // ログイン情報をクリア
    fun clearUserInfo() {
        // All six fields change in one write, so the stored object never keeps a credential with
        // its save flag cleared, or the reverse.
        write {
            _userName = null
            _loginPassword = null
            _tradePassword = null
            _saveUserName = false
            _saveLoginPassword = false
            _saveTradePassword = false
        }
    }

    var maintenanceTextURL: String?
        get() = _maintenanceTextURL
        set(value) = write { _maintenanceTextURL = value }

    var maintenanceTriggerURL: String?
        get() = _maintenanceTriggerURL
        set(value) = write { _maintenanceTriggerURL = value }

    /**
     * Exposed as a function pair rather than a property, but the setter uses the same write path.
     */
    fun getMaintenanceNoticeText(): String? = _maintenanceNoticeText

    fun setMaintenanceNoticeText(text: String?) = write { _maintenanceNoticeText = text }

    // 主要指標の表示設定
    var indexSummarySetting: MutableList<MajorIndexInfo>
        get() = _indexSummarySetting.mapTo(mutableListOf()) { MajorIndexInfo(it) }
        set(value) = write { _indexSummarySetting = value.mapTo(RealmList()) { it.getSetting() } }

    var isContractIconEnabled: Boolean
        get() = _isContractIconEnabled
        set(value) = write { _isContractIconEnabled = value }

    /**
     * Second name for isContractIconEnabled, seen from Java as contractIconEnabled() and
     * putContractIconEnabled(); writes still go through write.
     */
    var contractIconEnabled: Boolean
        @JvmName("contractIconEnabled") get() = isContractIconEnabled
        @JvmName("putContractIconEnabled") set(value) { isContractIconEnabled = value }

    /**
     * Starts at 3 through init for a new object.
     */
    var newsDetailFontLevel: Int
        get() = _newsDetailFontLevel
        set(value) = write { _newsDetailFontLevel = value }

    var todayExecutedLastConfirmTime: String?
        get() = _todayExecutedLastConfirmTime
        set(value) = write { _todayExecutedLastConfirmTime = value }

    var exchangeLowStockFlag: Boolean
        get() = _exchangeLowStockFlag
        set(value) = write { _exchangeLowStockFlag = value }

    var dataMigrationCompleted: Boolean
        get() = _dataMigrationCompleted
        set(value) = write { _dataMigrationCompleted = value }

    //-------------------------------------------------------------------------
    // 端末設定 (SharedPreferences)
    //-------------------------------------------------------------------------
    var appVersion: String?
        get() = localSetting.getStringOrNil(AppStringConstants.appVersion)
        set(value) = saveLocal { localSetting.setStringOrNil(AppStringConstants.appVersion, value) }

    /**
     * Like appVersion above, this and the following properties never touch the Realm object, so
     * they read and save the same way when instance is an unmanaged default.
     */
    var walkThroughConfirmVersion: String?
        get() = localSetting.getStringOrNil(AppStringConstants.walkThroughConfirmVersion)
        set(value) = saveLocal { localSetting.setStringOrNil(AppStringConstants.walkThroughConfirmVersion, value) }

    /**
     * Stored in LocalSetting as the rawValue string and decoded with enumOf, defaulting to
     * profitFirst.
     */
    var positionSortType: PositionSortType
        get() = enumOf(localSetting.getStringOrNil(AppStringConstants.positionSortType), PositionSortType.profitFirst)
        set(value) = saveLocal { localSetting.setStringOrNil(AppStringConstants.positionSortType, value.rawValue) }

    var isAlreadyDisplayedSeminar: Boolean
        get() = localSetting.getBool(AppStringConstants.isAlreadyDisplayedSeminar)
        set(value) = saveLocal { localSetting.setBool(AppStringConstants.isAlreadyDisplayedSeminar, value) }

    // FIDO認証案内を表示するか (未設定は表示する)
    var whetherShowFidoAuthGuide: Boolean
        get() = localSetting.getBool(AppStringConstants.whetherShowFidoAuthGuide, true)
        set(value) = saveLocal { localSetting.setBool(AppStringConstants.whetherShowFidoAuthGuide, value) }

    var isShowGuideView: Boolean
        get() = localSetting.getBool(AppStringConstants.isShowGuide)
        set(value) = saveLocal { localSetting.setBool(AppStringConstants.isShowGuide, value) }

    /**
     * Java names showGuideView() and putShowGuideView() for isShowGuideView; saving happens in
     * that property's setter.
     */
    var showGuideView: Boolean
        @JvmName("showGuideView") get() = isShowGuideView
        @JvmName("putShowGuideView") set(value) { isShowGuideView = value }

    /**
     * Runs the change first, then saves the whole LocalSetting, so each setter persists at once
     * instead of batching.
     */
    private fun saveLocal(block: () -> Unit) {
        block()
        localSetting.save()
    }

    fun closeRealm() {
        // A close failure is only printed and never reaches the caller.
        try {
            // For an unmanaged instance realm is null and nothing is closed.
            realm?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The next instance access loads from the store again.
     */
    fun clear() {
        // The Realm is not closed here, and LocalSetting values are left untouched.
        sharedInstance = null
    }
}
