/*
 * Binds one editable watch-list row and shows a stock's code, name, check state and market.
 * Assigning data refreshes every view at once. Taps go out only through nullable callbacks that
 * the owner sets, so an unset callback makes its tap do nothing.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import corelib.ios.IBAction
import corelib.ios.setHidden
import corelib.ui.DraggableListViewHolder
import corelib.ui.DraggableListener
import corelib.ui.SmartLabel
import corelib.util.didSet

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.MarketType
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.PulldownButton

import unnamed.Formatter

class SecListEditViewHolder(parentView: View, draggableListener: DraggableListener) : DraggableListViewHolder(parentView, draggableListener) {

    /** チェックボックス */
    var checkBox: KabuCheckBox = parentView.findViewById(R.id.check_box)

    /** 銘柄名 */
    var secNameLabel: SmartLabel = parentView.findViewById(R.id.sec_name_label)

    /** 市場名 */
    var marketNameLabel: SmartLabel = parentView.findViewById(R.id.market_name_label)

    /** 市場名（ボタン） */
    var marketNameButton: PulldownButton = parentView.findViewById(R.id.market_name_button)

    /** セル */
    var cellContainer: ConstraintLayout = parentView.findViewById(R.id.cell_container)

    /** イベント ---- セルタップ */
    var didSelectRow: (() -> Unit)? = null

    init {

        // The lambda reads didSelectRow at tap time, so a callback assigned after construction
        // still takes effect.
        cellContainer.setOnClickListener { didSelectRow?.invoke() }
        marketNameButton.setOnClickListener { actionSelectMarket(it) }

    }

    /** データ */
    var data: EditingWatchListData.StockData? by didSet(null) {

        updateBackgroundColor()
        // The label shows the formatted code and the name, separated by one space.
        secNameLabel.text = Formatter.securityCode(Formatter.nullValue(data?.stockKey?.code)) + " " + Formatter.nullValue(data?.stockKey?.name)
        checkBox.isChecked = data?.isChecked ?: false

        // tky・PTSの場合はボタン表示、それ以外はラベル表示
        val isButton = listOf(MarketType.tky, MarketType.pts).contains(data?.stockKey?.marketType)
        // Only tky and pts show the pulldown. A null data or market type leaves isButton false, so
        // the label is shown.
        if (isButton) {
            marketNameButton.title = data?.stockKey?.marketType?.textWithPriorityMarketChar
        } else {
            marketNameLabel.text = data?.stockKey?.marketType?.textWithPriorityMarketChar
        }
        // Only the visible view was just updated, so the hidden one may still hold text from an
        // earlier binding.
        marketNameButton.setHidden(!isButton)
        marketNameLabel.setHidden(isButton)
    }

    /**
     * チェックボックスのON/OFFを切り替える
     */
    fun toggleCheckbox() {
        // The callback receives the state after the flip.
        checkBox.isChecked = !checkBox.isChecked
        onCheckedChanged?.invoke(checkBox.isChecked)
    }

    @IBAction
    fun actionSelectMarket(sender: Any) {
        // The sender argument is ignored.
        onSelectedMarket?.invoke()
    }

    /** イベント ---- ON/OFF切替 */
    var onCheckedChanged: ((isChecked: Boolean) -> Unit)? = null

    /** イベント ---- 市場選択 */
    var onSelectedMarket: (() -> Unit)? = null

}
