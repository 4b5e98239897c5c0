/*
 * Shows rows in a GridView nested in a SwipeRefreshLayout inside this FrameLayout, and drives it
 * through a delegate and a data source in the manner of an iOS collection view. The adapter asks
 * the data source for the row count and for each cell. The data source in turn calls
 * registeredCell or dequeueReusableCell, which reuse the recycled view the adapter lent through
 * reusableCell or inflate the layout matched to a cell class name. Taps and scroll positions go to
 * the delegate, and raw touches go to the three touch callbacks. Until register sets a data source
 * the adapter reports zero rows, so registering later needs reloadData.
 */
package corelib.ios

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import corelib.util.toSnakeCase
import jp.co.cyvatro.sbikabu.R
import kotlin.reflect.KClass

open class UICollectionView : FrameLayout {
    var onTouchesBegan: (() -> Unit)? = null
    var onTouchesEnded: (() -> Unit)? = null
    var onTouchesCancelled: (() -> Unit)? = null

    var delegate: UICollectionViewDelegate? = null

    var dataSource: UICollectionViewDataSource? = null

    /**
     * Set by the adapter only while getView runs, so inflation can build layout params from the
     * grid; it is null at other times.
     */
    var cellParent: ViewGroup? = null

    val inflater: LayoutInflater

    private val gridView : CustomGridView

    protected val swipeRefreshLayout: SwipeRefreshLayout

    private val adapter: UICollectionViewAdapter

    /**
     * All three constructors build the same parts; only the two that take attrs let setup read
     * spacing attributes.
     */
    constructor(context: Context) : super(context) {
        inflater = LayoutInflater.from(context)
        gridView = CustomGridView(context)
        swipeRefreshLayout = SwipeRefreshLayout(context)
        adapter = UICollectionViewAdapter(this, context)
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflater = LayoutInflater.from(context)
        gridView = CustomGridView(context)
        swipeRefreshLayout = SwipeRefreshLayout(context)
        adapter = UICollectionViewAdapter(this, context)
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflater = LayoutInflater.from(context)
        gridView = CustomGridView(context)
        swipeRefreshLayout = SwipeRefreshLayout(context)
        adapter = UICollectionViewAdapter(this, context)
        setup(context, attrs)
    }

    open fun register(
        delegate: UICollectionViewDelegate,
        dataSource: UICollectionViewDataSource,
        cellClass: KClass<out UICollectionViewCell>? = null
    ) {
        this.delegate = delegate
        this.dataSource = dataSource
        cellClass?.let { registerCellClass(it) }
    }

    /**
     * Keeps each registered layout id in registration order, duplicates included;
     * registeredCell(row) uses only the first.
     */
    private val resourceIds = mutableListOf<Int>()
    fun <T : UICollectionViewCell> registerCellClass(type: KClass<T>) {
        // getIdentifier returns 0 when no layout has the derived name, and that 0 is still stored.
        val resourceId = resourceId(type)
        resourceIds += resourceId
        registerCell(resourceId, type)
    }

    /**
     * With no class registered this returns a bare UICollectionViewCell that is neither inflated
     * nor reused; otherwise the row is kept in tag.
     */
    fun registeredCell(row: Int): UICollectionViewCell {
        resourceIds.firstOrNull()?.let { resourceId ->
            return dequeueReusableCell(resourceId).apply { tag = row }
        }
        return UICollectionViewCell(context)
    }

    /**
     * Finds the layout from type directly, so type need not be registered; the fallback throws if
     * type lacks a public constructor taking only a Context.
     */
    fun <T : UICollectionViewCell> registeredCell(row: Int, type: KClass<T>): T {
        // If the dequeued cell is not a T, a new T is built through its Context constructor.
        return dequeueReusableCell(resourceId(type)).apply { tag = row }
            .let { cell -> if (type.java.isInstance(cell)) type.java.cast(cell) else type.java.getConstructor(Context::class.java).newInstance(context) }
    }

    // Looks up the layout named "cell_<snake_case class name without the Cell suffix>"
    private fun <T : UICollectionViewCell> resourceId(type: KClass<T>) =
        "cell_${type.java.simpleName.removeSuffix("Cell").toSnakeCase()}"
            .let { name -> resources.getIdentifier(name, "layout", context.packageName) }

    /**
     * Nesting order is this view, then swipeRefreshLayout, then gridView, so pull-to-refresh wraps
     * the whole grid.
     */
    open fun setup(context: Context, attrs: AttributeSet? = null) {
        gridView.adapter = adapter

        gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                delegate?.didSelectRow(this@UICollectionView, position)
            }
        }

        gridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {}

            override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // With first visible item 10 and 6 visible, the delegate gets 16, one past the
                // last visible position.
                val endItem = firstVisibleItem + visibleItemCount
                delegate?.willDisplayCell(endItem)
            }
        })

        gridView.layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        if (attrs != null) {
            // Indexes 0 and 1 follow the attribute order in the UICollectionView styleable; an
            // absent attribute gives 0 spacing.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UICollectionView)
            gridView.horizontalSpacing = typedArray.getDimensionPixelOffset(0, 0)
            gridView.verticalSpacing = typedArray.getDimensionPixelOffset(1, 0)
            typedArray.recycle() // 後始末
        }
        // A transparent selector hides the press highlight on tapped items.
        gridView.setSelector(android.R.color.transparent)
        gridView.setOnTouchListener(onTouchListener)
        swipeRefreshLayout.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        swipeRefreshLayout.addView(gridView)
        addView(swipeRefreshLayout)
    }

    /**
     * setSelection jumps at once; smoothScrollToPosition animates only until pos comes into view.
     */
    open fun scrollToRow(pos: Int, animated: Boolean) {
        if (animated) {
            gridView.smoothScrollToPosition(pos)
        } else {
            gridView.setSelection(pos)
        }
    }

    open fun numColumns(num: Int) {
        gridView.numColumns = num
    }

    var isRefreshing: Boolean
        get() {
            return swipeRefreshLayout.isRefreshing
        }
        set(isRefreshing) {
            swipeRefreshLayout.isRefreshing = isRefreshing
        }

    /**
     * Makes the grid call getCount and getView again, which query the data source afresh.
     */
    open fun reloadData() {
        adapter.notifyDataSetChanged()
    }

    val cellInfos = mutableListOf<CellInfo>()

    /**
     * Called by registerCellClass for each registered class, so the same pair can appear twice.
     */
    fun <T : UICollectionViewCell> registerCell(cellResourceId: Int, cellClass: KClass<T>) {
        val info = CellInfo(
            cellResourceId,
            cellClass
        )
        cellInfos.add(info)
    }

    data class CellInfo(
        val resourceId: Int,
        val type: KClass<*>
    )

    /**
     * Recycled view lent by the adapter during getView; while non-null, dequeue returns it
     * whatever resourceId is passed.
     */
    var reusableCell: UICollectionViewCell? = null
    fun dequeueReusableCell(resourceId: Int): UICollectionViewCell {
        var cell = reusableCell
        if (cell == null) {
            // If the layout root is not a UICollectionViewCell, cell stays null and a bare cell is
            // returned below.
            val cellView = inflater.inflate(resourceId, cellParent, false)
            (cellView as? UICollectionViewCell)?.let { adapterCell ->
                cell = adapterCell
                // Binding and onViewCreated run only on fresh inflation; reused cells skip both.
                ButterKnife.bind(cell!!)
                cell!!.onViewCreated()
            }
        }
        // Applied to fresh and reused cells on every dequeue; 44.9 becomes pxHeight 44, since
        // toInt truncates.
        rowHeight?.let { height ->
            cell?.vminLayouter?.let { layouter ->
                layouter.pxHeight = height.toInt()
            }
        }
        return cell ?: UICollectionViewCell(context)
    }

    /**
     * While null, dequeued cells keep the height their layout gives.
     */
    var rowHeight: Double? = null


    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefreshLayout.setOnRefreshListener(listener)
    }

    private val onTouchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> onTouchesBegan?.invoke()
            MotionEvent.ACTION_UP -> onTouchesEnded?.invoke()
            // Every move event calls onTouchesCancelled; ACTION_CANCEL itself calls no callback.
            MotionEvent.ACTION_MOVE -> onTouchesCancelled?.invoke()
        }
        // Returning false leaves scrolling, clicks and refresh gestures to the grid.
        false
    }

    fun deselectRow(at: Any, animated: Boolean) {

    }
}
