/*
 * Holds the text, colour and horizontal alignment for one cell of a stock detail row.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.detail_view_cell

import android.view.Gravity

import corelib.ios.UIColor

class StockDetailCellInfo(
    var value: String?,
    var textColor: UIColor = UIColor.white,
    var textAlignment: Int = Gravity.RIGHT
)
