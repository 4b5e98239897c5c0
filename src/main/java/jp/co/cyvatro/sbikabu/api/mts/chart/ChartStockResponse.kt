/*
 * Adds product and market text fields to what ChartResponseBase carries; each is a nullable string
 * left null until set, and ChartStockUpdateResponse reuses all of them.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

/**
 * 銘柄チャートレスポンス. 銘柄の情報を共通項目に加える.
 */
open class ChartStockResponse : ChartResponseBase() {
    var productCode: String? = null // 銘柄コード
    var productName: String? = null // 銘柄名
    var exchangeCode: String? = null // 市場コード
    var exchangeList: String? = null // 上場市場一覧
    var exchangeNameF: String? = null // 市場名
    var exchListIdxF: String? = null
    var mktLoanKbn: String? = null
    var mktIppanLoanKbn: String? = null
    var mmDispF: String? = null
}
