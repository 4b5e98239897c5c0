/*
 * Redraws a watch history cell whenever its data changes. It resets the cell, then, if a key is
 * present, shows its code and name without spaces. When selected, the text gets a check mark
 * prefix and link colour; otherwise it is white.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import corelib.ios.UIColor
import corelib.ios.replacingOccurrences

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

/**
 * [StockWatchHistoryCell.data]変更時の表示更新
 */
internal class StockWatchHistoryCellData2(private val cell: StockWatchHistoryCell) : () -> Unit {

    override fun invoke() {
        // Clearing first means a null data value leaves the label empty, with only what
        // updateBackgroundColor sets.
        cell.clear()
        cell.updateBackgroundColor()
        cell.data?.also {
            // 文字列
            val name = it.codeAndName.replacingOccurrences(" ", "")
            val checkMark = if (cell.isItemSelected) "✓ " else ""
            cell.watchHistoryLabel.text = checkMark + name
            // 選択中の場合のみリンク色にする
            cell.watchHistoryLabel.setTextColor(
                if (cell.isItemSelected) {
                    AppColors.get(R.color.linkText, cell.context)
                } else {
                    UIColor.white
                }
            )

        }

    }
}
