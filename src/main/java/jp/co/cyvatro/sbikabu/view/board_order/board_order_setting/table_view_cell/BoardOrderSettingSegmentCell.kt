/*
 * Table cell with a segmented control for choosing a MarginCloseSortType on the board order
 * settings. The segments are limited to the values allowed for board settings. A user selection is
 * forwarded through onSelectedSegmentValue. Assigning selectedSortType, or clearing the cell,
 * syncs the highlighted segment with the stored value. A null value removes any selection.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SegmentButtons

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class BoardOrderSettingSegmentCell : KabuTableViewCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr)

    @BindView(R.id.order_segment) lateinit var orderSegment: SegmentButtons

    var onSelectedSegmentValue: ((MarginCloseSortType) -> Unit)? = null

    var selectedSortType: MarginCloseSortType? = null
        set(value) {
            field = value
            updateOrderSegment()
        }

    override fun onViewCreated() {
        super.onViewCreated()

        // The options must be set before selection, since select looks up a segment among these
        // values.
        orderSegment.setEnumValues(MarginCloseSortType.valuesForBoardSetting)

        // Only user taps reach the callback here; syncing through selectedSortType does not call
        // onSelectedSegmentValue itself.
        orderSegment.onSelected(MarginCloseSortType::class) { value: MarginCloseSortType, _: Int ->
            onSelectedSegmentValue?.invoke(value)
        }
    }

    override fun layoutSubViews() {
        super.layoutSubViews()

        updateBackgroundColor()
    }

    override fun clear() {
        super.clear()

        // Clearing keeps selectedSortType and re-applies it, so the segment matches the stored
        // value.
        updateOrderSegment()
    }

    private fun updateOrderSegment() {
        selectedSortType?.let { selectedSortType ->
            orderSegment.select(selectedSortType)
        } ?: run {
            // A null type leaves no segment highlighted.
            orderSegment.resetSelect()
        }
    }
}
