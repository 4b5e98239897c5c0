/*
 * Wraps a list view in a swipe-refresh layout and exposes it through a table-style API: a data
 * source, a delegate, header and footer views, separator styling and scroll helpers. The
 * constructors run setup, which reads the styled attributes and wires click and scroll listeners.
 * Setup then nests the list in the refresh layout, which starts disabled, and adds that layout to
 * this frame. The internal adapter maps list positions to IndexPaths for row taps and for locating
 * cell views, and dequeueReusableCell builds the cells it shows. The scroll listener keeps
 * isScrolling, which reloadData reads to decide whether to hide the scrollbar.
 */
package corelib.ios

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife

import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.didSetWithOld

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

import kotlin.reflect.KClass

/**
 * iOSのUITableViewライクに作成したListView
 * UITableViewDataSourceを設定することで使用可能となる
 */
open class UITableView : FrameLayout {
    /**
     * データソース
     */
    var dataSource: UITableViewDataSource? by didSet(null) {
        // The list gets the internal adapter, not the data source object, and it is attached again
        // on every assignment, including null.
        listView.adapter = adapter
    }

    /**
     * デリゲート
     */
    var delegate: UITableViewDelegate? = null

    /**
     * Built from the view's own context and used by dequeueReusableCell when createCell is null.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Property initializers run before this body, so listView and adapter already exist when setup
     * runs. Without attributes, the defaults are used.
     */
    constructor(context: Context) : super(context) {
        setup(context)
    }

    /**
     * Reads allowsSelection, insetBottom and the separator color from the UITableView styleable.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    /**
     * テーブルビューのフッターView
     */
    @set:JvmName("assignTableFooterView")
    var tableFooterView: View? by didSetWithOld(null) { old: View? ->
        old?.let {
            // The old footer is removed first so that at most one footer added here stays on the
            // list. Assigning null only removes it.
            listView.removeFooterView(it)
        }
        if (tableFooterView != null) {
            listView.addFooterView(tableFooterView)
        }
    }

    /**
     * テーブルビューのヘッダーView
     */
    var tableHeaderView: View? by didSetWithOld(null) { old: View? ->
        old?.let {
            // Works like the footer: the old header is removed, and a header is added only when
            // the new value is non-null.
            listView.removeHeaderView(it)
        }
        if (tableHeaderView != null) {
            listView.addHeaderView(tableHeaderView)
        }
    }

    /**
     * セルを選択可能にするかどうか
     */
    @IBInspectable
    @set:JvmName("assignAllowsSelection")
    var allowsSelection: Boolean = true

    /**
     * セルの区切り線の色
     */
    var separatorColor: UIColor by didSet(AppColors.get(R.color.tableLine, context)) {
        // ListView.setDivider recomputes the divider height from the drawable, so the height is
        // applied again after the drawable is swapped.
        listView.divider = ColorDrawable(separatorColor.intValue)
        updateSeparatorHeight()
    }

    /**
     * 下部のPadding領域
     */
    @IBInspectable
    var insetBottom: Int? by didSet(null) {
        // All other padding sides are reset to 0, and null counts as 0. Turning off clipToPadding
        // lets rows scroll into the bottom strip.
        listView.setPadding(0, 0, 0, insetBottom ?: 0)
        listView.clipToPadding = false
    }

    /**
     * The JVM name is renamed so that it does not clash with the explicit setSeparatorStyle
     * function below. The same holds for the other assign names.
     */
    @set:JvmName("assignSeparatorStyle")
    var separatorStyle: SeparatorStyle by didSet(SeparatorStyle.singleLine) {
        updateSeparatorHeight()
    }

    /**
     * Passed through DeviceUtils.toPx only while the style is singleLine.
     */
    var separatorHeight: Double by didSet(1.0) {
        updateSeparatorHeight()
    }

    /**
     * Filled by register, which appends in call order and keeps duplicates.
     */
    val cellInfos: MutableList<CellInfo> = mutableListOf()

    protected val listView: CustomListView = CustomListView(context)

    protected val swipeRefreshLayout: SwipeRefreshLayout = SwipeRefreshLayout(context)

    /**
     * セルを追加するViewGroup
     */
    var cellParent: ViewGroup? = null

    /**
     * ReusableCellの実体
     */
    var reusableCell: View? = null

    /**
     * Listのアダプタ
     */
    internal val adapter = UITableViewAdapter(this, context)

    /**
     * True during a touch scroll or fling and false once the list is idle.
     */
    var isScrolling = false
    /**
     * The first visible position from the previous onScroll call, used to tell the scroll
     * direction.
     */
    var lastFirstVisibleItem = 0

    /**
     * Returns the top of the first attached child, or 0 when the list has no children. For
     * example, a first row scrolled 30 px off the top gives -30.
     */
    fun getScrollOffset(): Int {
        var top = 0
        if (listView.childCount > 0) {
            val v = listView.getChildAt(0)
            top = v.top
        }
        return top
    }

    /**
     * スクロール量を(x, y)座標で返す
     */
    fun getContentOffset(): CGPoint {
        // x is always 0.0. y is the list's own scrollY, converted to Double.
        val x = 0.0
        val y: Int = listView.scrollY
        return CGPoint(x, y.toDouble())
    }

    /**
     * The getter's JVM name is renamed because getContentOffset already exists as a function.
     */
    val contentOffset: CGPoint
        @JvmName("contentOffsetValue")
        get() = getContentOffset()

    // Setter forms of the properties above, as the screens call them
    fun setTableFooterView(view: View?) {
        tableFooterView = view
    }

    fun setAllowsSelection(allows: Boolean) {
        allowsSelection = allows
    }

    fun setSeparatorStyle(style: SeparatorStyle) {
        separatorStyle = style
    }

    /**
     * The listener can only fire once the refresh layout is enabled, and setup leaves it disabled.
     */
    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefreshLayout.setOnRefreshListener(listener)
    }

    fun setRefreshing(value: Boolean) {
        swipeRefreshLayout.isRefreshing = value
    }

    val isRefreshing: Boolean
        get() = swipeRefreshLayout.isRefreshing

    /**
     * セパレーターの高さを更新<br>
     * SeparatorStyle#noneの場合は0に変更
     */
    internal fun updateSeparatorHeight() {
        // For example, style none gives toPx(0.0), which hides the dividers. singleLine with a
        // height of 1.0 gives toPx(1.0).
        listView.dividerHeight = DeviceUtils.toPx(context, if (separatorStyle == SeparatorStyle.singleLine) separatorHeight else 0.0)
    }

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        // This local shadows the separatorColor property. Only the divider receives it, and the
        // property keeps its initial value.
        var separatorColor: Int = AppColors.get(R.color.tableLine, context).intValue
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UITableView)
            // Indexes 0, 1 and 2 are positions in the UITableView styleable array. Assigning
            // insetBottom runs its padding block, so with attributes it is never null.
            allowsSelection = typedArray.getBoolean(0, true)
            insetBottom = typedArray.getDimensionPixelOffset(1, 0)
            separatorColor = typedArray.getColor(2, AppColors.get(R.color.tableLine, context).intValue)
            typedArray.recycle()
        }

        // The click listener is installed only if selection is allowed at construction time. A
        // later setAllowsSelection changes only the enabled state of newly created cells.
        if (allowsSelection) {
            listView.setOnItemClickListener { _, _, position, _ ->
                val indexPath = adapter.indexPathBy(position)
                indexPath?.let {
                    // Taps that the adapter cannot map to an IndexPath, or that map to a header or
                    // footer, are ignored.
                    if (!indexPath.isHeader && !indexPath.isFooter) {
                        delegate?.didSelectRow(this, indexPath)
                    }
                }
            }
        }

        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> isScrolling = false
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL, AbsListView.OnScrollListener.SCROLL_STATE_FLING -> isScrolling = true
                }
            }

            override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // The direction comes from the change in first visible position. For example,
                // going from 3 to 5 calls scrollUpAndDown(true). An unchanged position makes no
                // direction call, but scrollViewDidScroll still fires.
                if (lastFirstVisibleItem < firstVisibleItem) {
                    delegate?.scrollUpAndDown(true)
                }
                if (lastFirstVisibleItem > firstVisibleItem) {
                    delegate?.scrollUpAndDown(false)
                }
                lastFirstVisibleItem = firstVisibleItem
                delegate?.scrollViewDidScroll()
            }
        })

        // 画面いっぱいに広げて追加
        listView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // 区切り線の色
        listView.divider = ColorDrawable(separatorColor)
        // Uses the Int overload of toPx and does not read separatorHeight until
        // updateSeparatorHeight runs.
        listView.dividerHeight = DeviceUtils.toPx(context, 1)
        // セレクタの色透明
        listView.setSelector(android.R.color.transparent)

        // Applies the same padding that the insetBottom block already set when attributes were
        // read.
        insetBottom?.let {
            listView.setPadding(0, 0, 0, it)
            listView.clipToPadding = false
        }

        swipeRefreshLayout.isEnabled = false //有効か
        swipeRefreshLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The list goes inside the refresh layout, and the refresh layout goes inside this frame.
        swipeRefreshLayout.addView(listView)
        addView(swipeRefreshLayout)
    }

    /**
     * MIDDLE centers the row top in the space left over. For example, a height of 1000, an
     * insetBottom of 100 and a rowHeight converting to 60 px give (1000-100-60)/2 = 420. Every
     * other position uses 0, the same as TOP.
     */
    open fun scrollToRow(index: Int, scrollPosition: UITableViewScrollPosition = UITableViewScrollPosition.TOP, animated: Boolean, preAction: (() -> Unit)? = null, post: Boolean = true) {
        val scrollPositionValue = if (scrollPosition == UITableViewScrollPosition.MIDDLE) {
            val headEmptyPx = DeviceUtils.toPx(context, rowHeight?.toInt() ?: 0)
            val totalHeight: Int = listView.height
            (totalHeight - (insetBottom ?: 0) - headEmptyPx) / 2
        } else {
            0
        }
        scrollToRow(index, scrollPositionValue, animated, preAction, post)
    }

    /**
     * An animated scroll starts at once. Otherwise the jump runs synchronously only when there is
     * no preAction and post is false. In every other case it is posted so that it runs after
     * pending layout, with preAction first.
     */
    open fun scrollToRow(index: Int, offset: Int, animated: Boolean, preAction: (() -> Unit)? = null, post: Boolean = true) {
        if (animated) {
            preAction?.invoke()
            listView.smoothScrollToPositionFromTop(index, offset)
        } else {
            val action = {
                preAction?.invoke()
                listView.setSelectionFromTop(index, offset)
            }
            if (preAction == null && !post) {
                action()
            } else {
                listView.post {
                    action()
                }
            }
        }
    }

    /**
     * y is a relative distance, not an absolute offset. The non-animated path is still a smooth
     * scroll, lasting 10 ms instead of 1000.
     */
    open fun setContentOffset(y: Int, animated: Boolean, preAction: (() -> Unit)? = null) {
        if (animated) {
            preAction?.invoke()
            listView.smoothScrollBy(y, 1000)
        } else {
            preAction?.invoke()
            listView.smoothScrollBy(y, 10)
        }
    }

    /**
     * Returns the row view's top and height in pixels.
     */
    open fun rectForRow(atRow: Int): Pair<Int, Int> {
        val view = getChildView(atRow)
        return Pair(view.top, view.height)
    }

    open fun rectForRow(at: IndexPath): CGRect {
        val view = getViewByPosition(at)
        return CGRect(
                origin = CGPoint(0.0, view.top.toDouble()),
                size = CGSize(view.width.toDouble(), view.height.toDouble())
        )
    }

    /**
     * A position outside the attached children yields a fresh view from the adapter with no
     * convertView. That view is detached and has not been laid out.
     */
    private fun getChildView(position: Int): View {
        val firstListItemPosition = listView.firstVisiblePosition
        val lastListItemPosition = firstListItemPosition + listView.childCount - 1

        val view = if (position in (firstListItemPosition..lastListItemPosition)) {
            listView.getChildAt(position - firstListItemPosition)
        } else {
            listView.adapter.getView(position, null, listView)
        }
        return view
    }

    /**
     * The arguments come in top, left, bottom, right order but are passed to setPadding in left,
     * top, right, bottom order.
     */
    open fun setContentInset(top: Int, left: Int, bottom: Int, right: Int) {
        listView.setPadding(left, top, right, bottom)
        listView.clipToPadding = false
    }

    fun getViewByPosition(indexPath: IndexPath): View {
        // List positions count header views first. For example, adapter position 3 with one header
        // is list position 4.
        val rowPosition = adapter.positionBy(indexPath) + listView.headerViewsCount

        val firstListItemPosition = listView.firstVisiblePosition
        val lastListItemPosition = firstListItemPosition + listView.childCount - 1

        val view = if (rowPosition in (firstListItemPosition..lastListItemPosition)) {
            listView.getChildAt(rowPosition - firstListItemPosition)
        } else {
            listView.getAdapter().getView(rowPosition, null, listView)
        }
        return view
    }

    /**
     * アダプタに変更を通知してリストを再描画する
     */
    open fun reloadData() {
        // On API 24 and later, while the list is not scrolling, the scrollbar is hidden during the
        // notify and enabled again on a later frame through post.
        if (24 <= Build.VERSION.SDK_INT && !isScrolling) {
            listView.isVerticalScrollBarEnabled = false
        }
        adapter.notifyDataSetChanged()
        if (24 <= Build.VERSION.SDK_INT && !isScrolling) {
            post({ listView.isVerticalScrollBarEnabled = true })
        }
    }

    /**
     * セルを登録する
     * @param cellClass セルのクラス
     */
    fun <T : View> register(@LayoutRes cellResourceId: Int, cellClass: KClass<T>) {
        // Only records the pairing. Nothing is inflated here.
        val info = CellInfo(cellResourceId, cellClass)
        cellInfos.add(info)
    }

    /**
     * Cellを再利用できる場合、再利用する
     * @param type 取得するセルのクラス
     */
    fun <T : View> dequeueReusableCell(resourceId: Int, @Suppress("UNUSED_PARAMETER") type: KClass<T>): View {
        // A non-null reusableCell is returned as is, without binding or onViewCreated. Otherwise
        // createCell takes priority over inflating into cellParent without attaching, and a blank
        // View is the last fallback.
        var cell = reusableCell
        if (cell == null) {
            cell = this.createCell?.invoke() ?: inflater.inflate(resourceId, cellParent, false)
            cell?.isEnabled = allowsSelection
            ButterKnife.bind(cell)
            if (cell is UITableViewCell) {
                cell.onViewCreated()
            }
        }
        return cell ?: View(context)
    }

    val visiblePositionRange: IntRange
        get() = IntRange(listView.firstVisiblePosition, listView.lastVisiblePosition)

    /**
     * 現在表示しているセル一覧を取得
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> visibleCells(@Suppress("UNUSED_PARAMETER") type: KClass<T>): List<T> {
        // Visible positions include header and footer rows, and each is turned into a child index
        // by subtracting the first visible position.
        return visiblePositionRange.mapNotNull {
            // 表示位置から子View のインデックスに変換して取得
            listView.getChildAt(it - listView.firstVisiblePosition) as? T
        }
    }

    fun findCellByIntTag(intTag: Int): UITableViewCell? {
        // A tagged view that is not a UITableViewCell makes this cast throw. When no view matches,
        // the result is null.
        return listView.findViewWithTag(intTag) as UITableViewCell?
    }

    /**
     * Does nothing, and both arguments are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    fun deselectRow(at: Any, animated: Boolean) {
        //TODO 必要になったら実装
    }

    /**
     * Read here only by the MIDDLE branch of scrollToRow, where null counts as 0.
     */
    var rowHeight: Double? = null
    var sectionFooterHeight: Double? = null

    /**
     * none makes updateSeparatorHeight set the divider height to 0.
     */
    enum class SeparatorStyle {
        none,
        singleLine //UITableViewCellSeparatorStyleSingleLine
    }

    /**
     * Pairs a layout resource with the cell class registered for it.
     */
    data class CellInfo(
            val resourceId: Int,
            val type: KClass<out Any>
    )

    /**
     * When set, this factory builds new cells in dequeueReusableCell instead of inflating the
     * resource.
     */
    var createCell: (() -> View)? = null
}
