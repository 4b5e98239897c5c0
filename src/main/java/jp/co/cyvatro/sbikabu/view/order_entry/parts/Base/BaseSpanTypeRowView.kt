/*
 * A row view for choosing an order's span type with segment buttons, or for showing one fixed span
 * as a label when only one type is enabled. initialize resets the row; setDefaultValue stores the
 * candidate dates from a PreOrderResponse for new orders; setStockInfo rebuilds the segments from
 * getEnableTypes, which subclasses can override to narrow the choices. Each segment selection goes
 * through onSelectedSpanSegment, which reports it through onTypeChanged once dates are loaded.
 * When the date segment is entered, the earlier type is remembered so cancelSelectDate can restore
 * it, while selectDateIndex commits the chosen date and retitles the date segment.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts.Base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.replacingOccurrences
import corelib.ios.safeGet
import corelib.ios.setHidden
import corelib.ui.SegmentButtons
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DateTextFormatter
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.isEmpty
import corelib.util.URLRequestBuilder

import jp.co.cyvatro.sbikabu.AppEnvironment
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderBaseResponse
import jp.co.cyvatro.sbikabu.api.mts.order.PreOrderResponse
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.constants.enumType.SpanType
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderEntry
import jp.co.cyvatro.sbikabu.view.order_entry.common.OrderTypeInfo
import jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryPartsProtocol

import unnamed.Formatter

open class BaseSpanTypeRowView : SmartConstraintLayout, BaseOrderEntryPartsProtocol {
    @BindView(R.id.segments)
    lateinit var segments: SegmentButtons
    @BindView(R.id.fixed_label)
    lateinit var fixedLabel: SmartLabel
    @BindView(R.id.action_help_button)
    lateinit var helpButton: SmartButton

    // Span type that was selected before switching to the date segment; restored on cancel
    private var beforeSpanType: SpanType? = null
    /**
     * Dates in yyyyMMdd form with empty entries removed; stays null until setDefaultValue runs for
     * a new order, and while null onSelectedSpanSegment sends no callback.
     */
    private var dates: List<String>? = null

    /**
     * Receives the new type, the dates reformatted to yyyy/MM/dd (any that fail to parse become
     * empty strings), the current selectedIndex and this view.
     */
    var onTypeChanged: ((SpanType, List<String>, Int, BaseSpanTypeRowView) -> Unit)? = null

    /**
     * Each assignment retitles the date segment, so a newly chosen date index shows at once.
     */
    var selectedIndex: Int by didSet(0) { updateSegmentButtonTitle() }

    /**
     * A non-null value hides the segments and shows the label with that type's text for the
     * selected date; null does the reverse.
     */
    var fixedType: SpanType? by didSet(null) {
        fixedLabel.setText(fixedType?.text(selectedDate))
        fixedLabel.setHidden(fixedType == null)
        segments.setHidden(fixedType != null)
    }

    /**
     * Any assignment, null included, sets fixedType to date; the label text written here then
     * replaces the one the fixedType setter wrote.
     */
    var correctOrderTerm: String? by didSet(null) {
        fixedType = SpanType.date
        fixedLabel.setText(Formatter.nullValue(correctOrderTerm))
    }

    /**
     * Falls back to day when no SpanType segment is selected.
     */
    var spanType: SpanType
        get() = this.segments.selectedValue(SpanType::class) ?: SpanType.day
        set(value) = this.segments.select(value)

    /**
     * A correction term in yyyy/MM/dd form has its slashes removed to match the yyyyMMdd dates;
     * without one, the entry at selectedIndex in dates is used.
     */
    private val selectedDate: String?
        get() = correctOrderTerm?.replacingOccurrences("/", "") ?: dates?.safeGet(selectedIndex)

    constructor(context: Context) : super(context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_span_type_row, this, true))

        minHeight = DeviceUtils.toPx(context, 45)

        this.segments.setEnumValues(SpanType.values())
        this.segments.select(SpanType.day)
        // Every selection, along with the previous value, is routed into onSelectedSpanSegment.
        this.segments.onSelectedWithOldValue(SpanType::class, { old, value, index -> onSelectedSpanSegment(old, value, index) })

        this.helpButton.setOnClickListener { actionHelpButton(it) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_span_type_row, this, true))

        minHeight = DeviceUtils.toPx(context, 45)

        this.segments.setEnumValues(SpanType.values())
        this.segments.select(SpanType.day)
        this.segments.onSelectedWithOldValue(SpanType::class, { old, value, index -> onSelectedSpanSegment(old, value, index) })

        this.helpButton.setOnClickListener { actionHelpButton(it) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_base_span_type_row, this, true))

        minHeight = DeviceUtils.toPx(context, 45)

        this.segments.setEnumValues(SpanType.values())
        this.segments.select(SpanType.day)
        this.segments.onSelectedWithOldValue(SpanType::class, { old, value, index -> onSelectedSpanSegment(old, value, index) })

        this.helpButton.setOnClickListener { actionHelpButton(it) }
    }

    override fun onAttachedToWindow() {
        (layoutParams as? MarginLayoutParams)?.bottomMargin = DeviceUtils.toPx(context, bottomMargin)
        super.onAttachedToWindow()
    }

    @IBAction
    fun actionHelpButton(sender: View) {
        Tracking.orderInputHelpPeriod.send()

        // Opens a full-screen web screen titled with the period label; the help URL is loaded only
        // if addSubScreen returns a controller.
        ViewService.instance.addSubScreen(FullScreenWebViewController::class) {
            it.setup("期間")
        }?.loadRequest(URLRequestBuilder().url(AppEnvironment.instance.orderTermHelpURL).build())
    }

    private fun onSelectedSpanSegment(old: SpanType?, value: SpanType, index: Int) {
        // Cleared first so that only a fresh move into date records a type: day to date stores
        // day, while date to date leaves it null.
        this.beforeSpanType = null

        if (value != SpanType.date) {
            // Non-date selections reset the date segment title to the generic period-designation
            // text.
            this.updateSegmentButtonTitle()
        }

        if (value == SpanType.date && old != SpanType.date) {
            this.beforeSpanType = old
        }

        dates?.let {
            onTypeChanged?.invoke(value, it.map { DateTextFormatter.format(it, "yyyyMMdd", "yyyy/MM/dd") ?: "" }, this.selectedIndex, this)
        }
    }

    val orderTermDate: String?
        get() = if (this.spanType == SpanType.date) this.selectedDate else null

    /**
     * True only when dates were loaded and every entry was empty; null dates give false.
     */
    val isEmptyDate: Boolean
        get() = dates?.size == 0

    override fun initialize(orderTypeInfo: OrderTypeInfo) {
        this.fixedLabel.setText(null)
        this.segments.select(SpanType.day)
        this.segments.setTitle(null, SpanType.date)
        this.segments.setHidden(orderTypeInfo.isCorrect)

        dates = null
        selectedIndex = 0
        segments.setHidden(false, SpanType.date)

        // This also runs the correctOrderTerm setter, which sets fixedType to date.
        correctOrderTerm = null
    }

    override fun setStockInfo(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        if (orderEntry.isNew) {
            updateSegmentState(orderEntry, response)
        }
    }

    override fun setDefaultValue(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        val preOrderResponse = response as? PreOrderResponse
        if (orderEntry.isNew && preOrderResponse != null) {
            // Dropping empty strings keeps the indices passed to selectDateIndex pointing at real
            // dates.
            dates = preOrderResponse.orderTermDts.filter { !it.isEmpty() }
        }
    }

    override fun setupHeightConstraint(superView: View) {
    }

    fun updateSegmentState(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
        // Read before the rebuild so the previous choice can be re-applied afterwards.
        val beforeSelectedValue = this.segments.selectedValue(SpanType::class)
        val enableTypes = getEnableTypes(orderEntry)

        // With two or more enabled types the segments are rebuilt; with exactly one, that type is
        // shown as fixed; with none, fixedType becomes null and the segments stay visible.
        if (1 < enableTypes.size) {
            this.segments.setColumnSize(enableTypes.size)
            this.segments.setEnumValues(enableTypes)
            this.updateSegmentButtonTitle()

            beforeSelectedValue?.let { this.segments.select(it) }
            fixedType = null
        } else {
            fixedType = enableTypes.firstOrNull()
        }
    }

    private fun updateSegmentButtonTitle() {
        if (this.spanType != SpanType.date) {
            this.segments.setTitle("期間指定" + AppConstants.arrow, SpanType.date)
        } else {
            // A yyyyMMdd date becomes yy/MM/dd followed by the arrow; if formatting returns null,
            // the title is left unchanged.
            DateTextFormatter.format(selectedDate, "yyyyMMdd", "yy/MM/dd")?.let {
                this.segments.setTitle(it + AppConstants.arrow, SpanType.date)
            }
        }
    }

    open fun getEnableTypes(orderEntry: OrderEntry): MutableList<SpanType> {
        // By default every SpanType value is offered.
        return SpanType.values().toMutableList()
    }

    fun selectDateIndex(index: Int) {
        selectedIndex = index
        // Committing a date clears the saved type, so a later cancelSelectDate no longer switches
        // back.
        beforeSpanType = null
    }

    fun cancelSelectDate() {
        // Restores the type saved when the date segment was entered; setting spanType re-triggers
        // the selection listener, which clears beforeSpanType again.
        beforeSpanType?.let {
            spanType = it
        }
        beforeSpanType = null
    }

    override fun onMarketTypeChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
    }

    override fun onSKabuValueChanged(orderEntry: OrderEntry, response: PreOrderBaseResponse) {
    }
}
