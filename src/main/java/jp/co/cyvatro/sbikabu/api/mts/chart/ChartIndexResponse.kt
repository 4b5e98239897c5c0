/*
 * Index chart reply: the base chart fields plus the index code and name.
 */
package jp.co.cyvatro.sbikabu.api.mts.chart

class ChartIndexResponse : ChartResponseBase() {
    var indexCode: String? = null // 指標コード
    var indexName: String? = null // 指標名称
}
