/*
 * Defines the read and write accessor pairs that Realm's proxy implements for a board settings
 * object, covering consent versions, auto-refresh, order mode and trade type choices.
 */
package io.realm;

public interface BoardSettingRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Both the current and the latest consent version are stored as Strings; the interface only
     * holds the two values and defines no comparison between them.
     */
    public String realmGet$_consentVersion();
    public void realmSet$_consentVersion(String value);
    public boolean realmGet$_autoRefresh();
    public void realmSet$_autoRefresh(boolean value);
    public int realmGet$_autoRefreshInterval();
    public void realmSet$_autoRefreshInterval(int value);
    public String realmGet$_latestConsentVersion();
    public void realmSet$_latestConsentVersion(String value);
    public String realmGet$_boardOrderMode();
    public void realmSet$_boardOrderMode(String value);
    public boolean realmGet$_orderConfirmOmit();
    public void realmSet$_orderConfirmOmit(boolean value);
    public String realmGet$_tradeType();
    public void realmSet$_tradeType(String value);
    public String realmGet$_marginTradeType();
    public void realmSet$_marginTradeType(String value);
    public String realmGet$_depositType();
    public void realmSet$_depositType(String value);
    public String realmGet$_boardOrderMarginPositionSortType();
    public void realmSet$_boardOrderMarginPositionSortType(String value);
}
