/*
 * Shows an order-entry row for picking an execution condition from the list that
 * getEnabledConditions allows. updateSegmentValues rebuilds that list and decides the display: a
 * fixed label for one condition, one segment each for two to four, and for five or more, three
 * segments plus a fourth "other" segment whose choice is held in selectedIndex. Taps on the fourth
 * segment go out through onSelectOtherCondition, and the chosen position comes back by setting
 * selectedIndex. cancelSelectOtherCondition returns to the segment remembered in beforeSegment,
 * and the order-entry event overrides that react all call updateSegmentValues.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.count
import corelib.ios.indexOrNull
import corelib.ios.safeGet
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ios.StringEnumDefault
import corelib.ui.SegmentButtons
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.OrderCondition
import jp.co.cyvatro.sbikabu.constants.enumType.PriceMethod
import jp.co.cyvatro.sbikabu.constants.enumType.PriceType
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

// 執行条件行
// - 条件が1つの場合は条件名の表示のみ
// - 2〜4つの場合はセグメントで選択
// - 5つ以上の場合は4つ目のセグメントから残りの条件を選択
open class BaseOrderConditionRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {

    /**
     * Four segment positions; four also stands for every condition past the third when the list is
     * longer than four.
     */
    enum class ConditionSegment : StringEnumDefault {
        one, two, three, four;

        val index: Int
            get() {
                return when (this) {
                    one -> 0
                    two -> 1
                    three -> 2
                    four -> 3
                }
            }

        /**
         * Maps a segment to a condition. Four with a selectedIndex reads conditions[3 +
         * selectedIndex], so six conditions with selectedIndex 1 give conditions[4]. Any other
         * case reads the segment's own position, or gives none when the list is shorter.
         */
        fun condition(conditions: List<OrderCondition>, selectedIndex: Int?): OrderCondition {
            if (selectedIndex != null && this == four) {
                return conditions[index + selectedIndex]
            }
            return conditions.safeGet(index) ?: OrderCondition.none
        }

        companion object {
            /**
             * Inverse of condition: list positions 0 to 3 give their own segment, positions 4 and
             * above give four, and a condition not in the list gives one.
             */
            fun find(conditions: List<OrderCondition>,
                     condition: OrderCondition): ConditionSegment {
                return conditions.indexOrNull { it == condition }?.let {
                    ConditionSegment.values().toList().safeGet(it) ?: ConditionSegment.four
                } ?: ConditionSegment.one
            }
        }
    }

    /**
     * Segment count; above it, the last segment turns into the "other" selector.
     */
    private final val maxSegmentCount: Int = 4

    @BindView(R.id.titleLabel)
    lateinit var titleLabel: SmartLabel
    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons
    @BindView(R.id.fixedLabel)
    lateinit var fixedLabel: SmartLabel

    // 全ての執行条件
    open fun getAllConditions(): List<OrderCondition> = OrderCondition.values().toList()

    // 選択された約定条件
    var condition: OrderCondition
        get() = segments.selectedValue(ConditionSegment::class)?.condition(
                enableConditions, selectedIndex) ?: OrderCondition.none
        set(value) {
            // Selects without firing onConditionChanged.
            selectSegment(value, withCallback = false)
        }

    // 対応する注文方法/価格種別
    open fun getCorrespondPriceMethod(): PriceMethod = PriceMethod.limit
    open fun getCorrespondPriceType(): PriceType = PriceType.limit

    /**
     * Position inside otherConditions, or null when no overflow condition is chosen.
     */
    var selectedIndex: Int? = null
        set(value) {
            val changed = value != field
            field = value
            // Choosing an overflow condition makes four the segment to return to on cancel.
            beforeSegment = if (changed && value != null) {
                ConditionSegment.four
            } else {
                beforeSegment
            }
            updateOtherSegmentTitle()
            // Fires only for a change to a non-null position, so clearing it stays silent.
            if (changed && value != null) {
                onConditionChanged?.invoke(condition)
            }
        }

    /**
     * Conditions currently offered, replaced by updateSegmentValues.
     */
    private var enableConditions: List<OrderCondition> = OrderCondition.values().toList()
    /**
     * Last segment to fall back to when the "other" choice is cancelled.
     */
    private var beforeSegment: ConditionSegment = ConditionSegment.one

    /**
     * The single condition shown as a label when there are fewer than two. It is null otherwise,
     * and also when the list is empty.
     */
    private val fixedType: OrderCondition?
        get() = if (!hasPluralConditions) {
            enableConditions.firstOrNull()
        } else {
            null
        }

    /**
     * Conditions reached through the fourth segment: for six enabled conditions, takeLast(6 - 3)
     * gives positions 3, 4 and 5.
     */
    private val otherConditions: List<OrderCondition>?
        get() = if (isOverMaxSegmentCount) {
            enableConditions.takeLast(enableConditions.count - (maxSegmentCount - 1))
        } else {
            null
        }

    private val hasPluralConditions: Boolean
        get() = 1 < enableConditions.size

    // 約定条件変更コールバック
    var onConditionChanged: ((OrderCondition) -> Unit)? = null

    // その他の条件選択コールバック
    var onSelectOtherCondition: ((BaseOrderConditionRowView, List<String>, Int) -> Unit)? = null

    /**
     * Inflates the layout into this view, binds the labelled children, sets a minimum height of 45
     * converted through DeviceUtils.toPx, then wires the segment listener.
     */
    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_order_condition_row, this, true))
        minHeight = DeviceUtils.toPx(context, 45)
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_order_condition_row, this, true))
        minHeight = DeviceUtils.toPx(context, 45)
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_order_condition_row, this, true))
        minHeight = DeviceUtils.toPx(context, 45)
        setup(context, attrs)
    }

    /**
     * Starts with the label hidden and the segments shown when getAllConditions has entries, and
     * the reverse when it is empty.
     */
    private fun setup(context: Context, @Suppress("UNUSED_PARAMETER") attrs: AttributeSet? = null) {
        fixedLabel.setHidden(getAllConditions().isNotEmpty())
        segments.setHidden(getAllConditions().isEmpty())
        segments.onSelected(ConditionSegment::class) { it, _ ->
            beforeSegment = if (isOverMaxSegmentCount && it == ConditionSegment.four) {
                beforeSegment
            } else {
                it
            }
            if (otherConditions != null) {
                updateOtherSegmentTitle()
                // Four only asks the listener to show the overflow choices, passing their texts
                // and the current position or 0. The condition change is reported later, when
                // selectedIndex is set.
                if (it == ConditionSegment.four) {
                    val current = otherConditions?.map { it.text(getCorrespondPriceType()) }
                    if (current != null) {
                        onSelectOtherCondition?.invoke(this, current, selectedIndex ?: 0)
                    }
                } else {
                    onConditionChanged?.invoke(condition)
                }
            } else {
                onConditionChanged?.invoke(condition)
            }
        }
    }

    private val isOverMaxSegmentCount: Boolean
        get() = maxSegmentCount < enableConditions.size

    override fun onAttachedToWindow() {
        // marginの設定
        (layoutParams as? MarginLayoutParams)?.let {
            // bottomMargin is converted through DeviceUtils.toPx on every attach, before the super
            // call.
            it.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        }

        super.onAttachedToWindow()
    }

    /**
     * Resets to all conditions and no overflow choice, then rebuilds with none as the selection
     * and callbacks on.
     */
    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        titleLabel.text = rowTitle
        setGone(orderTypeInfo.isCorrect)
        selectedIndex = null
        enableConditions = OrderCondition.values().toList()
        updateSegmentValues(null, OrderCondition.none, true)
    }

    override fun setupHeightConstraint(superView: View) {
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // 活性条件を切り替える
        updateSegmentValues(orderEntry)
    }

    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // 活性条件を切り替える
        updateSegmentValues(orderEntry)
    }

    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // 活性条件を切り替える
        updateSegmentValues(orderEntry)
    }

    override fun onNormalPriceMethodChanged(orderEntry: OrderEntry, type: PriceMethod) {
    }

    override fun onNormalPriceTypeChanged(orderEntry: OrderEntry, type: PriceType) {
    }

    override fun onOrderMethodChanged(orderEntry: OrderEntry) {
        // 活性条件を切り替える
        updateSegmentValues(orderEntry)
    }

    override fun onIfdPrimaryPriceMethodChanged(orderEntry: OrderEntry, type: PriceMethod) {
    }

    override fun onIfdPrimaryPriceTypeChanged(orderEntry: OrderEntry, type: PriceType) {
    }

    override fun onIfdSecondaryPriceMethodChanged(orderEntry: OrderEntry, type: PriceMethod) {
    }

    override fun onIfdSecondaryPriceTypeChanged(orderEntry: OrderEntry, type: PriceType) {
    }

    override fun onIfdocoPrimaryPriceMethodChanged(orderEntry: OrderEntry, type: PriceMethod) {
    }

    override fun onIfdocoPrimaryPriceTypeChanged(orderEntry: OrderEntry, type: PriceType) {
    }

    override fun onIfdocoSecondaryOrderConditionChanged(condition: OrderCondition) {
    }

    override fun onOco1OrderConditionChanged(condition: OrderCondition) {
    }

    /**
     * Starts from getAllConditions and drops conditions according to the price method and type
     * returned by the two open getters; orderEntry is not read here.
     */
    open fun getEnabledConditions(@Suppress("UNUSED_PARAMETER") orderEntry: OrderEntry? = null): List<OrderCondition> {
        val list = getAllConditions().toMutableList()
        // 有効な約定条件リストを取得する
        // 逆指値の場合は sessionStart と ioc を除く
        if (getCorrespondPriceMethod() == PriceMethod.stopLimit) {
            list.remove(OrderCondition.sessionStart)
            list.remove(OrderCondition.ioc)
        }
        // 成行の場合は notExecuted を除く
        if (getCorrespondPriceMethod() == PriceMethod.market || getCorrespondPriceType() == PriceType.market) {
            list.remove(OrderCondition.notExecuted)
        }
        return list
    }

    open val rowTitle: String
        get() = "執行条件"

    fun updateSegmentValues(@Suppress("UNUSED_PARAMETER") orderEntry: OrderEntry? = null,
                            selectCondition: OrderCondition? = null,
                            needCallback: Boolean = false) {
        // 選択条件の指定がなければ現在の選択を使う
        val currentSelected = selectCondition ?: condition
        // Shadows the condition property for the rest of this method.
        val condition: Array<ConditionSegment> = ConditionSegment.values()
        // 有効リスト
        enableConditions = getEnabledConditions(orderEntry)
        // An overflow position survives only while the list is still longer than four.
        selectedIndex = if (isOverMaxSegmentCount) {
            selectedIndex
        } else {
            null
        }

        val items = when {
            // Labels four segments with the first four conditions; the fourth label is then
            // replaced by updateOtherSegmentTitle.
            isOverMaxSegmentCount -> condition.mapIndexed { index, conditionSegment ->
                SegmentButtons.SegmentInfo(conditionSegment,
                        enableConditions[index].text(getCorrespondPriceType()))
            }
            hasPluralConditions -> enableConditions.mapIndexed { index, orderCondition ->
                SegmentButtons.SegmentInfo(condition[index],
                        orderCondition.text(getCorrespondPriceType()))
            }
            else -> kotlin.collections.emptyList()
        }
        // Segments are refilled only with two or more conditions; otherwise they are just hidden.
        if (hasPluralConditions) {
            segments.setColumnSize(items.size)
            segments.setEnumItems(items)
            // Reselects the earlier condition in the new list. If it is not there, find falls back
            // to the first segment.
            selectSegment(currentSelected, needCallback)
            updateOtherSegmentTitle()
        }
        segments.setHidden(!hasPluralConditions)

        // With exactly one condition it is shown as text; with no conditions the label and the
        // segments are both hidden.
        fixedLabel.text = fixedType?.text(getCorrespondPriceType())
        fixedLabel.setHidden(fixedType == null)
    }

    /**
     * In overflow mode, titles the fourth segment with the chosen condition when four is selected
     * and a position is set, and otherwise with the generic other text. Both titles end in the
     * arrow constant.
     */
    private fun updateOtherSegmentTitle() {
        val selected = segments.selectedValue(ConditionSegment::class)
        if (otherConditions != null) {
            val selectedIndex = selectedIndex
            if (selectedIndex != null && selected == ConditionSegment.four) {
                val text = "${otherConditions?.get(selectedIndex)?.text(getCorrespondPriceType())}${AppConstants.arrow}"
                segments.setTitle(title = text, value = ConditionSegment.four)
            } else {
                val text = "${AppConstants.other}${AppConstants.arrow}"
                segments.setTitle(title = text, value = ConditionSegment.four)
            }
        }
    }

    /**
     * Clears onConditionChanged while setting selectedIndex, so that setter cannot fire when
     * withCallback is false, then restores it before selecting the segment.
     */
    private fun selectSegment(condition: OrderCondition, withCallback: Boolean = false) {
        val callback = onConditionChanged
        if (!withCallback) onConditionChanged = null
        selectedIndex = otherConditions?.indexOrNull { it == condition }
        onConditionChanged = callback
        segments.select(ConditionSegment.find(enableConditions, condition), withCallback)
    }

    /**
     * Called when the overflow choice is dismissed: reapplies beforeSegment's condition without
     * firing the change callback.
     */
    fun cancelSelectOtherCondition() {
        condition = beforeSegment.condition(enableConditions, selectedIndex)
    }
}
