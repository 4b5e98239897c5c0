package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.constants.enumType.AlertProductType
import jp.co.cyvatro.sbikabu.model.AlertSetting

/**
 * Stock alerts are looked up by stock code and index alerts by index name. Network operations
 * report only through callbacks, and every failure arrives as a String on onApiError.
 * registerAlertSetting reports input-check failures separately on onValidationError. fetchSettings
 * delivers the notification flag and the price-alert result through separate callbacks, and
 * onFinish receives a Boolean. updateExecutionNoticeSetting reports failure only.
 */
interface AlertSettingServiceProtocol {

    /**
     * アラート設定数の上限へ達しているか
     */
    fun isReachingMaxCount(): Boolean

    /**
     * 銘柄アラート設定リスト
     */
    var stockAlertSettingList: List<AlertSetting>

    /**
     * 指数アラート設定リスト
     */
    var indexAlertSettingList: List<AlertSetting>

    /**
     * 銘柄アラート設定を取得する。
     * @param code 銘柄の銘柄コード
     */
    fun getStockAlert(code: String): AlertSetting?

    /**
     * 指数アラート設定を取得する。
     * @param code 指数名
     */
    fun getIndexAlert(code: String): AlertSetting?

    /**
     * 銘柄アラート設定を保持しているかの判定。
     * @param setting アラート設定
     * @return ある場合はtrue、ない場合はfalse。
     */
    fun hasStockAlertChange(setting: AlertSetting): Boolean

    /**
     * 指数アラート設定を保持しているかの判定。
     * @param setting アラート設定
     * @return ある場合はtrue、ない場合はfalse。
     */
    fun hasIndexAlertChange(setting: AlertSetting): Boolean

    /**
     * アラート設定情報を取得する。
     *
     * @param onReceivedExecutionNotice 通知機能の設定情報受信時処理
     * @param onReceivedPriceAlert      銘柄アラート設定情報受信時処理
     * @param onApiError                通信異常処理
     * @param onFinish                  処理完了時処理
     */
    fun fetchSettings(onReceivedExecutionNotice: ((Boolean) -> Unit)?, onReceivedPriceAlert: (() -> Unit)?, onApiError: (String) -> Unit, onFinish: ((Boolean) -> Unit)?)

    /**
     * 銘柄アラート設定を変更する。
     *
     * @param alertSetting      銘柄アラート設定情報
     * @param type              画面情報
     * @param onSuccess         処理成功時アクション
     * @param onApiError        通信エラー時アクション。
     * @param onValidationError 入力チェックエラー時アクション。
     */
    fun registerAlertSetting(alertSetting: AlertSetting, type: AlertProductType, onSuccess: () -> Unit, onApiError: (String) -> Unit, onValidationError: (String) -> Unit)

    /**
     * 通知機能情報を取得する
     *
     * @param onSuccess  処理成功時アクション
     * @param onApiError 通信エラー時アクション。
     * @param onFinish   処理完了時アクション。
     */
    fun fetchExecutionNoticeSetting(onSuccess: (Boolean) -> Unit, onApiError: (String) -> Unit, onFinish: () -> Unit)

    /**
     * 通知機能を更新する
     *
     * @param isEnabled  設定値
     * @param onApiError 通信エラー時アクション。
     */
    fun updateExecutionNoticeSetting(isEnabled: Boolean, onApiError: (String) -> Unit)

    /**
     * 銘柄アラート設定情報を取得する。
     *
     * @param onSuccess  処理成功時アクション
     * @param onApiError 通信エラー時アクション。
     * @param onFinish   処理完了時アクション。
     */
    fun fetchPriceAlertSettings(onSuccess: () -> Unit, onApiError: (String) -> Unit, onFinish: () -> Unit)

    /**
     * 指定した銘柄の通知設定を削除する。
     *
     * @param stockCodeList 銘柄コードリスト
     * @param onSuccess     処理成功時アクション。
     * @param onApiError    通信エラー時アクション。
     */
    fun deleteStockSettings(stockCodeList: List<String>, onSuccess: () -> Unit, onApiError: (String) -> Unit)
}
