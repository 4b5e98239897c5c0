/*
 * Builds a fixed-width request for transaction code F1904 from inputParam and parses the
 * fixed-width reply into SBulkOrderConfirmResponse. makeInputParameter writes account and theme
 * fields, a two-digit order count, then one block per stock. The login fields come from
 * SharedData.instance.loginInfo. parseAPIResponse reads a title and a two-digit record count, then
 * that many record blocks, then totals and messages. The widths passed to addLeft and read, and
 * their order, fix where each field sits.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.util.stringValue
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo

class SBulkOrderConfirmAPI : MTSAPI<SBulkOrderConfirmResponse>() {
    override fun getTrCode() = "F1904"
    /**
     * If this is null, makeInputParameter adds no fields and requestDepositType ends up null.
     */
    var inputParam: InputParam? = null
    override val resultClass = SBulkOrderConfirmResponse::class

    class InputParam {
        var accPassword: String? = null
        var depositType: DepositType? = null
        var theme: ThemeInvestmentInfo? = null
        /**
         * Defaults to "0", which is written as a one-character field.
         */
        var paymentLimit: String? = "0"
        var orderTerm: String? = null
        var orderList: List<StockParam>? = null

        /**
         * The widths used for each stock are 5, 1, 10 and 8, so every order adds 24 characters to
         * the request.
         */
        data class StockParam(
            var productCode: String? = null,
            var orderLimit: String? = "N",
            var limitPrice: String? = "",
            var orderQuantity: String? = null
        )
    }

    override fun makeInputParameter() {
        inputParam?.let {
            addLeft(escapePassword(it.accPassword), 32)
            addLeft(SharedData.instance.loginInfo?.butenCode, 3)
            addLeft(SharedData.instance.loginInfo?.accountNumber, 7)
            addLeft(it.theme?.themeId, 10)
            addLeft(it.theme?.themeSetDate, 6)
            addLeft(it.theme?.themeCourse?.stringValue, 2)
            addLeft(it.depositType?.rawValue, 1)
            addLeft(it.paymentLimit, 1)
            addLeft(it.orderTerm, 8)
            // A null orderList is written as "00", and three orders give "03".
            addLeft(String.format("%02d", it.orderList?.count() ?: 0), 2)

            it.orderList?.forEach {
                addLeft(it.productCode, 5)
                addLeft(it.orderLimit, 1)
                addLeft(it.limitPrice, 10)
                addLeft(it.orderQuantity, 8)
            }

        }
    }

    override fun parseAPIResponse(result: SBulkOrderConfirmResponse) {
        result.tradeTitle = read(30)
        // When the count is 0, the range 1..0 is empty and no records are added.
        val gridCount = readInt(2)

        for (i in 1..gridCount) {
            // The widths read for one record add up to 549, so a shift in any width misaligns
            // every later field.
            val info = SBulkOrderConfirmResponse.Record()
            info.productNameF = read(30)
            info.estimatePriceF = read(12)
            info.paymentLimitF = read(16)
            info.orderQuantityF = read(10)
            info.limitPriceF = read(22)
            info.orderTermF = read(8)
            info.detailStatusCd = read(1)
            info.detailStatusCdF = read(10)
            info.amountF = read(17)
            info.commissionTypeF = read(26)
            info.consumptionTaxF = read(17)
            info.capitalGainTaxF = read(17)
            info.netAmountF = read(17)
            info.acPositionF = read(17)
            info.acPositionAfterF = read(17)
            info.acBalanceF = read(17)
            info.acBalanceAfterF = read(17)
            info.tradeDate = read(8)
            info.settlementDate = read(8)
            info.insiderErrKbn = read(1)
            info.tradeDeficitAmountF = read(17)
            info.isaBuyLimit = read(12)
            info.jrnisaTransferAmount = read(25)
            info.errorStatus = read(1)
            info.errorCode = read(6)
            info.errorMessage = read(200)
            result.records.add(info)
        }

        // These trailer fields follow the last record and are read only once per response.
        result.amountTotalF = read(17)
        result.comTotalF = read(17)
        result.conTaxTotalF = read(17)
        result.depositTypeF = read(8)
        result.orderMessage = read(50)
        result.insiderErrMgs = read(100)
        result.errStatus = read(1)
        result.messageCode = read(6)
        result.message = read(200)
        // The deposit type is copied from the request rather than read from the reply, so it is
        // null when inputParam is null.
        result.requestDepositType = inputParam?.depositType
    }

}
