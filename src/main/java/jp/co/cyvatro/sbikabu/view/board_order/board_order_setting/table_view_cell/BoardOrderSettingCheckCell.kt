/*
 * Table cell showing a checkbox with a title for one board order setting. Assigning cellType picks
 * the title text and refreshes the background. Assigning buttonChecked pushes the state into the
 * checkbox, so it needs checkButton to be bound first. User toggles go from the checkbox through
 * actionChangeCheckState to onChangeCheckState. The owner of the cell sets both values and the
 * callback.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.IntEnumDefault
import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class BoardOrderSettingCheckCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr)

    @BindView(R.id.check_button) lateinit var checkButton: KabuCheckBox
    @BindView(R.id.title_label) lateinit var titleLabel: SmartLabel

    /**
     * Its setter runs on every assignment, even when the value is unchanged, so the title is
     * always rewritten.
     */
    var cellType: CellType? = null
        set(value) {
            field = value
            updateTitle()
        }

    var buttonChecked: Boolean = false
        set(value) {
            field = value
            // The cell's own field and the visible checkbox are kept equal only by going through
            // this setter.
            checkButton.setChecked(value)
        }

    var onChangeCheckState: ((Boolean) -> Unit)? = null

    override fun onViewCreated() {
        super.onViewCreated()

        // Done here because checkButton is only bound once the view exists.
        checkButton.onChange = ::actionChangeCheckState
    }

    override fun layoutSubViews() {
        super.layoutSubViews()

        updateBackgroundColor()
    }

    @IBAction
    private fun actionChangeCheckState(sender: Boolean) {
        onChangeCheckState?.invoke(sender)
    }

    override fun clear() {
        super.clear()

        // Only the title is cleared; cellType keeps its value until it is assigned again.
        titleLabel.text = null
    }

    private fun updateTitle() {
        when (cellType) {
            CellType.AUTO_REFRESH -> {
                titleLabel.text = "自動更新"
            }
            CellType.ORDER_CONFIRM_OMIT -> {
                titleLabel.text = "確認画面を省略"
            }
            // A null type leaves whatever title was already shown.
            null -> {}
        }

        // The background is refreshed on each type change as well as on layout.
        updateBackgroundColor()
    }

    //= region enum

    enum class CellType : IntEnumDefault {
        AUTO_REFRESH, ORDER_CONFIRM_OMIT
    }

    //= endregion
}
