/*
 * A ViewPager over a list of page views. With three or more pages it reports a virtual count of
 * size × 1000, so swiping wraps around, and a virtual position maps to its page by position %
 * size. Every switch made in code goes through setCurrentItemSilently, which mutes the listener;
 * only notifications arriving outside it, and changePage with callAction, reach pageChangeAction.
 * Touches go first to an optional handler, and then to ViewPager only while swiping is allowed.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import corelib.ios.UIViewController
import corelib.ios.removeFromSuperview

/**
 * タブの各ページを横スワイプで切り替えるページャー。最後のページの次は最初のページに戻る（3ページ以上のとき）。
 * ページは追加順に 0, 1, 2... の番号を持ち、ページが変わるたびに pageChangeAction へその番号を渡す。
 */
class KabuLoopPagerView : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Pages in the order they were added; a page's index here is the number passed to
     * pageChangeAction.
     */
    private val pageViews = mutableListOf<View>()
    /** 各ページが今置かれている仮想位置（同じViewを二か所に置かないため） */
    private val mountedPositions = mutableMapOf<View, Int>()
    private var pageChangeAction: ((Int) -> Unit)? = null
    private var onTouchEvent: ((MotionEvent) -> Boolean)? = null
    private var isScrollEnabled = true
    private var isSinglePageMode = false
    /** changePage 中は ViewPager からの通知を pageChangeAction に流さない */
    private var isChanging = false

    /** ループさせるか（2ページ以下では隣のページが同じViewになるためループしない） */
    private val isLoop get() = pageViews.size >= 3

    /**
     * Virtual item count in loop mode; with 4 pages, the adapter reports 4000 positions.
     */
    private val loopCount get() = pageViews.size * 1000

    /** 表示中のページ番号 */
    val pageIndex: Int
        get() = if (pageViews.isEmpty()) 0 else currentItem % pageViews.size

    init {
        adapter = LoopAdapter()
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Skipped while isChanging is set, and reports the page number rather than the
                // virtual position.
                if (!isChanging && pageViews.isNotEmpty()) pageChangeAction?.invoke(position % pageViews.size)
            }
        })
    }

    fun addPageView(controller: UIViewController) {
        addPageView(controller.view)
    }

    fun addPageView(view: View) {
        // The page number is read before the add, because a new size changes what currentItem %
        // size means. Example: with 3 pages at virtual position 1503 (page 0), a fourth page would
        // make it read as 1503 % 4 = 3, so positionOf(0) moves the pager to 1504.
        val index = pageIndex
        pageViews.add(view)
        adapter?.notifyDataSetChanged()
        setCurrentItemSilently(positionOf(index), false)
    }

    fun setPageChangeAction(action: ((Int) -> Unit)?) {
        pageChangeAction = action
    }

    /**
     * 指定のページに切り替える。callAction が true なら、同じページでも pageChangeAction を呼ぶ。
     */
    fun changePage(index: Int, isAnimation: Boolean = false, callAction: Boolean = true) {
        // Out-of-range indices are ignored without calling the action; this includes every call
        // made before any page exists.
        if (index !in pageViews.indices) return
        setCurrentItemSilently(positionOf(index), isAnimation)
        // Called directly, because the listener was muted; it also fires when index is already
        // showing.
        if (callAction) pageChangeAction?.invoke(index)
    }

    /** pageChangeAction を呼ばずにページを切り替える */
    fun setPageIndex(index: Int) {
        if (index in pageViews.indices) setCurrentItemSilently(positionOf(index), false)
    }

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    /** true の間は表示中のページに固定し、スワイプでの切り替えをしない */
    fun setSinglePageMode(enabled: Boolean) {
        isSinglePageMode = enabled
    }

    /** ページャーが受けたタッチを先に渡す先（true を返したタッチはページャーで扱わない） */
    fun setOnTouchEvent(handler: ((MotionEvent) -> Boolean)?) {
        onTouchEvent = handler
    }

    /**
     * Swiping needs scroll enabled, single-page mode off and at least two pages.
     */
    private val canSwipe get() = isScrollEnabled && !isSinglePageMode && pageViews.size > 1

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A handler that returns true consumes the event before ViewPager or its children see it.
        if (onTouchEvent?.invoke(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While swiping is off, returning false leaves touches to the child pages, and
        // onTouchEvent declines the gesture.
        return canSwipe && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canSwipe && super.onTouchEvent(ev)
    }

    /** ページ番号から、今の位置に最も近い仮想位置を求める（ループ時は中央付近から始める） */
    private fun positionOf(index: Int): Int {
        // Without looping, the virtual position is the page number itself.
        if (!isLoop) return index
        val size = pageViews.size
        // Near the start, the base jumps to the middle of the virtual range, rounded down to a
        // multiple of size so that base + index lands on page index (3 pages: 1500); otherwise the
        // base is the start of the current lap.
        val base = if (currentItem < size) loopCount / 2 - (loopCount / 2) % size else currentItem - currentItem % size
        if (currentItem < size) return base + index
        // Picks the copy of the page in the previous, current or next lap that is nearest the
        // current position. Example: 3 pages at 1502 (page 2) going to page 0 weighs 1497, 1500
        // and 1503, and chooses 1503, one step forward.
        return listOf(base + index - size, base + index, base + index + size).minByOrNull { Math.abs(it - currentItem) }!!
    }

    /**
     * The flag is cleared in finally, so an exception from setCurrentItem cannot leave the
     * listener muted.
     */
    private fun setCurrentItemSilently(position: Int, animated: Boolean) {
        isChanging = true
        try {
            setCurrentItem(position, animated)
        } finally {
            isChanging = false
        }
    }

    private inner class LoopAdapter : PagerAdapter() {
        /**
         * In loop mode the adapter reports the large virtual count; otherwise it reports one
         * position per page.
         */
        override fun getCount(): Int = if (isLoop) loopCount else pageViews.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and re-create the mounted pages,
         * so a newly added view shows at once.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // One View serves every lap; if it is still attached, for example at another virtual
            // position, it is detached first, because a View can have only one parent.
            val view = pageViews[position % pageViews.size]
            if (view.parent != null) removeFromSuperview(view)
            container.addView(view)
            // Records where the view now lives, so that destroyItem can tell a stale removal from
            // a current one.
            mountedPositions[view] = position
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            // 別の位置に置き直されたViewは外さない
            if (mountedPositions[view] == position) {
                container.removeView(view)
                mountedPositions.remove(view)
            }
        }
    }
}
