/*
 * Carries the same currency code and name fields as ChartFxResponse, alongside the shared chart
 * fields.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

class ChartFxUpdateResponse : ChartResponseBase() {

    var exrateCode: String? = null // 為替コード

    var exrateName: String? = null // 為替コード名

}
