/*
 * Runs the tutorial as a swipeable pager of image pages, with a page indicator and skip and finish
 * buttons. viewDidLoad builds one content controller per drawable in imageList and hands them to
 * an inner PagerAdapter that inserts each controller's view. It then places the ViewPager in
 * pageContainerView. Page changes flow from the ViewPager listener into pageControl, currentIndex
 * and button visibility, while taps on pageControl step the ViewPager back or forward. Both
 * buttons end in finishWalkThrough, which saves the app version and then invokes onFinish.
 */
package jp.co.cyvatro.sbikabu.view.walkThrough

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIPageControl
import corelib.ios.count
import corelib.ios.enumerated
import corelib.ios.isGone
import corelib.util.AutoLayoutUtils
import corelib.util.OSUtils
import corelib.util.stringValue

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentWalkThroughBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.service.ViewControllerCache
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.GradientButton

class WalkThroughViewController : BaseViewController() {

    // region Property
    private var pageViewController = ViewPager(context)


    @BindView(R.id.pageContainerView)
    lateinit var pageContainerView: FrameLayout
    @BindView(R.id.pageControl)
    lateinit var pageControl: UIPageControl
    @BindView(R.id.skipButton)
    lateinit var skipButton: GradientButton

    @BindView(R.id.finishButton)
    lateinit var finishButton: GradientButton


    private var viewControllers: List<WalkThroughContentsViewController> = listOf()
    var onFinish: (() -> Unit)? = null
    var currentIndex = 0
    // endregion

    val imageList = listOf(
            R.drawable.tutorial_img01,
            R.drawable.tutorial_img02,
            R.drawable.tutorial_img03,
            R.drawable.tutorial_img04
    )

    override fun viewDidLoad() {
        super.viewDidLoad()

        (bind() as FragmentWalkThroughBinding?)?.let { it.controller = this }

        // At first only skip is offered; updateButtonVisibility swaps the two buttons once a page
        // is selected.
        finishButton.isGone = true

        // region ImageList
        viewControllers = imageList.enumerated().map {
            val (index, name) = it
            // Each page controller is requested from ViewControllerCache with its index as a
            // string id. Its imageName is set here, before the adapter first reads the
            // controller's view.
            ViewControllerCache.get(WalkThroughContentsViewController::class, id = index.stringValue).also { vc -> vc.imageName = name }
        }
        // endregion

        //region Page
        pageViewController.adapter = WalkThroughPagerAdapter(viewControllers)
        pageContainerView.addView(pageViewController)
        AutoLayoutUtils.fit(pageViewController, null)
        pageControl.currentPage = 0
        // The indicator count follows imageList, matching the adapter's page count.
        pageControl.numberOfPages = imageList.count
        pageControl.pageIndicatorTintResource = R.drawable.bg_indicator_default
        pageControl.currentPageIndicatorTintResource = R.drawable.bg_indicator_selected
        pageViewController.addOnPageChangeListener(OnPageChangeAction())
        // Taps on the indicator report only a direction, not a target page.
        pageControl.onPageChanged = ::actionChangeScreenWhenValueChange
        //endregion
    }


    @IBAction
    fun actionSkipButton(sender: Any) {
        finishWalkThrough()
    }

    @IBAction
    fun actionFinishButton(sender: Any) {
        finishWalkThrough()
    }

    private fun actionChangeScreenWhenValueChange(isNext: Boolean) {
        if (isNext) {
            // Setting currentItem makes the ViewPager fire onPageSelected, which then updates
            // pageControl and the buttons.
            pageViewController.currentItem = (pageViewController.currentItem).plus(1)
        } else {
            pageViewController.currentItem = (pageViewController.currentItem).minus(1)
        }

    }

    private fun updateButtonVisibility() {
        // With four images the last index is 3: on page 3 skip hides and finish shows, and on
        // pages 0 to 2 it is the reverse.
        skipButton.isGone = pageControl.currentPage == (imageList.count - 1)
        finishButton.isGone = !skipButton.isGone

    }


    /**
     * チュートリアルを完了する
     */
    private fun finishWalkThrough() {
        // The confirmed version is stored before onFinish runs, so the caller sees it already
        // saved.
        AppSetting.getInstance().walkThroughConfirmVersion = OSUtils.appVersion()
        onFinish?.invoke()
    }

    private inner class OnPageChangeAction : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(index: Int) {

            // Keeps currentIndex, the indicator and the buttons in step with both swipes and
            // indicator taps.
            currentIndex = index
            pageControl.currentPage = index
            updateButtonVisibility()
        }
    }


    inner class WalkThroughPagerAdapter(private val contentsList: List<WalkThroughContentsViewController>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page's key object is the controller's view itself, which isViewFromObject
            // compares and destroyItem removes.
            val view = contentsList[position].view
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return contentsList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)

        }
    }
}
