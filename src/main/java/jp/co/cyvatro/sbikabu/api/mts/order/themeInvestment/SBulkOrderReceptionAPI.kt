/*
 * Sends a theme-investment bulk order as transaction F1905 and parses the reply into an
 * SBulkOrderReceptionResponse. It reuses the confirmation step's InputParam, which must be set
 * before execution, and reads the login branch and account from SharedData. makeInputParameter
 * writes fixed-width fields, and parseAPIResponse reads fixed-width fields in one strict sequence.
 * Changing any width or the order of calls shifts every later field.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.util.getStringValue

import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.model.SharedData

import kotlin.reflect.KClass

/**
 * テーマ投資一括注文受付
 */
class SBulkOrderReceptionAPI : MTSAPI<SBulkOrderReceptionResponse>() {

    var inputParam: SBulkOrderConfirmAPI.InputParam? = null

    override val resultClass: KClass<SBulkOrderReceptionResponse> = SBulkOrderReceptionResponse::class

    init {
        executionType = APIExecutionType.ORDER
    }

    override fun getTrCode(): String {
        return "F1905"
    }

    /**
     * With no inputParam set, nothing is written to the request.
     */
    override fun makeInputParameter() {
        val inputParam = inputParam ?: return

        addLeft(escapePassword(inputParam.accPassword), 32)  //	暗証番号
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)  //	業務用営業店コード
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)  //	口座番号
        addLeft(inputParam.theme?.themeId, 10)  //	コード
        addLeft(inputParam.theme?.themeSetDate, 6)  //	設定日
        addLeft(inputParam.theme?.themeCourse?.getStringValue(), 2)  //	コースコード
        addLeft(inputParam.depositType?.rawValue, 1)  //	入金方法
        addLeft(inputParam.paymentLimit, 1)  //	入金期限
        addLeft(inputParam.orderTerm, 8)  //	注文有効期間
        // The stock count is zero-padded to two digits, so 3 orders give "03" and a null list
        // gives "00". Counts above 99 would not fit the two-character field.
        addLeft(String.format("%02d", inputParam.orderList?.size ?: 0), 2)  // 注文銘柄数
        // Each order adds 24 characters (5 + 1 + 10 + 8), in the same order as the count above.
        inputParam.orderList?.let { orders ->
            orders.forEach { order ->
                addLeft(order.productCode, 5)
                addLeft(order.orderLimit, 1)
                addLeft(order.limitPrice, 10)
                addLeft(order.orderQuantity, 8)
            }
        }
    }

    override fun parseAPIResponse(result: SBulkOrderReceptionResponse) {
        // 口座情報部
        result.tradeTitle = read(30)

        // Each record uses 377 characters. A count of 0 makes the range 1..0 empty, so no records
        // are read and parsing moves straight to the trailer.
        val orderCount = readInt(2)
        (1..orderCount).forEach { _ ->
            result.records.add(
                SBulkOrderReceptionResponse.Record().apply {
                    acceptDateF = read(17)              //	受付日時
                    orderNumber = read(6)               //	注文番号
                    productNameF = read(30)             //	銘柄名称
                    paymentLimitF = read(16)            //	入金期限
                    orderQuantityF = read(10)           //	注文株数指定
                    limitPriceF = read(22)              //	注文単価
                    orderTermF = read(8)                //	注文有効期限
                    detailStatusCd = read(1)            //	詳細ｽﾃｰﾀｽｺｰﾄﾞ
                    detailStatusCdF = read(10)          //	ステータス詳細
                    exchangeName = read(13)             //	市場名称
                    isaBuyLimit = read(12)              //	ISA買付可能額
                    jrnisaTransferAmount = read(25)     //	NISA口座への振替可能金額
                    errorStatus = read(1)               //	エラー発生フラグ
                    errorCode = read(6)                 //	エラーコード
                    errorMessage = read(200)            //	エラーメッセージ
                }
            )
        }

        // The trailer follows the last record: 265 characters of deposit method, completion
        // message and the inherited error fields.
        result.depositTypeF = read(8)                   //	入金方法
        result.orderMessage = read(50)                  //	注文受付完了メッセージ
        result.errStatus = read(1)                      //	エラー発生フラグ
        result.messageCode = read(6)                    //	メッセージコード
        result.message = read(200)                      //	メッセージテキスト

        // レスポンスにinputParamの入金方法を格納
        result.requestDepositType = inputParam?.depositType
    }
}
