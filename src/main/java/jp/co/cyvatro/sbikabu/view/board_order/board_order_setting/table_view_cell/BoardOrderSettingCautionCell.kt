package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UITableViewCell

import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

/**
 * 板発注設定画面の注意事項セル
 * 文言はレイアウトに持ち、選択はできない。
 */
class BoardOrderSettingCautionCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onViewCreated() {
        super.onViewCreated()
        selectionStyle = UITableViewCell.UITableViewCellSelectionStyle.NONE
        isEnabled = false
    }

    override fun layoutSubViews() {
        super.layoutSubViews()

        updateBackgroundColor()
    }
}
