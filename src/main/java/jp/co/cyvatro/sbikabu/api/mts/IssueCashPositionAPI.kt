/*
 * Asks for the cash position the logged-in account holds in one issue and deposit type. The branch
 * and account are taken from the shared login info, so login must be complete before the request.
 * The reply is read as fixed-width fields in order. It ends with in-body error status, code and
 * message fields, and callers check these rather than relying on an exception.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.StockKey

class IssueCashPositionAPI : MTSAPI<IssueCashPositionResponse>() {

    // in
    var depositType: DepositType? = null
    var stockKey: StockKey? = null

    // out
    override val resultClass = IssueCashPositionResponse::class

    override fun getTrCode(): String
        = "F2622"

    override fun makeInputParameter() {
        // If loginInfo is null, these two fields are passed as null.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3)
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
        addLeft(stockKey?.code, 5)
        addLeft(stockKey?.market, 3)
        // The deposit type is sent through its one-character rawValue.
        addLeft(depositType?.rawValue, 1)
    }

    override fun parseAPIResponse(result: IssueCashPositionResponse) {
        with(result) {
            // The field widths add up to 290 characters. Inserting or reordering a read shifts
            // every field that follows it.
            acqPrice = read(12)                    //取得単価
            position = read(16)                    //残高数量
            unrealizedPl = read(16)                //含み損益
            unrealizedPlRate = read(11)            //含み損益率
            unrealizedPlFlag = read(1)             //含み損益フラグ
            trdprc1F = read(11)                    //現在値（入力パラメータ識別）
            tradeColorFlag = read(1)               //含み損益色フラグ
            appraisedValue = read(15)              //評価額
            // These three fields come after the numeric values, so a reply that carries an error
            // still has to be read in full in this order.
            errorStatus = read(1)                  //エラーステータス
            errorCode = read(6)                    //エラーコード
            errorMessage = read(200)               //エラーメッセージ
        }
    }
}
