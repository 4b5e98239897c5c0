/*
 * Shows a row of segment buttons in a horizontal scroll view that appears to scroll without end.
 * The content is contentMagnification pages wide, and whenever the first visible column changes,
 * updateFrames moves each column layout by whole pages so the row repeats around the viewport.
 * initSegments builds one vertical layout per column (button, separator, highlight bar) plus a
 * wide empty view that sets the scroll range. Taps and select() go through buttonGroup, restyle
 * the titles and may call the onSelected handler; moveTabToCenter then scrolls the chosen column
 * to the middle and lights its bar.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import corelib.ios.IBInspectable
import corelib.ios.UIButton
import corelib.ios.UIColor
import corelib.ios.components
import corelib.ios.setBackgroundColor
import corelib.util.DeviceUtils
import corelib.util.EnumUtils
import corelib.util.didSet
import corelib.util.getIntOrNull
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.R

import kotlin.reflect.KClass

class ScrollSegmentButtons : HorizontalScrollView {

    /**
     * Sole child of the scroll view; it holds the column layouts first and dummyView last, each
     * placed by its left margin.
     */
    private lateinit var innerLayout: FrameLayout
    /**
     * Empty view that only gives the scroll view its scroll range, because the buttons are
     * positioned by margin.
     */
    private lateinit var dummyView: View

    private val columnSeparator = ","
    /**
     * When columnSize equals this, initSegments stops after creating the empty frame and builds no
     * buttons.
     */
    private val undefinedSize = -1
    /**
     * Content width in pages; baseX sits at half of it, e.g. 6 × 1170 = 7020 px for a 1170 px
     * page.
     */
    private val contentMagnification = 12

    /// ボックスの余白（Space Between）
    private var buttonMargin: Double = 0.0

    /// ボタン群
    private val buttons: MutableList<SmartButton> = mutableListOf()

    /// ハイライトViewのマージン
    private var highlightViewOffset: Int = 0

    /// 幅
    internal val pageWidth: Double
        get() = (columnWidth + buttonMargin) * columnSize

    /// 基本幅
    private val baseX: Double get() = pageWidth * (contentMagnification / 2)

    /**
     * Holds the selection and the string registered for each button by setEnumValues.
     */
    private val buttonGroup: ButtonGroup<String> = ButtonGroup()

    /// ボタンタッチハンドラ
    private var tapHandler: ((String) -> Unit)? = null

    /// スクロール開始Index
    private var startIndex: Int = 0

    /**
     * Each highlight bar is tagged tagOffset plus its column index, so moveTabToCenter can find it
     * with findViewWithTag.
     */
    private val tagOffset: Int = 1000

    /// ユーザインタラクションフラグ（仮）
    private var isTouching: Boolean = false

    // region IBInspectable

    // Title Text Size
    @IBInspectable
    var textSize: Double by didSet(DeviceUtils.toPx(context, 14).toDouble()) {
        initSegments()
    }

    // Item Names
    @IBInspectable
    var names: String by didSet("") {
        updateSegments()
    }

    /// Column Size
    @IBInspectable
    var columnSize: Int by didSet(3) {
        initSegments()
    }

    // Column Width（dpで保持し、pxで返す）
    @IBInspectable
    private var columnWidth: Double = 100.0
        get() = DeviceUtils.toPx(context, field.toInt()).toDouble()
        set(value) {
            // The field is stored in dp and the getter returns px, so the widths below use px,
            // e.g. 130 dp at 3 px per dp gives 390 px.
            field = value
            buttons.forEach {
                it.layoutParams.width = columnWidth.toInt()
                it.invalidate()
            }
            getButtonLayouts().forEach { layout ->
                layout.layoutParams.width = columnWidth.toInt()
                (0 until layout.childCount).forEach { i ->
                    layout.getChildAt(i).layoutParams.width = columnWidth.toInt()
                }
                layout.requestLayout()
            }
            // Skips the spacer if initSegments has not created it yet.
            if (::dummyView.isInitialized) {
                dummyView.layoutParams.width = (pageWidth * contentMagnification).toInt()
                dummyView.requestLayout()
            }
            // Places the columns with the new width; this also ends the widening loop started in
            // updateFrames once the row is wider than the view.
            updateFrames()
        }

    // endregion

    // region Constructor

    /**
     * コンストラクタ
     * @param context
     */
    constructor(context: Context) : super(context) {
        // layoutListener is declared further down, but its initializer runs before this
        // constructor body, so it is already set here.
        isHorizontalScrollBarEnabled = false
        viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener)
        initialize(context)
    }

    /**
     * コンストラクタ
     * @param context
     * @param attrs    AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isHorizontalScrollBarEnabled = false
        viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener)
        initialize(context, attrs)
    }

    /**
     * コンストラクタ
     * @param context
     * @param attrs    AttributeSet
     * @param defStyle スタイル
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        isHorizontalScrollBarEnabled = false
        viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener)
        initialize(context, attrs)
    }

    // endregion

    /**
     * 初期化
     */
    private fun initialize(context: Context, attrs: AttributeSet? = null) {

        // Attribute index 0 is the text size, 1 the column count and 2 the names; a missing count
        // falls back to 3, and other missing values keep their current value.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollSegmentButtons)
            this.columnSize = ta.getIntOrNull(1, 3) ?: 3
            this.textSize = ta.getDimensionPixelSize(0, this.textSize.toInt()).toDouble()
            this.names = ta.getStringOrNull(2) ?: names
            ta.recycle()
        }

        // This is set after the attribute values, and the initSegments call below builds the row
        // with it, lifting the 2 dp highlight bar 3 dp over the bottom of the button.
        this.highlightViewOffset = 0 - DeviceUtils.toPx(context, 3)

        initSegments()
    }

    // region Control Methods

    /// セグメントが選択された時のイベントを受け取る
    fun <T : Enum<*>> onSelected(type: KClass<T>, callback: (T, Int) -> Unit) {
        // The handler receives the tapped button's registered string; a name EnumUtils cannot map
        // skips the callback, and the index falls back to 0 when nothing is selected.
        tapHandler = { name ->
            EnumUtils.getEnumValue(type, name)?.let { value ->
                callback(value, selectedIndex() ?: 0)
            }
        }
    }

    /// セグメントにenumの値をセットする
    fun setEnumValues(vararg values: Enum<*>) {
        this.setEnumValues(values.toList())
    }

    fun setEnumValues(values: List<Enum<*>>) {
        this.buttonGroup.clear()
        // Values pair with buttons by position, so there must be no more values than columns;
        // buttons past the list stay unregistered because the group was cleared.
        values.forEachIndexed { index, value ->
            val button = this.buttons[index]
            this.buttonGroup.register(button, value.name)
        }
    }
    /// 指定のindexのセグメントを選択する
    fun select(index: Int, needCallback: Boolean = false) {
        // A disabled button leaves the selection unchanged, but the row is still re-centered on
        // the current selection.
        val button = this.buttons[index]
        if (button.isEnabled) {
            this.buttonGroup.select(button)
            updateTitleFont()
            executeCallback(needCallback)
        }

        // The scroll position is first pulled back near baseX so the centering starts from the
        // middle pages.
        adjustScrollX()
        moveTabToCenter(true)
    }

    /// 現在選択しているindexを取得する
    fun selectedIndex(): Int? {
        // Returns null when no button reports isSelected.
        return buttons.indices.firstOrNull { buttons[it].isSelected }
    }

    /// 現在選択しているValueを取得する
    fun <T : Enum<*>> selectedValue(type: KClass<T>): T? {
        return EnumUtils.getEnumValue(type, this.buttonGroup.selectedValue)
    }

    // endregion

    // region [Private] Methods

    /// セグメントが選択された時のイベントを受け取る
    private fun actionSelect(button: UIButton) {
        buttonGroup.select(button)
        updateTitleFont()
        // Taps pass true, so the handler runs whenever one is set and the group has a selected
        // value.
        executeCallback(true)
    }

    /// 行を作り直す
    internal fun initSegments() {
        // Rebuilding starts from an empty scroll view, discarding the old frame together with its
        // spacer.
        removeAllViews()

        innerLayout = FrameLayout(context)
        addView(innerLayout)

        if (columnSize == undefinedSize) {
            return
        }

        // addButton refills this list in column order, which select(index) and selectedIndex
        // depend on.
        buttons.clear()
        (0 until columnSize).forEach { i ->
            addButtonLayout(createButtonLayout(i))
        }
        if (names.isNotEmpty()) {
            updateSegments()
        }

        // レイアウトに合わせて幅を調整
        val pageWidth = (columnWidth + buttonMargin) * columnSize * contentMagnification

        // The frame wraps its content, so its width comes from the spacer, e.g. 390 px × 3 columns
        // × 12 pages = 14040 px.
        innerLayout.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        dummyView = View(context)
        dummyView.layoutParams = FrameLayout.LayoutParams(pageWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        innerLayout.addView(dummyView)

        // Before the first layout the width is 0, so updateFrames does not widen the columns.
        updateFrames()
    }

    internal fun updateSegments() {

        // Button i gets the i-th component of names; with "A,B" and 3 columns the third is
        // INVISIBLE, keeping its space, and surplus titles are ignored.
        names.components(columnSeparator).also { titles ->
            buttons.forEachIndexed { i, b ->
                b.text = if (i < titles.size) titles[i] else ""
                b.visibility = if (i < titles.size) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun addButtonLayout(buttonLayout: SmartLinerLayout?) {
        if (buttonLayout != null) {
            innerLayout.addView(buttonLayout)
        }
    }

    private fun createButtonLayout(tag: Int): SmartLinerLayout {

        val buttonLayout = SmartLinerLayout(context)
        buttonLayout.layoutParams = LinearLayout.LayoutParams(columnWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        buttonLayout.orientation = LinearLayout.VERTICAL

        // Children stack top to bottom; the negative top margins of the separator and highlight
        // bar pull them up over the button's bottom edge.
        addButton(buttonLayout)
        addSeparatorLine(buttonLayout)
        addHighlightView(tag, buttonLayout)

        return buttonLayout
    }

    private fun addButton(parent: SmartLinerLayout) {
        val linearLayout = LinearLayout(context)
        val b = SmartButton(context)
        b.layoutParams = LinearLayout.LayoutParams(columnWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        b.setTextColor(ContextCompat.getColorStateList(context, R.color.header_segment_text_color))
        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        b.background = ContextCompat.getDrawable(context, R.drawable.header_segment_button_background)
        b.setAdjustsFontSizeForWidth(true)

        b.setOnClickListener { _ -> actionSelect(b) }
        // A button's position in this list is its column index.
        buttons.add(b)

        linearLayout.addView(b)
        parent.addView(linearLayout)
    }

    private fun addHighlightView(tag: Int, parent: SmartLinerLayout) {
        val highlightView = LinearLayout(context)
        val height = DeviceUtils.toPx(context, 2)
        val layoutParams = LinearLayout.LayoutParams(columnWidth.toInt(), height)
        layoutParams.topMargin = highlightViewOffset
        highlightView.layoutParams = layoutParams
        highlightView.setBackgroundColor(UIColor.highLight)
        // With the default offset, column 2 gets tag 1002.
        highlightView.tag = tagOffset + tag
        parent.addView(highlightView)
    }

    private fun addSeparatorLine(parent: SmartLinerLayout) {
        val underlineView = LinearLayout(context)
        val height = DeviceUtils.toPx(context, 1)
        val layoutParams = LinearLayout.LayoutParams(columnWidth.toInt(), height)
        // A margin of minus its own height overlaps the line with the bottom of the button instead
        // of adding space.
        layoutParams.topMargin = 0 - height
        underlineView.layoutParams = layoutParams
        underlineView.setBackgroundColor(UIColor.divider)
        parent.addView(underlineView)
    }

    /// すべてのボタンレイアウトを取得する
    private fun getButtonLayouts(): List<SmartLinerLayout> {
        // Treats each child of the scroll view as a FrameLayout and keeps only its
        // SmartLinerLayout children, which skips dummyView; the result follows column order.
        val buttonLayouts = mutableListOf<SmartLinerLayout>()
        (0 until childCount)
                .map { getChildAt(it) as FrameLayout }
                .forEach { parentLayout ->
                    (0 until parentLayout.childCount)
                            .map { parentLayout.getChildAt(it) }
                            .filterIsInstance<SmartLinerLayout>().also { buttonLayout ->
                                buttonLayouts.addAll(buttonLayout)
                            }
                }
        return buttonLayouts
    }


    /// 選択状態に合わせてタイトルのフォントと色を更新する
    private fun updateTitleFont() {
        buttons.forEach { b ->
            b.setBold(b.isSelected)
        }

        // TextColorを変更
        buttons.forEach { button ->
            val colorId = if (button.isSelected) R.color.color_EAE9F2 else R.color.color_8A8A99
            button.setTextColor(ContextCompat.getColor(context, colorId))
        }
    }

    /**
     * コールバックを実行する
     * @param needCallback
     */
    private fun executeCallback(needCallback: Boolean = false) {
        // Runs only when a handler, a selected value and needCallback are all present.
        tapHandler?.let { handler ->
            buttonGroup.selectedValue?.let { value ->
                if (needCallback) {
                    handler.invoke(value)
                }
            }
        }
    }

    /**
     * 大枠の再配置
     */
    private fun updateFrames() {
        getButtonLayouts().also { buttonLayouts ->
            val spare = width - columnWidth * columnSize
            // Columns narrower than the view are widened, and the setter re-enters this method. At
            // 3 px per dp: width 1080 with 3 columns of 300 px leaves 180; each becomes 360 px =
            // 120 dp, plus 10 gives 130 dp = 390 px, and 1170 > 1080 ends the loop.
            if (0 < spare) {
                // 余白がある場合はカラム幅を広げて幅に合わせる
                this.columnWidth = DeviceUtils.toDp(context, (columnWidth + spare / columnSize).toInt()).toDouble() + 10
                // The setter's own updateFrames call has already placed the columns.
                return
            }
            // Index of the first visible column counted from baseX; floor keeps negative offsets
            // right, e.g. scrollX 6630, baseX 7020 and 390 px columns give -1.
            val startIndex = Math.floor((scrollX - baseX) / columnWidth).toInt()
            buttonLayouts.forEachIndexed { index, buttonLayout ->
                var itemIndex = index
                val dstIndex = itemIndex - startIndex
                when {
                    // Columns left of the window move right by whole pages: with 3 columns and
                    // startIndex 4, columns 0, 1 and 2 become 6, 4 and 5, filling slots 4 to 6.
                    dstIndex < 0 -> {
                        val numOfPage = (Math.abs(startIndex) - itemIndex - 1) / columnSize + 1
                        itemIndex += columnSize * numOfPage
                    }
                    // Here startIndex is negative, so abs gives its distance; with 3 columns and
                    // startIndex -1, column 2 becomes -1 while columns 0 and 1 stay.
                    dstIndex >= columnSize -> {
                        val numOfPage = (Math.abs(startIndex) - (columnSize - itemIndex)) / columnSize + 1
                        itemIndex = -(columnSize * numOfPage - itemIndex)
                    }
                    else -> {}
                }
                val left = (baseX + (columnWidth + buttonMargin) * itemIndex).toInt()
                buttonLayout.layoutHelper?.pxLeftMargin = left
                // A smooth scroll moves scrollX while the row is being drawn (computeScroll), and the
                // margin only takes effect at the next layout. The layout is moved now as well, so
                // the frame being drawn has the buttons in the new window, not beside the viewport.
                buttonLayout.offsetLeftAndRight(left - buttonLayout.left)
            }
        }
    }

    /**
     * 中央に移動させる
     * @param animated
     */
    internal fun moveTabToCenter(animated: Boolean) {
        val index = this.selectedIndex() ?: return

        // Offset that centers the selected column within the first page, e.g. 390 px columns,
        // index 1, width 1080: 390 + 195 − 540 = 45.
        val x = columnWidth * index + columnWidth / 2 - width / 2

        // The position repeats every page, and the copy nearest the current scrollX is chosen,
        // e.g. from scrollX 1170 the copy at 1215.
        val scrollXs = (0 until contentMagnification).map { i ->
            val baseX = x + pageWidth * i
            Pair(i, Math.abs(scrollX - baseX))
        }

        val scrollXIndex: Int = scrollXs
                .sortedBy { it.second }
                .first().first
        val dstX = (x + pageWidth * scrollXIndex).toInt() + (buttonMargin * index).toInt()

        if (animated) {
            smoothScrollTo(dstX, 0)
        } else {
            scrollX = dstX
        }

        (0 until columnSize).forEach { i ->
            findViewWithTag<View>(tagOffset + i)?.let { view ->
                if (i != index) {
                    // Only the selected column's bar keeps the highlight color; the other bars
                    // become clear.
                    view.setBackgroundColor(UIColor.clear)
                } else {
                    view.setBackgroundColor(UIColor.highLight)
                }
            }
        }
    }

    // endregion

    // region Override Methods

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Removing first avoids a double registration, and re-adding makes the next layout reset
        // the scroll position for the new size.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The fling keeps only half the swipe speed.
     */
    override fun fling(velocityX: Int) {
        // Limit: スワイプ速度を制限
        super.fling(velocityX / 2)
    }

    // スクロール位置を中央のページ付近に戻す
    private fun adjustScrollX() {
        // Shifts scrollX by at most one page per call, e.g. baseX 7020, page 1170: scrollX 8200
        // becomes 7030; updateFrames then places the columns for the new position.
        if (baseX + pageWidth < scrollX) {
            scrollX -= pageWidth.toInt()
        } else if (scrollX < baseX - pageWidth) {
            scrollX += pageWidth.toInt()
        }
    }

    // region [Gesture] Detect Touching (TODO Use GestureDetector)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // The flag marks a drag in progress for onScrollChanged.
            isTouching = true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Up or cancel ends the touch; other events leave the flag unchanged.
        isTouching = if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) false else isTouching
        return super.onTouchEvent(ev)
    }

    // endregion

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Only a drag re-centers, so a fling after the finger lifts runs across the wide content
        // without being pulled back.
        if (isTouching) {
            adjustScrollX()
        }

        // Columns are re-placed only when the first visible column changes, not on every scrolled
        // pixel.
        val updatedIndex = Math.floor((scrollX - baseX) / columnWidth).toInt()
        if (startIndex != updatedIndex) {
            startIndex = updatedIndex
            updateFrames()
        }
    }

    private val layoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Starts one page in, then scrolls to the selected column; the listener then removes
            // itself, so this runs once per registration.
            scrollX = pageWidth.toInt()
            moveTabToCenter(true)

            // TODO: メモリリークになる？
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    // endregion
}
