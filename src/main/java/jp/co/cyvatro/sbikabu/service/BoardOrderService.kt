/*
 * Loads a stock's order-board screen by chaining network requests and handing each result to a
 * BoardOrderServiceDelegate. setup first fetches the consent text, and requestBoardStockInfo
 * starts the data chain: stock info, then nominal-price data in ALL_PRICE mode, then a real quote.
 * The quote then triggers a cash or margin capacity request and the pending-order request. The
 * quote request reschedules itself on taskHolder while auto refresh is on. stockKey, indicator and
 * the cached boardOrderStockInfo are shared by every request, and each request reads them at the
 * moment it is built.
 */
package jp.co.cyvatro.sbikabu.service

import android.view.View

import corelib.util.AlertUtils
import corelib.util.get

import jp.co.cyvatro.sbikabu.api.ErrorHandlingStatus
import jp.co.cyvatro.sbikabu.api.TaskHolder
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteAPI
import jp.co.cyvatro.sbikabu.api.kairos.KairosRealQuoteResponse
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.BoardOrderStockInfoResponse
import jp.co.cyvatro.sbikabu.api.mts.IssueAllNominalPriceAPI
import jp.co.cyvatro.sbikabu.api.mts.IssueCashPositionAPI
import jp.co.cyvatro.sbikabu.api.mts.IssueMiyakujoOrderAPI
import jp.co.cyvatro.sbikabu.api.mts.MTSResponse
import jp.co.cyvatro.sbikabu.api.mts.StaticInfoAPI
import jp.co.cyvatro.sbikabu.api.mts.position.MarginPositionTotalListByIssueAPI
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.PayLimit
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType
import jp.co.cyvatro.sbikabu.model.BoardSetting
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

/**
 * taskHolder is used only to schedule repeated quote requests, and delegate receives every result
 * and error callback.
 */
class BoardOrderService(
        val taskHolder: TaskHolder,
        val delegate: BoardOrderServiceDelegate) {

    /**
     * Read by every request and reset to null by clear.
     */
    var stockKey: StockKey? = null
    /**
     * Passed to the stock-info, nominal-price, first-quote and order requests, but not to the
     * capacity requests or the repeating quote request.
     */
    var indicator: View? = null
    val kairosStockKey: StockKey?
        get() {
            // Kairos quote requests use this key, where an sor market becomes tky. For example, an
            // sor key is sent as the same key with tky; other markets and null pass through
            // unchanged.
            return when (stockKey?.marketType) {
                MarketType.sor -> stockKey?.with(MarketType.tky)
                else -> stockKey
            }
        }

    fun setup() {
        checkConsent()
    }

    private fun checkConsent() {
        StaticInfoAPI().let { api ->
            api.code = StaticInfoAPI.Code.boardOrderConsent
            // If the response text is null, nothing happens and the delegate is not notified.
            api.execute { response ->
                response.text?.let { text ->
                    val version = text.get(0..2)
                    // The version is taken from the first three characters and the agreement from
                    // index 4 onward, skipping index 3. Text shorter than four characters makes
                    // substring throw.
                    val agreement = text.substring(4, text.length)
                    BoardSetting.instance.latestConsentVersion = version
                    // 最新のconsentがfalseの場合
                    if (!BoardSetting.instance.isConsentAgreed()) {
                        checkMarginSortTypeSelected()
                        this.delegate.onNeedConsent(version, agreement)
                    } else {
                        // In the agreed branch, delegate.onNeedConsent(null, null) runs only if
                        // the margin alert below is actually shown. Otherwise the delegate gets no
                        // call.
                        checkMarginSortTypeSelected {
                            this.delegate.onNeedConsent(null, null)
                        }
                    }
                }
            }.onError { _, _ ->
                this.delegate.onErrorCheckConsent()
                ErrorHandlingStatus.CONTINUING
            }
        }
    }

    /**
     * 信用取引サービスコンセントが済みで、かつ、SBI信用取引発注分類が未選択の場合、アラートを表示する
     *
     */
    internal fun checkMarginSortTypeSelected(onNeedConsent: (() -> Unit)? = null): Unit {
        // All four conditions must hold. When they do, the alert is shown first and then the
        // optional callback runs.
        if (BoardSetting.instance.consentVersion != null &&
                BoardSetting.instance.isConsentAgreed()  &&
                BoardSetting.isUnInitializedByMargin() &&
                SharedData.instance.isMarginAccount
        ) {
            AlertUtils.show("確認",
                    AppMessage.instance["I_0007"])
            onNeedConsent?.invoke()
        }
    }


    fun requestBoardStockInfo(): Unit {

        // パラメータ
        val tradeType = BoardSetting.instance.tradeType
        // A deposit type is sent only for cash trades, and margin trades send null.
        val depositType = if (tradeType == TradeType.cash) BoardSetting.instance.depositType else null
        // The pay limit depends on the trade type; see createPaymentLimit.
        val payLimit = createPaymentLimit(tradeType)

        BoardOrderStockInfoAPI(tradeType, depositType, payLimit).let { api ->
            // 銘柄コードの設定
            api.stockKey = stockKey
            // インジケーター
            api.indicator = indicator
            // リクエスト
            api.execute { response ->
                this.boardOrderStockInfo = response
                // The response is cached before the delegate call, so requestStockMiyakujoOrderApi
                // can read premiumShortSellingKbn from it later in the chain.
                this.delegate.onReceiveBoardStockInfo(response)
                if (BoardSetting.instance.mode == BoardOrderMode.ALL_PRICE) {
                    // 全面指標モードの時のみ、気配全面指標注文が必要
                    requestIssueAllNominalPriceApi()
                } else {
                    requestBoardData()
                }
            }
        }
    }

    /**
     * The chain continues to requestBoardData only on success. On error, the board data is not
     * requested.
     */
    fun requestIssueAllNominalPriceApi(): Unit {
        IssueAllNominalPriceAPI().let { api ->
            // 銘柄コードの設定
            api.stockKey = stockKey
            // インジケーター
            api.indicator = indicator
            // リクエスト
            api.execute { response ->
                this.delegate.onReceiveNominalPriceData(response)
                requestBoardData()
            }.onError { response, _ ->
                this.delegate.onErrorNominalPriceData(response)
                // NO_ALL_PRICE in ALL_PRICE mode asks the delegate to switch to indicative mode
                // and marks the error handled. Every other case returns CONTINUING.
                if (response?.result == MTSResponse.ResultStatus.NO_ALL_PRICE) {
                    if (BoardSetting.instance.mode == BoardOrderMode.ALL_PRICE) {
                        // モードを指標に変更してもらう
                        this.delegate.changeToIndicativePriceMode()
                        ErrorHandlingStatus.FINISHED
                    } else {
                        ErrorHandlingStatus.CONTINUING
                    }

                } else {
                    // エラーは握りつぶさずに返す
                    ErrorHandlingStatus.CONTINUING
                }
            }
        }
    }

    /**
     * The first quote of a chain does not go to the delegate directly. It reaches the delegate
     * only through requestStockMiyakujoOrderApi, together with the order data.
     */
    fun requestBoardData(): Unit {
        KairosRealQuoteAPI().let { api ->
            api.indicator = this.indicator
            // 銘柄コードの設定
            api.stockKey = kairosStockKey
            // リクエスト
            api.execute { response ->
                if (BoardSetting.instance.tradeType.isCash) {
                    // 現物取引区分の場合
                    requestStockCashPositionApi()
                } else {
                    // 現物取引区分以外の場合
                    requestMarginPositionTotalListByIssueApi()
                }
                // The quote response is carried along so the delegate can receive it together with
                // the order result.
                requestStockMiyakujoOrderApi(response)
            }.after(taskHolder, "boardOrderKairosApi", BoardSetting.instance.autoRefreshInterval, {
                // 有効なら繰り返す
                if (BoardSetting.instance.autoRefresh) {
                    // The repeat is scheduled under the key "boardOrderKairosApi" after
                    // autoRefreshInterval, and autoRefresh is checked when the task fires, not
                    // when it is scheduled.
                    requestKairosApi()
                }
            })
        }
    }

    /**
     * Each repeat refreshes only the quote through onUpdateBoardData, without capacity or order
     * data. It schedules its own successor under the same key as requestBoardData.
     */
    private fun requestKairosApi(): Unit {
        KairosRealQuoteAPI().let { api ->
            // 銘柄コードの設定
            api.stockKey = kairosStockKey
            // リクエスト
            api.execute { response ->
                this.delegate.onUpdateBoardData(response)
            }.after(taskHolder, "boardOrderKairosApi", BoardSetting.instance.autoRefreshInterval, {
                // 有効なら繰り返す
                if (BoardSetting.instance.autoRefresh) {
                    requestKairosApi()
                }
            })
        }
    }

    /**
     * Called from requestBoardData only when the trade type is cash.
     */
    private fun requestStockCashPositionApi() {
        IssueCashPositionAPI().let { api ->
            // 銘柄コードの設定
            api.stockKey = stockKey
            api.depositType = if (BoardSetting.instance.tradeType == TradeType.cash) BoardSetting.instance.depositType else null

            // リクエスト
            api.execute { response ->
                // 現物余力を更新
                this.delegate.onReceiveCashData(response)
            }.onError { response, _ ->
                this.delegate.onReceiveCashData(null)
                // On any error, the delegate first receives null so the displayed cash capacity is
                // cleared. Only NO_DATA is marked as handled.
                if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                    ErrorHandlingStatus.FINISHED // 余力なしのエラーは無視する
                } else {
                    // エラーは握りつぶさずに返す
                    ErrorHandlingStatus.CONTINUING
                }
            }
        }
    }

    /**
     * Called from requestBoardData for every non-cash trade type.
     */
    private fun requestMarginPositionTotalListByIssueApi(): Unit {
        MarginPositionTotalListByIssueAPI().let { api ->
            // 銘柄コードの設定
            api.stockKey = stockKey
            // 支払区分の設定
            api.payLimit = PayLimit.find(BoardSetting.instance.marginTradeType)
            // リクエスト
            api.execute { response ->
                // 信用余力を更新
                this.delegate.onReceiveMarginData(response)
            }.onError { response, _ ->
                this.delegate.onReceiveMarginData(null)
                if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                    ErrorHandlingStatus.FINISHED // 余力なしのエラーは無視する
                } else {
                    // エラーは握りつぶさずに返す
                    ErrorHandlingStatus.CONTINUING
                }
            }
        }
    }

    private fun requestStockMiyakujoOrderApi(boardResponse: KairosRealQuoteResponse) {
        IssueMiyakujoOrderAPI().let { api ->
            // インジケーター
            api.indicator = indicator
            // 銘柄コードの設定
            api.stockKey = stockKey
            // プレミアム逆日歩取引対象区分の設定
            api.premiumShortSellingKbn = this.boardOrderStockInfo?.premiumShortSellingKbn
            // リクエスト
            api.execute { response ->
                this.delegate.onReceiveBoardAndOrderData(boardResponse, response)
            }.onError { response, _ ->
                if (response?.result == MTSResponse.ResultStatus.NO_DATA) {
                    // Kairosデータを更新して終了
                    this.delegate.onReceiveBoardAndOrderData(boardResponse, null)
                    // NO_DATA still delivers the quote with null order data. Other errors never
                    // reach onReceiveBoardAndOrderData.
                    ErrorHandlingStatus.FINISHED
                } else {
                    ErrorHandlingStatus.CONTINUING // その他はエラーとして処理する
                }
            }
        }
    }

    /**
     * Only the stock key and the cached stock info are reset. indicator stays as it is, and
     * taskHolder is not touched.
     */
    fun clear(): Unit {
        stockKey = null
        boardOrderStockInfo = null
    }

    /**
     * Filled by requestBoardStockInfo and read by requestStockMiyakujoOrderApi.
     */
    var boardOrderStockInfo: BoardOrderStockInfoResponse? = null


    /**
     * Cash and any unlisted trade type send the raw value of MarginTradeType.none. Margin open
     * sends the margin type itself, and margin close sends a PayLimit value.
     */
    private fun createPaymentLimit(tradeType: TradeType): String {
        return when (tradeType) {
            TradeType.cash -> MarginTradeType.none.rawValue
            TradeType.marginOpen -> boardOrderMarginOpenPaymentLimit(BoardSetting.instance.marginTradeType)
            TradeType.marginClose -> boardOrderPayLimit(BoardSetting.instance.marginTradeType)
            else -> MarginTradeType.none.rawValue
        }
    }

    /**
     * Each listed type maps to its own raw value, for example day to day.rawValue. A null or
     * unlisted type falls back to seido.
     */
    private fun boardOrderMarginOpenPaymentLimit(marginTradeType: MarginTradeType?): String {
        if (marginTradeType != null) {
            return when (marginTradeType) {
                MarginTradeType.seido -> MarginTradeType.seido.rawValue
                MarginTradeType.ippanBuy -> MarginTradeType.ippanBuy.rawValue
                MarginTradeType.ippanSellShort -> MarginTradeType.ippanSellShort.rawValue
                MarginTradeType.day -> MarginTradeType.day.rawValue
                else -> MarginTradeType.seido.rawValue
            }
        }
        return MarginTradeType.seido.rawValue
    }

    /**
     * The margin type is translated to a pay limit: seido to SIX_MONTH, ippanBuy to NO_LIMIT,
     * ippanSellShort to FIFTEEN_DAY and day to ONE_DAY. A null or unlisted type gives SIX_MONTH.
     * For example, closing an ippanSellShort position sends the FIFTEEN_DAY raw value.
     */
    private fun boardOrderPayLimit(marginTradeType: MarginTradeType?): String {
        if (marginTradeType != null) {
            return when (marginTradeType) {
                MarginTradeType.seido -> PayLimit.SIX_MONTH.rawValue
                MarginTradeType.ippanBuy -> PayLimit.NO_LIMIT.rawValue
                MarginTradeType.ippanSellShort -> PayLimit.FIFTEEN_DAY.rawValue
                MarginTradeType.day -> PayLimit.ONE_DAY.rawValue
                else -> PayLimit.SIX_MONTH.rawValue
            }
        }
        return PayLimit.SIX_MONTH.rawValue
    }

}
