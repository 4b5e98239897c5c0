/*
 * Holds one screen's chart choices and persists them as string items in a LocalSetting named by
 * key. instance(key) builds each setting once, loads its stored items and caches it, so later
 * calls return the same object. A copy shares the key and storage but not the cached object, so
 * saving a copy writes storage without updating the shared instance. An empty key marks a
 * temporary setting that save skips.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import corelib.util.LocalSetting
import jp.co.cyvatro.sbikabu.constants.enumType.ChartDisplayType
import jp.co.cyvatro.sbikabu.view.chart.drawer.MainChartItem
import jp.co.cyvatro.sbikabu.view.chart.drawer.SubChartItem

/**
 * 画面ごとのチャート表示設定（足種、表示形式、メイン・サブのテクニカル、比較対象、オプション）。
 * instance(key) は key ごとに1つを共有し、save で端末に保存する。getCopy で得たものは保存先を同じくする複製。
 */
class ChartSetting private constructor(val key: String) {
    var ashiType: ChartAshiType = ChartAshiType.day
    var ashiUnit: Int = 1
    var displayType: ChartDisplayType = ChartDisplayType.SINGLE
    var isVolumePerPriceEnabled = false
    var isTurningPointEnabled = false
    var isMagnetModeEnabled = false

    /** メインチャートは先頭の1つ、サブチャートは2枠。null は「なし」 */
    var mainTechnicals: MutableList<MainChartItem?> = mutableListOf(MainChartItem.SMA)
    var subTechnicals: MutableList<SubChartItem?> = mutableListOf(null, null)

    var comparisonTargetType: ComparisonTargetType = ComparisonTargetType.DOMESTIC_INDEX
    var comparisonTargetCode: String = ""
    var comparisonTargetName: String = ""
    var comparisonTargetMarket: String? = null
    /** 比較の基準日（日付選択の表記のまま。数字だけを yyyyMMdd として使う） */
    var comparisonStartDate: String = ""

    /**
     * Builds a new ChartAshiTypeUnit on every read; setting it updates ashiType and ashiUnit
     * together.
     */
    var ashiTypeUnit: ChartAshiTypeUnit
        get() = ChartAshiTypeUnit(ashiType, ashiUnit)
        set(value) {
            ashiType = value.ashiType
            ashiUnit = value.unit
        }

    /**
     * Only the first main slot decides whether comparison is on.
     */
    val isComparisonEnabled: Boolean
        get() = mainTechnicals.firstOrNull() == MainChartItem.COMPARISON

    val comparisonSource: ChartSource
        get() = ChartSource(comparisonTargetType.sourceType, comparisonTargetCode, comparisonTargetMarket)

    /** 変更してから保存する */
    fun write(block: (ChartSetting) -> Unit) {
        block(this)
        // One write call ends in a single save, however many fields the block changes.
        save()
    }

    /**
     * The display fields are copied here and the editable items through overwriteItems.
     */
    fun getCopy(): ChartSetting = ChartSetting(key).also {
        it.ashiType = ashiType
        it.ashiUnit = ashiUnit
        it.displayType = displayType
        it.isVolumePerPriceEnabled = isVolumePerPriceEnabled
        it.isTurningPointEnabled = isTurningPointEnabled
        it.isMagnetModeEnabled = isMagnetModeEnabled
        it.overwriteItems(this)
    }

    /** 設定画面で編集する項目（テクニカルと比較対象）だけを写す */
    fun overwriteItems(other: ChartSetting) {
        // toMutableList gives fresh lists, so later adds or removes on either setting are not
        // shared.
        mainTechnicals = other.mainTechnicals.toMutableList()
        subTechnicals = other.subTechnicals.toMutableList()
        comparisonTargetType = other.comparisonTargetType
        comparisonTargetCode = other.comparisonTargetCode
        comparisonTargetName = other.comparisonTargetName
        comparisonTargetMarket = other.comparisonTargetMarket
        comparisonStartDate = other.comparisonStartDate
    }

    fun save() {
        // 作業用（key なし）の設定は保存しない
        if (key.isEmpty()) return
        // Every field is rewritten on each save, then s.save() persists them.
        val s = storage(key)
        s.items["ashiType"] = ashiType.rawValue
        s.items["ashiUnit"] = ashiUnit.toString()
        s.items["displayType"] = displayType.rawValue
        s.items["volumePerPrice"] = isVolumePerPriceEnabled.toString()
        s.items["turningPoint"] = isTurningPointEnabled.toString()
        s.items["magnetMode"] = isMagnetModeEnabled.toString()
        // A null slot is written as empty text, so a main item followed by null becomes its
        // rawValue plus a trailing comma, keeping the slot count.
        s.items["mainTechnicals"] = mainTechnicals.joinToString(",") { it?.rawValue ?: "" }
        s.items["subTechnicals"] = subTechnicals.joinToString(",") { it?.rawValue ?: "" }
        s.items["comparisonTargetType"] = comparisonTargetType.rawValue
        s.items["comparisonTargetCode"] = comparisonTargetCode
        s.items["comparisonTargetName"] = comparisonTargetName
        s.items["comparisonTargetMarket"] = comparisonTargetMarket
        s.items["comparisonStartDate"] = comparisonStartDate
        s.save()
    }

    private fun load() {
        val items = storage(key).items
        fun str(name: String) = items[name] as? String
        // A missing key, or a raw value that matches no enum entry, leaves the field at its
        // default.
        str("ashiType")?.let { raw -> ChartAshiType.values().firstOrNull { it.rawValue == raw } }?.let { ashiType = it }
        str("ashiUnit")?.toIntOrNull()?.let { ashiUnit = it }
        str("displayType")?.let { raw -> ChartDisplayType.values().firstOrNull { it.rawValue == raw } }?.let { displayType = it }
        str("volumePerPrice")?.let { isVolumePerPriceEnabled = it.toBoolean() }
        str("turningPoint")?.let { isTurningPointEnabled = it.toBoolean() }
        str("magnetMode")?.let { isMagnetModeEnabled = it.toBoolean() }
        // Splitting on commas restores the slot count; each piece that matches no item's rawValue
        // becomes null.
        str("mainTechnicals")?.let { list -> mainTechnicals = list.split(",").map { raw -> MainChartItem.values().firstOrNull { it.rawValue == raw } }.toMutableList() }
        str("subTechnicals")?.let { list -> subTechnicals = list.split(",").map { raw -> SubChartItem.values().firstOrNull { it.rawValue == raw } }.toMutableList() }
        str("comparisonTargetType")?.let { raw -> ComparisonTargetType.values().firstOrNull { it.rawValue == raw } }?.let { comparisonTargetType = it }
        str("comparisonTargetCode")?.let { comparisonTargetCode = it }
        str("comparisonTargetName")?.let { comparisonTargetName = it }
        // Unlike the other fields, this is assigned directly, so a missing item resets it to null.
        comparisonTargetMarket = str("comparisonTargetMarket")
        str("comparisonStartDate")?.let { comparisonStartDate = it }
    }

    companion object {
        private val instances = mutableMapOf<String, ChartSetting>()
        private val storages = mutableMapOf<String, LocalSetting>()

        /**
         * One LocalSetting per key, reused by save and load.
         */
        private fun storage(key: String): LocalSetting = storages.getOrPut(key) { LocalSetting(key) }

        /** 保存済みの設定を読み込んだ共有インスタンス */
        fun instance(key: String): ChartSetting = instances.getOrPut(key) { ChartSetting(key).also { it.load() } }

        /** 保存しない作業用の設定（一覧の小さなチャートなど） */
        fun temporary(): ChartSetting = ChartSetting("")
    }
}
