/*
 * Holds the currency code and name from the chart reply, alongside the shared chart fields.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

class ChartFxResponse : ChartResponseBase() {

    var exrateCode: String? = null // 為替コード

    var exrateName: String? = null // 為替コード名

}
