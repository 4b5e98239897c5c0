/*
 * Declares the callbacks that a speed-order screen implements to receive results. They cover
 * consent status, stock and order information, buying capacity, cash and margin positions, a
 * successful order, and a trade-password mismatch.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

interface SpeedOrderServiceDelegate {
    // 既に同意済みの場合
    fun onAlreadyConsented()
    // 特定ユーザーか判断中に何らかのエラーが発生した場合
    fun onErrorCheckConsent()
    // ユーザーが注文同意をしていない場合
    fun onNeedConsent(version: String, message: String)

    /**
     * 注文結果取得成功時
     */
    fun onOrderSuccess(buySell: BuySell)

    /**
     * 銘柄・注文情報の取得時
     */
    fun onReceiveStockInfo(response: BoardOrderStockInfoResponse?, tradeType: TradeType)

    /**
     * 余力情報の取得時
     */
    fun onReceiveCapacity(capacity: String?)

    /**
     * 現金建玉一覧情報の取得時
     */
    fun onReceiveCashData(response: IssueCashPositionResponse?)

    /**
     * 信用建玉一覧情報の取得時
     */
    fun onReceiveMarginData(response: MarginPositionTotalListByIssueResponse?, tradeType: TradeType)

    /**
     * 信用新規余力情報の取得時
     */
    fun onReceiveMarginCapacity(capacity: String?, maintenanceRate: String?)

    /**
     * 取引パスワード不一致エラー発生時
     */
    fun onTradePasswordError(password: String?, buySell: BuySell)
}
