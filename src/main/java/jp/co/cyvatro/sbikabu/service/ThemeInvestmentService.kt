/*
 * Runs the three steps of a theme-investment order. preOrder fetches stock info and rejects it if
 * any record is disabled. confirmOrder checks the confirmed total against the buying power that
 * preOrder stored. receptionOrder submits the order and passes its response on without any check.
 * preOrderResponse is the state these steps share, so preOrder must succeed before confirmOrder,
 * or confirmOrder always reports E_0048. validatePreConfirmOrder is a local check of the input
 * rows and password, with no API call, and each API call shows a screen indicator.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.remove
import corelib.util.isEmpty
import corelib.util.longValue

import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderConfirmAPI
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderConfirmResponse
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderReceptionAPI
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderReceptionResponse
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderResponse
import jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment.SBulkOrderStockInfoAPI
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.AppMessage
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputCell

/**
 * テーマ投資のビジネスロジックを担うサービスクラス。
 *
 * 注文前確認・注文確認・注文受付の各ステップのAPI通信と
 * バリデーションを管理する。
 */
class ThemeInvestmentService {

    companion object {
        /** テーマ投資WebViewで使用するスクリーンID。 */
        const val webViewScreenId = "ThemeInvestment"
    }

    /** 事前注文APIのレスポンス。注文確認時の余力チェックに使用する。 */
    var preOrderResponse: SBulkOrderResponse? = null

    // 事前注文確認API呼び出し
    fun preOrder(theme: ThemeInvestmentInfo?, onSuccess: (SBulkOrderResponse) -> Unit, onError: () -> Unit) {
        val api = SBulkOrderStockInfoAPI()
        api.theme = theme
        api.indicator = ViewService.getInstance().showScreenIndicator()
        // The callback decides success from the response content alone and branches on
        // validatePreOrderResponse.
        api.execute { response ->
            if (validatePreOrderResponse(response)) {
                // The response is stored only when valid, so a rejected preOrder leaves any
                // earlier stored response in place for confirmOrder to use.
                preOrderResponse = response
                onSuccess(response)
            } else {
                // エラーメッセージ表示
                onError()
            }
        }
    }

    // 注文確認API呼び出し
    fun confirmOrder(inputParam: SBulkOrderConfirmAPI.InputParam, onSuccess: (SBulkOrderConfirmAPI, SBulkOrderConfirmResponse) -> Unit, onError: (String, SBulkOrderConfirmAPI, SBulkOrderConfirmResponse) -> Unit) {
        val api = SBulkOrderConfirmAPI()
        api.indicator = ViewService.getInstance().showScreenIndicator()
        api.inputParam = inputParam
        api.execute { response ->
            val validateConfirmOrderResult = validateConfirmOrder(api, response, preOrderResponse)
            if (validateConfirmOrderResult.isValid) {
                onSuccess(api, response)
            } else {
                // エラーメッセージ表示
                onError(validateConfirmOrderResult.errorMessage, api, response)
            }
        }
    }

    // 注文受付API呼び出し
    fun receptionOrder(inputParam: SBulkOrderConfirmAPI.InputParam?, completion: (SBulkOrderReceptionResponse) -> Unit) {
        val api = SBulkOrderReceptionAPI()
        api.indicator = ViewService.getInstance().showScreenIndicator()
        api.inputParam = inputParam
        // Unlike the other two steps, the reception response is handed back without any
        // validation.
        api.execute {
            completion(it)
        }
    }

    /**
     * 事前注文APIのレスポンスのバリデーションを行う。（一つ以上の銘柄が購入停止（isEnabled = false）の場合はNG）
     * @param response API レスポンス
     * @return Boolean バリデーション結果
     */
    private fun validatePreOrderResponse(response: SBulkOrderResponse): Boolean {
        // all returns true for an empty list, so a response with no records passes.
        return response.records.all{ it.isEnabled }
    }

    /**
     * バリデーション結果。
     * @param isValid バリデーション結果
     * @param errorMessage エラーメッセージ（バリデーションがNGだった場合のみ）
     */
    data class ValidateConfirmOrderResult(
        val isValid: Boolean,
        val errorMessage: String,
    )

    /**
     * 注文確認APIのレスポンスのバリデーションを行う。
     * @param api 注文確認API
     * @param response API レスポンス
     * @param preOrderResponse 事前注文APIのレスポンス
     * @return ValidateConfirmOrderResult バリデーション結果
     */
    private fun validateConfirmOrder(api: SBulkOrderConfirmAPI, response: SBulkOrderConfirmResponse, preOrderResponse: SBulkOrderResponse?): ValidateConfirmOrderResult {
        // 事前注文情報や預り区分が存在しない場合、または合計金額が余力を超える場合はエラーとする
        var errorMessage = AppMessage.getInstance().get("E_0048")
        /**
         * Without a stored pre-order response there is no buying power to compare against, so
         * confirmation fails with the generic E_0048 message.
         */
        if (preOrderResponse == null) {
            return ValidateConfirmOrderResult(false, errorMessage)
        }
        /**
         * A missing input param or deposit type also fails with E_0048.
         */
        val depositType = api.inputParam?.depositType ?: return ValidateConfirmOrderResult(false, errorMessage)

        /**
         * The formatted total has its yen sign removed before parsing. A null total becomes 0,
         * which passes any non-negative buying power.
         */
        val investmentTotal = response.amountTotalF?.remove(AppConstants.yen)?.longValue ?: 0L
        var buyingPowerTotal = 0L
        /**
         * Each deposit type picks its own limit. NISA and junior NISA types also switch the
         * message to E_0049. Any type not listed leaves the limit at 0, so any positive total
         * fails.
         */
        when (depositType) {
            DepositType.special, DepositType.regular, DepositType.unknown -> {
                buyingPowerTotal = preOrderResponse.buyingPowerTotalInt
            }
            DepositType.nisa -> {
                buyingPowerTotal = preOrderResponse.isaBuyLimitInt
                errorMessage = AppMessage.getInstance().get("E_0049")
            }
            DepositType.specialJrNisa, DepositType.regularJrNisa -> {
                buyingPowerTotal = preOrderResponse.buyingPowerTotalJrnisaInt
            }
            DepositType.jrNisa -> {
                buyingPowerTotal = preOrderResponse.isaBuyLimitJrNisaInt
                errorMessage = AppMessage.getInstance().get("E_0049")
            }
            else -> {
            }
        }
        /**
         * The limit is inclusive. With buying power 100000, a total of 100000 passes and a total
         * of 100001 fails.
         */
        if (buyingPowerTotal < investmentTotal) {
            return ValidateConfirmOrderResult(false, errorMessage)
        }
        return ValidateConfirmOrderResult(true, "")
    }

    /**
     * The row check comes first, so the password message appears only once every checked row is
     * filled. Unchecked rows are ignored even when they are empty.
     */
    fun validatePreConfirmOrder(cellInfoList: List<InvestmentInputCell.Info>, password: String?): ValidateConfirmOrderResult {
        // チェックされているのに未入力の行がある場合はエラー
        val emptyInfo = cellInfoList.firstOrNull { info -> info.checked && info.isEmpty() }
        if (emptyInfo != null) {
            return ValidateConfirmOrderResult(false, AppMessage.getInstance().get("E_0047"))
        }
        if (password.isEmpty()) {
            return ValidateConfirmOrderResult(false, AppMessage.getInstance().get("E_0015"))
        }
        return ValidateConfirmOrderResult(true, "")
    }
}
