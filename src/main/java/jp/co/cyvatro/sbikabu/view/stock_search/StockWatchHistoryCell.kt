/*
 * Table cell for one stock watch history entry, holding a stock key and a selection flag.
 * Assigning data runs StockWatchHistoryCellData2, which clears the cell and redraws the label from
 * both values. clear resets the background and label to a transparent, empty state.
 */
package jp.co.cyvatro.sbikabu.view.stock_search

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

/**
 * 銘柄ウォッチ履歴のセル
 */
class StockWatchHistoryCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.watch_history_label)
    lateinit var watchHistoryLabel: SmartLabel

    /** 選択されたか */
    var isItemSelected: Boolean = false

    // データ
    var data: StockKey? by didSet(null, StockWatchHistoryCellData2(this))

    // 内容クリアし
    override fun clear() {
        // 背景
        setBackgroundColor(UIColor.clear)
        // 文字列
        watchHistoryLabel.text = null
        watchHistoryLabel.setTextColor(UIColor.clear)
    }


}
