/*
 * Declares the accessor contract for one Realm-backed settings object: every stored property gets
 * a `realmGet$` read method and a `realmSet$` write method under the same name. Realm's object
 * proxy implements these to read and write the stored fields. Properties are plain ints, booleans,
 * Strings and Dates, plus `RealmList` links to `ReadNews`, `WatchHistory`, `WatchList` and
 * `MajorIndexCellSetting` objects. The interface keeps no state and imposes no call order.
 */
package io.realm;

import java.util.Date;

import jp.co.cyvatro.sbikabu.model.MajorIndexCellSetting;
import jp.co.cyvatro.sbikabu.model.ReadNews;
import jp.co.cyvatro.sbikabu.model.WatchHistory;
import jp.co.cyvatro.sbikabu.model.WatchList;

public interface AppSettingRealmProxyInterface {
    /**
     * Each getter and setter pair is matched only by the text after the `$`, so renaming one side
     * without the other breaks the pairing for that property.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * `Date` is a reference type, so these timestamps can read back as null, while the int and
     * boolean properties always hold some value.
     */
    public Date realmGet$_noticeOpenTime();
    public void realmSet$_noticeOpenTime(Date value);
    public Date realmGet$_systemInfoOpenTime();
    public void realmSet$_systemInfoOpenTime(Date value);
    public String realmGet$_deviceToken();
    public void realmSet$_deviceToken(String value);
    public String realmGet$_quameRixDeviceID();
    public void realmSet$_quameRixDeviceID(String value);
    /**
     * The list getters return a `RealmList` object, so a caller can add or remove `ReadNews`
     * entries through it instead of passing a whole new list to the setter.
     */
    public RealmList<ReadNews> realmGet$_newsReadList();
    public void realmSet$_newsReadList(RealmList<ReadNews> value);
    public boolean realmGet$_autoRefresh();
    public void realmSet$_autoRefresh(boolean value);
    public int realmGet$_autoRefreshInterval();
    public void realmSet$_autoRefreshInterval(int value);
    public int realmGet$_watchListVersion();
    public void realmSet$_watchListVersion(int value);
    /**
     * Tab selections are stored as Strings rather than ints, so any code that uses them as
     * positions must parse them and handle null or non-numeric text.
     */
    public String realmGet$_watchListSelectedTabIndex();
    public void realmSet$_watchListSelectedTabIndex(String value);
    public String realmGet$_watchListSelectedListId();
    public void realmSet$_watchListSelectedListId(String value);
    public String realmGet$_watchListAshiType();
    public void realmSet$_watchListAshiType(String value);
    public String realmGet$_watchListPriceListHeader();
    public void realmSet$_watchListPriceListHeader(String value);
    /**
     * History entries and watch list records are two separate list properties with different
     * element types, and each has its own getter and setter.
     */
    public RealmList<WatchHistory> realmGet$_watchHistoryList();
    public void realmSet$_watchHistoryList(RealmList<WatchHistory> value);
    public RealmList<WatchList> realmGet$_watchListRecords();
    public void realmSet$_watchListRecords(RealmList<WatchList> value);
    public String realmGet$_footerTabIndex();
    public void realmSet$_footerTabIndex(String value);
    public String realmGet$_firstDisplayTabIndex();
    public void realmSet$_firstDisplayTabIndex(String value);
    public String realmGet$_cashPositionTabIndex();
    public void realmSet$_cashPositionTabIndex(String value);
    public String realmGet$_marginPositionTabIndex();
    public void realmSet$_marginPositionTabIndex(String value);
    public String realmGet$_capacityAndEvaluationTabIndex();
    public void realmSet$_capacityAndEvaluationTabIndex(String value);
    public String realmGet$_orderInquryTabIndex();
    public void realmSet$_orderInquryTabIndex(String value);
    public String realmGet$_issueInfoTabIndex();
    public void realmSet$_issueInfoTabIndex(String value);
    public String realmGet$_accountTabIndex();
    public void realmSet$_accountTabIndex(String value);
    public String realmGet$_marketTabIndex();
    public void realmSet$_marketTabIndex(String value);
    public String realmGet$_majorIndexTabIndex();
    public void realmSet$_majorIndexTabIndex(String value);
    public String realmGet$_newsTabIndex();
    public void realmSet$_newsTabIndex(String value);
    public String realmGet$_stockDetailTabIndex();
    public void realmSet$_stockDetailTabIndex(String value);
    public String realmGet$_quarterlyTabIndex();
    public void realmSet$_quarterlyTabIndex(String value);
    /**
     * The ranking type, market and sub-type choices are all stored as free-form Strings; the
     * interface places no limit on which values are allowed.
     */
    public String realmGet$_marketRankingType();
    public void realmSet$_marketRankingType(String value);
    public String realmGet$_marketRankingMarket();
    public void realmSet$_marketRankingMarket(String value);
    public String realmGet$_sbiRankingTypeIndex();
    public void realmSet$_sbiRankingTypeIndex(String value);
    public String realmGet$_sbiRankingSubTypeIndex();
    public void realmSet$_sbiRankingSubTypeIndex(String value);
    public String realmGet$_sectorRankingTypeIndex();
    public void realmSet$_sectorRankingTypeIndex(String value);
    public String realmGet$_sectorRankingSubTypeIndex();
    public void realmSet$_sectorRankingSubTypeIndex(String value);
    public String realmGet$_cashPositionHeaderIndex();
    public void realmSet$_cashPositionHeaderIndex(String value);
    public String realmGet$_marginPositionHeaderIndex();
    public void realmSet$_marginPositionHeaderIndex(String value);
    /**
     * Each `_save…` boolean sits next to the String it goes with (`_userName`, `_loginPassword`,
     * `_tradePassword`), but only their names link them; the interface does not tie one to the
     * other.
     */
    public boolean realmGet$_autoLogin();
    public void realmSet$_autoLogin(boolean value);
    public boolean realmGet$_omitConfirm();
    public void realmSet$_omitConfirm(boolean value);
    public boolean realmGet$_saveUserName();
    public void realmSet$_saveUserName(boolean value);
    public String realmGet$_userName();
    public void realmSet$_userName(String value);
    public boolean realmGet$_saveLoginPassword();
    public void realmSet$_saveLoginPassword(boolean value);
    public String realmGet$_loginPassword();
    public void realmSet$_loginPassword(String value);
    public boolean realmGet$_saveTradePassword();
    public void realmSet$_saveTradePassword(boolean value);
    public String realmGet$_tradePassword();
    public void realmSet$_tradePassword(String value);
    /**
     * The two maintenance URLs and the notice text are independent Strings, and the interface does
     * not require them to be set together.
     */
    public String realmGet$_maintenanceTextURL();
    public void realmSet$_maintenanceTextURL(String value);
    public String realmGet$_maintenanceTriggerURL();
    public void realmSet$_maintenanceTriggerURL(String value);
    public String realmGet$_maintenanceNoticeText();
    public void realmSet$_maintenanceNoticeText(String value);
    /**
     * The four index setting lists share one element type, `MajorIndexCellSetting`, but are stored
     * as separate properties, so each category's list is read and written on its own.
     */
    public RealmList<MajorIndexCellSetting> realmGet$_indexSummarySetting();
    public void realmSet$_indexSummarySetting(RealmList<MajorIndexCellSetting> value);
    public RealmList<MajorIndexCellSetting> realmGet$_indexDomesticSetting();
    public void realmSet$_indexDomesticSetting(RealmList<MajorIndexCellSetting> value);
    public RealmList<MajorIndexCellSetting> realmGet$_indexFXRateSetting();
    public void realmSet$_indexFXRateSetting(RealmList<MajorIndexCellSetting> value);
    public RealmList<MajorIndexCellSetting> realmGet$_indexForeignSetting();
    public void realmSet$_indexForeignSetting(RealmList<MajorIndexCellSetting> value);
    public boolean realmGet$_isContractIconEnabled();
    public void realmSet$_isContractIconEnabled(boolean value);
    public int realmGet$_newsDetailFontLevel();
    public void realmSet$_newsDetailFontLevel(int value);
    public String realmGet$_rankingSelectIndex();
    public void realmSet$_rankingSelectIndex(String value);
    /**
     * This timestamp is stored as a String, unlike the `Date` typed open times above, so callers
     * handle its format themselves.
     */
    public String realmGet$_todayExecutedLastConfirmTime();
    public void realmSet$_todayExecutedLastConfirmTime(String value);
    public boolean realmGet$_exchangeLowStockFlag();
    public void realmSet$_exchangeLowStockFlag(boolean value);
    /**
     * The migration flag is a plain boolean that starts out false until something calls the
     * setter.
     */
    public boolean realmGet$_dataMigrationCompleted();
    public void realmSet$_dataMigrationCompleted(boolean value);
}
