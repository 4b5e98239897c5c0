package jp.co.cyvatro.sbikabu.api.mts.chart

/**
 * 銘柄チャート差分レスポンス. 項目は初回取得と同じで、足は updatedData に入る.
 */
class ChartStockUpdateResponse : ChartStockResponse()
