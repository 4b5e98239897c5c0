/*
 * Builds the fixed-width request for the bulk stock-info transaction and parses the fixed-width
 * reply into SBulkOrderResponse. Set theme before the request is built, because it supplies the
 * stock list and the exchange. Both the request and the parsing are positional: each read consumes
 * the next span of the reply. One wrong width shifts every field after it.
 */
package jp.co.cyvatro.sbikabu.api.mts.order.themeInvestment

import corelib.ios.append

import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.model.SharedData
import jp.co.cyvatro.sbikabu.model.ThemeInvestmentInfo

import kotlin.reflect.KClass

/**
 * テーマ投資一括注文の銘柄情報を取得するAPI
 */
class SBulkOrderStockInfoAPI : MTSAPI<SBulkOrderResponse>() {
    var theme: ThemeInvestmentInfo? = null

    override val resultClass: KClass<SBulkOrderResponse> = SBulkOrderResponse::class

    override fun getTrCode() = "F1750"

    /**
     * リクエスト電文部のデータをここに記述する。
     */
    override fun makeInputParameter() {
        // Each value is written at the width given next to it.
        addLeft(SharedData.instance.loginInfo?.butenCode, 3) //部店コード
        addLeft(SharedData.instance.loginInfo?.accountNumber, 7) //口座番号
        addLeft(SharedData.instance.loginInfo?.marginAccount, 1) //信用口座

        // This count must match the number of code and exchange pairs that follow. A null theme
        // sends 0 and no pairs.
        addLeft((theme?.stockSecList?.size ?: 0).toString(), 4) //照会本数
        theme?.stockSecList?.forEach {
            addLeft(it.code, 5)
            // Every stock is sent with the theme's single exchange code.
            addLeft(theme?.exchangeCode, 3)
        }
    }

    /**
     * APIのレスポンスの処理
     */
    override fun parseAPIResponse(result: SBulkOrderResponse) {
        result.buyingPowerTotal = read(25)
        val deficitMsgFlag = read(1)
        // An unknown flag value leaves the field null.
        result.deficitMsgFlag = DeficitMessageType.values().firstOrNull { it.rawValue == deficitMsgFlag }
        result.deficitMsg = read(1500)
        result.isaBuyLimit = read(12)
        result.isaBuyLimitJrnisa = read(12)
        result.buyingPowerTotalJrnisaF = read(17)
        // The header fields before the count take 1567 in width (25+1+1500+12+12+17). The count
        // itself takes 4 more.
        val count = readInt(4)
        if (1 <= count) {
            // Each record consumes 67 in width (30+3+1+1+1+1+10+11+1+1+2+5). The field order must
            // match the reply exactly.
            for (i in 1..count) {
                val record = SBulkOrderResponse.Record()
                record.productNameF = read(30)
                record.exchangeCode = read(3)
                record.contlStockKbn = read(1)
                record.isaServiceKbn = read(1)
                record.jrisaServiceKbn = read(1)
                record.skabuKbn = read(1)
                record.lotSize = read(10)
                record.trdprc1 = read(11)
                record.tradeColorFlag = read(1)
                record.prctck1 = read(1)
                record.prctck1F = read(2)
                record.trdtim1 = read(5)
                result.records.append(record)
            }
        }
    }
}
