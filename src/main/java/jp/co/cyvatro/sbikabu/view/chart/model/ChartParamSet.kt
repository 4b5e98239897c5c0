/*
 * Keeps one ChartTechnicalParam per bar type, seeded with defaults and then replaced by any JSON
 * saved under the type's rawValue. getInstance loads once and caches the shared set. getCopy and
 * overwrite copy each param through getCopy, so edits to a copy stay out of the shared set until
 * it is written back.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import corelib.util.LocalSetting

/**
 * 足種ごとのテクニカルパラメータ一式。アプリ全体で1つを共有し、設定画面はコピーを編集する。
 */
class ChartParamSet {
    private val params = mutableMapOf<ChartAshiType, ChartTechnicalParam>()

    init {
        ChartAshiType.values().forEach { params[it] = ChartTechnicalParam.defaultParam(it) }
    }

    operator fun get(ashiType: ChartAshiType): ChartTechnicalParam? = params[ashiType]

    fun getCopy(): ChartParamSet = ChartParamSet().also { it.overwrite(this) }

    fun overwrite(other: ChartParamSet) {
        // Types missing from other keep their current params.
        other.params.forEach { (ashiType, param) -> params[ashiType] = param.getCopy() }
    }

    fun save() {
        params.forEach { (ashiType, param) -> storage.items[ashiType.rawValue] = ChartTechnicalParam.toJson(param) }
        storage.save()
    }

    private fun load() {
        ChartAshiType.values().forEach { ashiType ->
            (storage.items[ashiType.rawValue] as? String)?.let { params[ashiType] = ChartTechnicalParam.fromJson(it) }
        }
    }

    companion object {
        /**
         * One storage serves every set, so save on a copy writes the same stored data.
         */
        private val storage by lazy { LocalSetting("ChartParamSet") }
        private var instance: ChartParamSet? = null

        fun getInstance(): ChartParamSet = instance ?: ChartParamSet().also {
            it.load()
            instance = it
        }
    }
}
