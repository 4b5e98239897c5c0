/*
 * Lists the kinds of target a comparison chart can use, and ties each kind to an index-list
 * category and to a ChartSourceType.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import corelib.ios.StringEnumDefault
import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse

/**
 * 比較チャートの対象区分。指数系は主要指数一覧のカテゴリに対応する。
 */
enum class ComparisonTargetType(val indexCategory: MajorIndexResponse.Category?) : StringEnumDefault {
    STOCK(null),
    DOMESTIC_INDEX(MajorIndexResponse.Category.DOMESTIC_INDEX),
    FOREIGN_INDEX(MajorIndexResponse.Category.FOREIGN_INDEX),
    FX_RATE(MajorIndexResponse.Category.FX_RATE);

    /** 指数系（主要指数一覧から選ぶもの）か */
    fun isIndex(): Boolean = indexCategory != null

    /**
     * STOCK maps to stock and FX_RATE maps to fx; both index kinds fall to else and map to index.
     */
    val sourceType: ChartSourceType
        get() = when (this) {
            STOCK -> ChartSourceType.stock
            FX_RATE -> ChartSourceType.fx
            else -> ChartSourceType.index
        }
}
