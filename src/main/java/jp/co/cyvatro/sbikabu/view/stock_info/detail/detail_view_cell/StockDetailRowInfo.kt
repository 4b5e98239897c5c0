/*
 * Describes one stock detail row: optional title cell, value cells and title-column width.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell

class StockDetailRowInfo(
    var title: StockDetailCellInfo? = null,
    var values: List<StockDetailCellInfo>,
    var isHeader: Boolean = false,
    var headerWidthPercentage: Double
)
