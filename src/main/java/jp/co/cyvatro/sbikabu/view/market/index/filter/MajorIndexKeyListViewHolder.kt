/*
 * Binds one major index entry to a draggable list row, showing its name and a display checkbox.
 * Setting data clears the row, refreshes its background, and then fills in the name and check
 * state. Checkbox changes go to the checkboxDidChange callback that the owner assigns.
 */
package jp.co.cyvatro.sbikabu.view.market.index.filter

import android.view.View
import corelib.ui.DraggableListViewHolder
import corelib.ui.DraggableListener
import corelib.ui.SmartLabel
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.model.MajorIndexInfo
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox

/**
 * 主要指数チェックリスト
 */
class MajorIndexKeyListViewHolder(itemView: View, draggableListener: DraggableListener) : DraggableListViewHolder(itemView, draggableListener) {

    var checkBox: KabuCheckBox = itemView.findViewById(R.id.display_checkbox)
    var titleLabel: SmartLabel = itemView.findViewById(R.id.name_label)

    // 選択
    var checkboxDidChange: ((Boolean) -> Unit)? = null

    // 表示する
    var data: MajorIndexInfo? by didSet(null) {
        clear()
        updateBackgroundColor()

        // A null entry leaves the row cleared, with an empty label.
        val info = data ?: return@didSet
        // 表示する項目
        titleLabel.setText(info.name)
        checkBox.isCheckedByCode = info.isDisplay
    }

    init {
        // The callback is read on each change, so the owner can assign it after construction;
        // changes made while it is null are dropped.
        checkBox.onChange = { b -> checkboxDidChange?.invoke(b) }
    }

    override fun clear() {
        titleLabel.setText(null)
    }
}
