/*
 * Callbacks that a board-and-order service uses to deliver quote, order, stock info, position and
 * nominal price results, to report nominal price errors, to switch to indicative-price mode and to
 * ask for consent or report a failed consent check. Every response argument is nullable, so
 * implementers must handle calls that carry no data.
 */
package jp.co.cyvatro.sbikabu.service

import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueAllNominalPriceResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueResponse

interface BoardOrderServiceDelegate {
    fun onReceiveBoardAndOrderData(boardResponse: KairosRealQuoteResponse?, orderResponse: IssueMiyakujoOrderResponse?)
    fun onUpdateBoardData(response: KairosRealQuoteResponse?)
    fun onReceiveBoardStockInfo(response: BoardOrderStockInfoResponse?)
    fun changeToIndicativePriceMode()
    fun onReceiveCashData(response: IssueCashPositionResponse?)
    fun onReceiveMarginData(response: MarginPositionTotalListByIssueResponse?)
    fun onReceiveNominalPriceData(response: IssueAllNominalPriceResponse?)
    fun onErrorNominalPriceData(response: IssueAllNominalPriceResponse?)
    fun onNeedConsent(version: String?, message: String?)
    fun onErrorCheckConsent()
}
