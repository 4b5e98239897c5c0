/*
 * Builds the request for the correction or cancellation input screen and decodes its fixed-layout
 * reply into a PreOrderForCorrectResponse. getTrCode picks the transaction code from entryType.
 * makeInputParameter writes the login account fields and this order's fields in a fixed sequence,
 * so entryType, orderNo, depositType and orderType must be set before it runs. parseAPIResponse
 * consumes the reply field by field and finally derives the displayed price steps from the raw
 * table it read.
 */
package jp.co.cyvatro.sbikabu.api.mts.order

import corelib.ios.NSDecimalNumber
import corelib.ios.append
import corelib.ios.compactMap
import jp.co.cyvatro.sbikabu.api.mts.MTSAPI
import jp.co.cyvatro.sbikabu.constants.enumType.DeficitMessageType
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderEntryType
import jp.co.cyvatro.sbikabu.constants.enumType.OrderLimit
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderKind
import jp.co.cyvatro.sbikabu.constants.enumType.RbeOrderStatus
import jp.co.cyvatro.sbikabu.constants.enumType.TriggerZone
import jp.co.cyvatro.sbikabu.constants.enumType.isCancel
import jp.co.cyvatro.sbikabu.constants.enumType.isCorrect
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.SharedData
import kotlin.reflect.KClass

/**
 * 訂正・取消 入力 API (呼値情報取得)
 */
class PreOrderForCorrectAPI : MTSAPI<PreOrderForCorrectResponse>() {

    /**
     * 入力種別 (訂正 / 取消)
     */
    var entryType: OrderEntryType? = null

    /**
     * 注文番号
     */
    var orderNo: String? = null

    /**
     * 預り区分
     */
    var depositType: String? = null

    /**
     * 注文種別
     */
    var orderType: String? = null

    override val resultClass: KClass<PreOrderForCorrectResponse> = PreOrderForCorrectResponse::class

    /**
     * Correction is checked before cancellation, so an entry type that satisfied both would map to
     * F2301. A null entryType, or one that is neither, yields null.
     */
    override fun getTrCode(): String? {
        return when {
            entryType?.isCorrect == true -> {
                "F2301"
            }
            entryType?.isCancel == true -> {
                "F2311"
            }
            else -> null
        }
    }

    /**
     * Values are added one after another with widths 3, 7, 6, 1, 1 and 1, 19 in total. Moving a
     * field or changing a width shifts the position of every later field in the request.
     */
    override fun makeInputParameter() {
        val f = this
        // loginInfo may be null, in which case its three fields reach addLeft as null.
        val loginInfo = SharedData.instance.loginInfo
        f.addLeft(loginInfo?.butenCode, 3)
        f.addLeft(loginInfo?.accountNumber, 7)
        f.addLeft(f.orderNo, 6)
        f.addLeft(f.depositType, 1)
        f.addLeft(loginInfo?.marginAccount, 1)
        f.addLeft(f.orderType, 1)
    }

    /**
     * Every read, readInt and skip consumes the reply in sequence, so the calls must keep this
     * order and these widths. One wrong width misaligns every field after it.
     */
    override fun parseAPIResponse(result: PreOrderForCorrectResponse) {
        // 取引確認メッセージ
        result.tradeTitle = read(20)

        // 買付余力
        result.buyingPowerTotal = read(15)

        // 規制銘柄区分
        result.contlStockKbn = read(1)

        // 差金通知警告
        val deficitMsgFlagRaw = read(1)
        // An unknown or missing raw value leaves deficitMsgFlag null instead of failing. The same
        // lookup is used for each enum field below.
        result.deficitMsgFlag = DeficitMessageType.values().firstOrNull { it.rawValue == deficitMsgFlagRaw }

        // 差金通知メッセージ
        result.deficitMsg = read(1500)

        // 銘柄コード
        result.securityCode = read(5)

        // 市場
        result.market = read(3)

        // 市場数
        result.details = ArrayList()
        // readInt(1) is evaluated once, before the loop starts. A count of zero reads no entries.
        // Each entry consumes reads with widths totalling 94.
        for (i1 in 0 until readInt(1)) {
            val remoteSymbolInfo = PreOrderForCorrectResponse.Detail()

            // 取引所名
            remoteSymbolInfo.exchangeNameF = read(30)

            // 市場区分
            remoteSymbolInfo.mktLoanKbn = read(4)

            // 一般信用申込可否
            remoteSymbolInfo.mktIppanLoanKbn = read(4)

            // 基準値段
            remoteSymbolInfo.trdprc1 = read(11)

            // 基準色
            remoteSymbolInfo.tradeColorFlag = read(1)

            // 基準値段符号
            remoteSymbolInfo.prctck1 = read(1)

            // 基準値段付加情報
            remoteSymbolInfo.prctck1F = read(2)

            // 基準値段時刻
            remoteSymbolInfo.trdtim1 = read(5)

            // 前日比
            remoteSymbolInfo.netchng1F = read(25)

            // 出来高
            remoteSymbolInfo.acvol1F = read(11)
            // details was assigned a new list just above, so this safe call always appends.
            result.details?.append(remoteSymbolInfo)
        }

        // 訂正対象注文番号
        result.orderNo1 = read(6)

        // 注文 ID
        result.orderId = read(7)

        // 第一ＲＢ注文種類
        val primaryRbeOrderTypeRaw = read(3)
        result.primaryRbeOrderType = RbeOrderKind.values().firstOrNull { it.rawValue == primaryRbeOrderTypeRaw }

        // 第一ＲＢ発注条件
        val primaryTriggerZoneRaw = read(1)
        result.primaryTriggerZone = TriggerZone.values().firstOrNull { it.rawValue == primaryTriggerZoneRaw }

        // 第一ＲＢ発注トリガー価格
        result.primaryTriggerPrice = read(10)

        // 注文状態
        result.status = read(1)

        // 状態（TEXT）
        result.statusText = read(6)

        // 取引 ID
        result.tradeIdCode = read(1)

        // 取引 NAME
        result.tradeNameText = read(6)

        // 注文数量
        result.orderQuantity = read(8)

        // 数量詳細
        result.quantityDetailText = read(20)

        // 未使用項目（読み飛ばし）
        skip(18)
        // These four skips consume 18 + 2 + 40 + 40 = 100 positions. They must stay even though
        // nothing is stored, or every later field would be read from the wrong place.
        skip(2)
        skip(40)
        skip(40)

        // 値段条件
        result.orderLimit = read(2)

        // 値段条件（TEXT）
        result.orderLimitText = read(20)

        // 呼値テーブル数
        for (i1 in 0 until readInt(4)) {
            // The count of entries comes from a 4-wide field. A missing upper price or stride
            // becomes an empty string, which is later passed to NSDecimalNumber. rawPriceSteps
            // keeps the values exactly as received.
            val remoteObj = PriceStep(upperPrice = read(11) ?: "", stride = read(11) ?: "")
            result.rawPriceSteps.append(remoteObj)
        }

        // SESSION高値安値
        result.session1Hi1Lo1 = read(30)

        // 入力日（TEXT）
        result.inputDateText = read(8)

        // 第一注文期限
        result.primaryOrderTerm = read(14)

        // 非特定取引区分（TEXT）
        result.hitokuteiTradeKbnF = read(8)

        // 市場名
        result.marketName = read(10)

        // ＲＢ注文状態
        val rbeOrderStatusRaw = read(1)
        result.rbeOrderStatus = RbeOrderStatus.values().firstOrNull { it.rawValue == rbeOrderStatusRaw }

        // 第一ＲＢ値段条件
        val primaryOrderLimitRaw = read(1)
        result.primaryOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == primaryOrderLimitRaw }

        // 第一ＲＢ発注 指定価格
        result.primaryLimitPrice = read(10)

        // 取引所名
        result.exchangeName = read(30)

        // 移管フラグ
        result.transId = read(1)

        // PTS デイ・ナイトフラグ
        result.ptsDaynigitFlag = read(1)

        // 小数呼値フラグ
        result.smallTickFlag = read(1)

        // 買付余力_JRNISA有り 表示用
        result.buyingPowerTotalJrnisaF = read(17)

        // 第一ＯＣＯＲＢ値段条件
        val primaryOcoOrderLimitRaw = read(1)
        // The OCO price that follows is read with width 15, while the second OCO price further
        // down uses width 10.
        result.primaryOcoOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == primaryOcoOrderLimitRaw }

        // 第一ＯＣＯＲＢ発注 指定価格
        result.primaryOcoPrice = read(15)

        // 自動注文種類
        result.autoOrderKind = read(4)

        // 自動注文番号
        result.autoOrderNo = read(7)

        // 自動注文入力日時
        result.autoOrderInputDate = read(14)

        // 第２ＲＢ注文種類
        val secondaryRbeOrderTypeRaw = read(3)
        result.secondaryRbeOrderType = RbeOrderKind.values().firstOrNull { it.rawValue == secondaryRbeOrderTypeRaw }

        // 第２ＲＢ発注条件
        val secondaryTriggerZoneRaw = read(1)
        result.secondaryTriggerZone = TriggerZone.values().firstOrNull { it.rawValue == secondaryTriggerZoneRaw }

        // 第２ＲＢ発注トリガー価格
        result.secondaryTriggerPrice = read(10)

        // 第２ＲＢ値段条件
        val secondaryOrderLimitRaw = read(1)
        result.secondaryOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == secondaryOrderLimitRaw }

        // 第２ＲＢ発注指定価格
        result.secondaryLimitPrice = read(10)

        // 注文期限２
        result.secondaryOrderTerm = read(8)

        // 第２ＯＣＯＲＢ値段条件
        val secondaryOcoOrderLimitRaw = read(1)
        result.secondaryOcoOrderLimit = OrderLimit.values().firstOrNull { it.rawValue == secondaryOcoOrderLimitRaw }

        // 第２ＯＣＯＲＢ発注指定価格
        result.secondaryOcoPrice = read(10)

        // 未使用項目（読み飛ばし）
        skip(1)

        // 小数呼値または PTS の場合、呼値は 10 分の 1 で表す
        result.priceSteps = result.rawPriceSteps.compactMap { item ->
            val isTick = result.smallTickFlag == "1" || result.market == MarketType.pts.rawValue
            // This conversion has to come after all the reads, because smallTickFlag is only read
            // near the end of the reply. isTick holds when that flag is "1" or when market equals
            // the PTS raw value, and it is the same for every item.
            var upperPrice = NSDecimalNumber(item.upperPrice)
            var stride = NSDecimalNumber(item.stride)
            // For example, a raw step with upperPrice 30000 and stride 1 becomes 3000 and 0.1 when
            // isTick holds. Otherwise both values pass through unchanged.
            if (isTick) {
                upperPrice = upperPrice.div(10)
                stride = stride.div(10)
            }
            // The lambda always returns a step, so compactMap keeps one entry per raw step, in the
            // same order.
            PriceStep(
                    upperPrice = upperPrice.stringValue,
                    stride = stride.stringValue
            )
        }
    }
}
