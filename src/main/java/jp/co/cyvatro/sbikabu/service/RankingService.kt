/*
 * Turns the ranking choices held in AppSetting into screen labels, request parameters and calls to
 * the market, sector and SBI ranking APIs. Each getter reads the current settings when it is
 * called, so a change to AppSetting shows up on the next read. Each ...ApiStart method builds one
 * API object from those settings, optionally schedules an auto-refresh of the view, runs the
 * request, drops records with empty names and passes the rest to completion before onFinish is
 * chained.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.util.isNotEmpty

import jp.co.cyvatro.sbikabu.api.mts.APIExecutionType
import jp.co.cyvatro.sbikabu.api.mts.MarketRankingAPI
import jp.co.cyvatro.sbikabu.api.mts.MarketRankingResponse
import jp.co.cyvatro.sbikabu.api.mts.SBIRankingAPI
import jp.co.cyvatro.sbikabu.api.mts.SBIRankingResponse
import jp.co.cyvatro.sbikabu.api.mts.SectorRankingAPI
import jp.co.cyvatro.sbikabu.api.mts.SectorRankingResponse
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingMarket
import jp.co.cyvatro.sbikabu.constants.enumType.MarketRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.RankingDisplayType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SBIRankingType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingSubType
import jp.co.cyvatro.sbikabu.constants.enumType.SectorRankingType
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.RankingTypeConfig
import jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController

class RankingService {
    /**
     * Reads AppSetting.instance on every access instead of caching it, so every getter below sees
     * the settings as they are at that moment.
     */
    val appSetting:AppSetting get() = AppSetting.instance

    /**
     * Each of these title lists is rebuilt from its enum's values on every read, so labels follow
     * enum declaration order and the initial emptyList is never returned.
     */
    var marketRankingTypeTitleList:List<String> = emptyList<String>()
        get() {
            return MarketRankingType.values().map { it.text }
        }

    var marketRankingMarketTitleList:List< String> = emptyList<String>()
        get() {
            return MarketRankingMarket.values().map { it.text }
        }

    var sectorRankingTypeTitleList:List<String> = emptyList<String>()
        get() {
            return SectorRankingType.values().map { it.text }
        }

    var sectorRankingSubTypeTitleList:List<String> = emptyList<String>()
        get() {
            return SectorRankingSubType.values().map { it.text }
        }

    var sbiRankingTypeTitleList:List<String> = emptyList<String>()
        get() {
            return SBIRankingType.values().map { it.text }
        }

    var sbiRankingSubTypeTitleList:List<String> = emptyList<String>()
        get() {
            return SBIRankingSubType.values().map { it.text }
        }

    /**
     * Maps the sector type and subtype settings to a request code, e.g. STOCK_PRICE_AVERAGE with
     * PRICE_INCREASE_WIDTH gives "13"; both when blocks are expressions without else, so they must
     * name every entry of their enum.
     */
    var sectorRankingTypeParam:String? = null
        get() {
            return when(appSetting.sectorRankingType) {
                SectorRankingType.STOCK_PRICE_INDEX -> {
                    when(appSetting.sectorRankingSubType) {
                        SectorRankingSubType.RISE_RATE -> "10"
                        SectorRankingSubType.PRICE_INCREASE_WIDTH -> "11"
                    }
                }

                SectorRankingType.STOCK_PRICE_AVERAGE -> {
                    when(appSetting.sectorRankingSubType) {
                        SectorRankingSubType.RISE_RATE -> "12"
                        SectorRankingSubType.PRICE_INCREASE_WIDTH -> "13"
                    }
                }
            }
        }

    /**
     * Null means the screen is not in MARKET mode; otherwise false for the six listed market
     * ranking types and true for any other type.
     */
    var isRankingTypeSelected:Boolean? = null
        get() {
            if (appSetting.rankingDisplayType != RankingDisplayType.MARKET) return null
            val disableRankingTypeList:List<MarketRankingType> = listOf(
                    MarketRankingType.STOP_HIGH,
                    MarketRankingType.CHEAP_STOP,
                    MarketRankingType.YEAR_HIGH_BRAND,
                    MarketRankingType.YEARLY_LOW_BID_STOCK,
                    MarketRankingType.SPECIAL_BIDDING,
                    MarketRankingType.SPECIAL_SELLER
            )
            return !(disableRankingTypeList.contains(appSetting.marketRankingType))
        }

    /**
     * Joins the two current condition labels of the active display mode with a slash, e.g. a type
     * label and a market label become "type/market".
     */
    var rankingConditionButtonName:String = ""
        get() {
            var firstButton = ""
            var secondButton = ""
            when(appSetting.rankingDisplayType) {
                RankingDisplayType.MARKET -> {
                    firstButton = appSetting.marketRankingType.text
                    secondButton = appSetting.marketRankingMarket.text
                }
                RankingDisplayType.SECTOR -> {
                    firstButton = appSetting.sectorRankingType.text
                    secondButton = appSetting.sectorRankingSubType.text
                }
                RankingDisplayType.SBI -> {
                    firstButton = appSetting.sbiRankingType.text
                    secondButton = appSetting.sbiRankingSubType.text
                }
            }

            return "$firstButton/$secondButton"
        }

    /**
     * A title that is null or matches no MarketRankingType text falls back to the saved market
     * ranking type; the result is null when rankingTypeConfigList has no entry for that type.
     */
    fun getExChangeTableHeaderContent(rankTitle:String? = null):RankingTypeConfig? {
        val selectedRankingType = MarketRankingType.values().find{it.text == rankTitle} ?: appSetting.marketRankingType
        return MarketRankingType.rankingTypeConfigList[selectedRankingType]
    }

    /**
     * fromNo and toNo are passed back unchanged to completion, so the caller knows which range the
     * records belong to.
     */
    fun marketRankingApiStart(
            target: RankingViewController,
            executionType: APIExecutionType = APIExecutionType.NORMAL,
            fromNo: Int?,
            toNo: Int?,
            completion:(records:List<MarketRankingResponse.Record>, isOverLoaded:Boolean, fromNo:Int?, toNo:Int?) -> Unit,
            onFinish:() -> Unit

    ) {
        MarketRankingAPI().apply {
            this.executionType = executionType
            this.market = appSetting.marketRankingMarket
            this.rankingType = appSetting.marketRankingType
            this.lowStockFlag = appSetting.exchangeLowStockFlag
            this.fromNo = fromNo
            this.toNo = toNo

            // The refresh is registered under a per-ranking key on the view's taskHolder and
            // reloads the view after autoRefreshInterval.
            if(AppSetting.instance.autoRefresh) {
                this.after(target.taskHolder, "marketRankingIndex", AppSetting.instance.autoRefreshInterval) {
                    // 自動更新時に画面を再読み込みする
                    target.refreshViewData(true)
                }
            }

            // isOverLoaded compares the requested count with the unfiltered record count, e.g.
            // fromNo 1 and toNo 50 ask for 50, so 50 returned records give true and 49 give false;
            // if either bound is null it is false.
            this.execute { response ->
                val isOverLoaded = if(fromNo == null || toNo == null) {false}
                else {(toNo - fromNo + 1).let {item -> item <= response.records.size}}

                // Records with an empty productName are removed only after the count above, so the
                // list passed on can be shorter than the count that set isOverLoaded.
                completion(
                        response.records.filter { it.productName.isNotEmpty()},
                        isOverLoaded,
                        fromNo,
                        toNo
                )
            }.onFinish(onFinish)
        }
    }

    fun sectorRankingApiStart(
            target: RankingViewController,
            executionType: APIExecutionType = APIExecutionType.NORMAL,
            completion:(records:List<SectorRankingResponse.Record>) -> Unit,
            onFinish:() -> Unit
    ) {
        SectorRankingAPI().apply {
            this.executionType = executionType
            // Reads the code through the shared companion instance rather than this object; both
            // derive it from AppSetting.instance.
            this.rankType = RankingService.instance.sectorRankingTypeParam

            if(AppSetting.instance.autoRefresh) {
                this.after(target.taskHolder, "businessRankingIndex", AppSetting.instance.autoRefreshInterval) {
                    // 自動更新時に画面を再読み込みする
                    target.refreshViewData(true)
                }
            }

        }.execute { response ->
            sectorRankingApiEnd(response) { records ->
                completion(records)
            }

        }.onFinish(onFinish)
    }

    /**
     * Kept separate from the request so the empty sectorName filter can be applied to any
     * SectorRankingResponse.
     */
    internal fun sectorRankingApiEnd(
            response: SectorRankingResponse,
            completion:(records:List<SectorRankingResponse.Record>) -> Unit
    ) {
        completion(response.records.filter{it.sectorName.isNotEmpty()})
    }

    fun sbiRankingApiStart(
            target: RankingViewController,
            executionType: APIExecutionType = APIExecutionType.NORMAL,
            completion:(records:List<SBIRankingResponse.Record>) -> Unit,
            onFinish:() -> Unit

    ) {
        // Unlike the market request, this one sends no range, and both parameters are the ids of
        // the saved SBI type and subtype.
        SBIRankingAPI().apply {
            this.executionType = executionType
            this.rankType = appSetting.sbiRankingType.id
            this.tradeFlag = appSetting.sbiRankingSubType.id
            if(AppSetting.instance.autoRefresh) {
                this.after(target.taskHolder, "companyRankingIndex", AppSetting.instance.autoRefreshInterval) {
                    // 自動更新時に画面を再読み込みする
                    target.refreshViewData(true)
                }
            }


        }.execute { response ->
            sbiRankingApiEnd(response) { records ->
                completion(records)
            }

        }.onFinish(onFinish)
    }

    /**
     * Passes on only records whose productName is not empty.
     */
    internal fun sbiRankingApiEnd(
            response: SBIRankingResponse,
            completion: (records:List<SBIRankingResponse.Record>) -> Unit
    ) {

        completion(response.records.filter{it.productName.isNotEmpty()})
    }

    companion object {
        /**
         * A mutable shared instance; sectorRankingApiStart reads its parameter through whatever
         * object is stored here.
         */
        var instance = RankingService()
    }
}
