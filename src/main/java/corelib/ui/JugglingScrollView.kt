/*
 * Shows a looping pager built from only three FrameLayout pages: the adapter always reports three
 * frames, and the controllers' views from pageList are moved between those frames as the user
 * swipes. pageOffset decides which pageList entry sits in frame 0, with the next two in frames 1
 * and 2, wrapping past the end. When a swipe settles on frame 0 or 2, the scroll-state listener
 * shifts pageOffset, reassigns views, advances pageIndex and jumps back to item 1 without
 * animation, so the shown page rests in the center frame. Both delegate types hear of the new
 * logical index after each change.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import corelib.ios.UIViewController
import corelib.ios.append
import corelib.ios.indexOrNull
import corelib.ios.removeFromSuperview
import corelib.util.didSet
import kotlin.math.min

/**
 * 3枚のフレームを使い回して、pageListをループさせながら表示するViewPager
 */
open class JugglingScrollView: ViewPager {
    constructor(context: Context): super(context) {
        initialize(context)
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initialize(context)
    }

    /**
     * The pageList index shown in frame 0; frames 1 and 2 show the following entries, wrapped.
     * loopMove keeps it in 0..pageListLastIndex.
     */
    private var pageOffset = 0
    var pagingDelegate: JugglingScrollViewDelegate? = null

    private val innerViewCount = 3
    /**
     * Logical page index in 0..maxIndex; it loops separately from pageOffset, so pageList may hold
     * fewer controllers than there are logical pages.
     */
    private var _pageIndex = 0

    /**
     * Highest logical page index; a change makes the adapter refresh.
     */
    var maxIndex: Int by didSet(1) { adapter?.notifyDataSetChanged() }
    /**
     * Assigning a new list installs a fresh Adapter, which places the views into frames again.
     */
    var pageList: List<UIViewController> by didSet(listOf()) { adapter = Adapter() }
    val pageFrames: MutableList<FrameLayout> = mutableListOf()

    var pageIndex: Int
    get() = _pageIndex
    set(value) {
        // Views are put into frames for the current pageOffset first, then the pager snaps to the
        // center frame without animation before the index is stored and delegates are told.
        adjustPageFrames()
        setCurrentItem(1, false)
        setPageIndexLocal(value)
    }

    /**
     * 中央のフレームに表示中のpageListのindex（見つからなければ1）
     */
    val currentFrameIndex: Int get() {
        val frame: FrameLayout = pageFrames[1]
        // The controller whose view is parented to the center frame; if none is, 1 is returned.
        val _index: Int? = indexOrNull(pageList) { pageViewController -> frame == pageViewController.view.parent }
        var index = 1

        if (_index != null) index = _index!!

        return index
    }

    private val pageCount get() = min(pageList.size, maxIndex + 1)
    /**
     * Used to wrap frame lookups: an index above this drops by pageCount once. Example: three
     * controllers and maxIndex 5 give pageCount 3 and last index 2, so with pageOffset 2 frame 1
     * maps to 3 - 3 = 0 and frame 2 to 1.
     */
    private val pageListLastIndex get() = min(pageList.lastIndex, pageCount - 1)
    /**
     * With maxIndex 0 there is one logical page, so touch scrolling is off.
     */
    private val isScrollEnabled get() = maxIndex > 0

    private fun initialize(context: Context) {
        // Keeps all three frames alive, matching Adapter.destroyItem, which removes nothing.
        offscreenPageLimit = innerViewCount
        addOnPageChangeListener(PageChangeListener())
        repeat (innerViewCount) {
            addPageFrame();
        }
    }

    inner class PageChangeListener: ViewPager.OnPageChangeListener {
        /**
         * Adapter position the frames were last arranged for during the current drag; cleared when
         * the scroll settles.
         */
        private var scrollingPosition: Int? = null
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Once a position is recorded, repeats of it and the last adapter position are
            // ignored, so views are reassigned once per position change.
            scrollingPosition?.let {
                if (it == position) return
                else if (position == (adapter?.count ?: 0) - 1) return
            }
            scrollingPosition = position
            pageFrames.forEachIndexed { index, frame  ->
                var adjustedIndex = index + pageOffset;
                if (pageListLastIndex < adjustedIndex) adjustedIndex -= pageCount
                // The frame on the hidden side is left alone: with two controllers, frames 0 and 2
                // resolve to the same controller, and moving its view into the hidden frame would
                // pull it out of the one coming into view.
                if (scrollingPosition == 1 && index == 0) {
                    return@forEachIndexed
                } else if (scrollingPosition == 0 && index == pageFrames.size - 1) {
                    return@forEachIndexed
                }
                val view = pageList[adjustedIndex].view
                if (view.parent != frame) {
                    removeFromSuperview(view)
                    frame.addView(view)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Reports the index the pending move will land on before the settle handler commits
            // it; selecting the center frame reports nothing.
            val offset: Int
            when (currentItem) {
                0 -> offset = -1;
                2 -> offset = 1;
                else -> return
            }
            val index = loopMove(pageIndex, offset, maxIndex)
            pagingDelegate?.pageDidSet(index)
        }

        override fun onPageScrollStateChanged(state: Int) {
            when(state) {
                SCROLL_STATE_IDLE -> {
                    val offset: Int
                    when (currentItem) {
                        0 -> offset = -1;
                        2 -> offset = 1;
                        else -> offset = 0
                    }

                    // Example: three controllers, pageOffset 2, settling on frame 2 gives
                    // loopMove(2, 1, 2) = 0.
                    pageOffset = loopMove(pageOffset, offset, pageListLastIndex)
                    pageFrames.forEachIndexed { index, frame  ->
                        var adjustedIndex = index + pageOffset;
                        if (pageListLastIndex < adjustedIndex) adjustedIndex -= pageCount
                        val view = pageList[adjustedIndex].view
                        if (view.parent != frame) {
                            removeFromSuperview(view)
                            frame.addView(view)
                        }
                    }

                    val index = loopMove(pageIndex, offset, maxIndex)
                    setPageIndexLocal(index)
                    // Returning to the center frame leaves a neighbor frame on each side for the
                    // next swipe.
                    setCurrentItem(1, false)

                    scrollingPosition = null
                }
            }
        }
    }

    inner class Adapter: PagerAdapter() {
        override fun isViewFromObject(view: View, pageView: Any): Boolean {
            // Each page object is the frame itself, as instantiateItem returns it.
            return pageView == view
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val frame = pageFrames[position]
            if (frame.parent != container) {
                removeFromSuperview(frame)
                container.addView(frame)
            }
            var adjustedIndex = position + pageOffset
            if (pageListLastIndex < adjustedIndex) adjustedIndex -= pageCount
            val view = pageList[adjustedIndex].view
            // Only unparented views are attached here; a view already in a frame is left for the
            // page listener to move.
            if (view.parent == null) {
                frame.addView(view)
            }

            return frame
        }

        override fun getCount(): Int { return pageFrames.size }
        /**
         * Frames are never removed, so the same three stay attached and are reused.
         */
        override fun destroyItem(container: ViewGroup, position: Int, keyObject: Any) {}
    }

    private fun addPageFrame(): FrameLayout {
        val frame = FrameLayout(context)
        frame.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        pageFrames.add(frame)
        return frame;
    }

    private fun setPageIndexLocal(index: Int) {
        _pageIndex = index;
        pagingDelegate?.pageDidSet(pageIndex)
        callContentsDelegate(index)
    }

    private fun callContentsDelegate(setPosition: Int) {
        val set = mutableListOf<Int>()
        var targetPageList = mutableListOf<UIViewController>()
        // Collects the controllers in frames 0, 1 and 2 with the same wrap as the frame lookups.
        for (offset in pageOffset until pageOffset + innerViewCount) {
            var adjustedIndex = offset
            if (pageListLastIndex < adjustedIndex) adjustedIndex -= pageCount
            targetPageList.add(pageList[adjustedIndex])
        }

        targetPageList.forEachIndexed { index, pageViewController ->
            val delegate = pageViewController as? JugglingScrollViewContentsDelegate ?: return@forEachIndexed
            // Gives -1, 0 or 1: the frame's position relative to the center.
            val fixedIndex = index - 1

            // A controller is skipped only when it is off center, currentFrameIndex differs from
            // its frame index, and that frame index exceeds maxIndex.
            if (!(pageViewController.isCurrentViewController || currentFrameIndex == index || index <= maxIndex)) return@forEachIndexed
            // Example: setPosition 0 and maxIndex 5 give 5, 0 and 1 for the three frames. With
            // maxIndex 1, frames 0 and 2 both give 1, and the set stops the second notification.
            var setIndex = loopMove(setPosition, fixedIndex, maxIndex)
            if (!set.contains(setIndex)) {
                // pageIndex here equals setPosition, since setPageIndexLocal stored it just
                // before.
                delegate.pageDidSet(setIndex, pageIndex)
                set.append(setIndex)
            }
        }
    }

    @Suppress("unused")
    fun scrollToLeftPage() { setCurrentItem(currentItem - 1) }
    /**
     * Animated move; the settle handler then rotates views and snaps back to the center.
     */
    fun scrollToRightPage() { setCurrentItem(currentItem + 1) }
    private val UIViewController.isCurrentViewController: Boolean get() = this.view.parent == pageFrames[1]

    private fun adjustPageFrames() {
        pageFrames.forEachIndexed { index, frame ->
            var adjustedIndex = index + pageOffset;
            if (pageListLastIndex < adjustedIndex) adjustedIndex -= pageCount
            val view = pageList[adjustedIndex].view
            if (view.parent != frame) {
                removeFromSuperview(view)
                frame.addView(view)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Neither consumes nor, below, intercepts touches when maxIndex is 0 or the view is
        // disabled.
        return if (isScrollEnabled && isEnabled) super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollEnabled && isEnabled) super.onInterceptTouchEvent(ev) else false
    }

    // 範囲を外れたら反対側の端に回り込む
    private fun loopMove(currentIndex: Int, offset: Int, upper: Int): Int {
        // Wraps by one step: loopMove(0, -1, 5) returns 5 and loopMove(5, 1, 5) returns 0; a
        // larger overshoot also lands on the opposite end.
        var result = currentIndex + offset;
        if (result < 0) return upper
        if (upper < result) return 0
        return result
    }
}
