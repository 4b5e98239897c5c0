/*
 * Lists the three kinds of chart source and picks the API objects each one uses. Every kind has
 * one ChartAPI for the first data load and a separate one for updates. Each property access builds
 * a new instance. The companion parses a raw string into a kind and maps a major-index category to
 * a kind.
 */
package jp.co.cyvatro.sbikabu.view.chart.model

import corelib.ios.StringEnumDefault

import jp.co.cyvatro.sbikabu.api.mts.MajorIndexResponse
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartAPI
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartFxAPI
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartFxUpdateAPI
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartIndexAPI
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartIndexUpdateAPI
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartStockAPI
import jp.co.cyvatro.sbikabu.api.mts.chart.ChartStockUpdateAPI

enum class ChartSourceType : StringEnumDefault {
    stock, index, fx;

    val firstDataAPI: ChartAPI
        get() = when (this) {
            stock -> ChartStockAPI()
            index -> ChartIndexAPI()
            fx -> ChartFxAPI()
        }

    val updateAPI: ChartAPI
        get() = when (this) {
            stock -> ChartStockUpdateAPI()
            index -> ChartIndexUpdateAPI()
            fx -> ChartFxUpdateAPI()
        }

    companion object {

        fun create(rawValue: String?): ChartSourceType? {
            return if (rawValue != null) {
                // Matches on the rawValue from StringEnumDefault; a null or unrecognised string
                // gives null instead of throwing.
                values().firstOrNull { it.rawValue == rawValue }
            } else null
        }


        fun lookupForMarket(category: MajorIndexResponse.Category): ChartSourceType {
            return when (category) {
                // Only FX_RATE maps to fx. Every other category falls to index, never to stock.
                MajorIndexResponse.Category.FX_RATE -> fx
                else -> index
            }
        }
    }
}
