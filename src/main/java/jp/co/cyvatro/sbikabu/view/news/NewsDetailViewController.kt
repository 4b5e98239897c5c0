/*
 * Shows a full-screen, swipeable pager of news articles whose pages are built on demand from the
 * delegate's newsList. prepare sets the delegate, source flag and starting index, installs a fresh
 * adapter and lays out header and footer. start then moves the pager to that index without
 * animation. Each page selection updates the index, tells the delegate, asks it for more data on
 * the last item, sends tracking and redraws the edge arrows. Footer actions flip the orientation,
 * step the font level stored in AppSetting, or close the sub-screen and force portrait again on
 * stop.
 */
package jp.co.cyvatro.sbikabu.view.news

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.isHidden
import corelib.ios.removeFromSuperview
import corelib.ios.setBackgroundColor
import corelib.ios.setGone
import corelib.ios.setHidden
import corelib.ui.SmartButton
import corelib.ui.SmartLabel
import corelib.util.OSUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.FragmentNewsDetailBinding
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.StockKey
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.service.InfoService
import jp.co.cyvatro.sbikabu.service.ViewService
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController

class NewsDetailViewController : BaseViewController() {

  @BindView(R.id.view_pager)
  lateinit var pageView: ViewPager

  @BindView(R.id.page_indicator_frame_view)
  lateinit var pageIndicatorFrameView: FrameLayout

  @BindView(R.id.stock_info_label)
  lateinit var stockInfoLabel: SmartLabel

  @BindView(R.id.price_info)
  lateinit var priceInfoView: PriceInfoView

  @BindView(R.id.info_button)
  lateinit var infoButton: SmartButton

  @BindView(R.id.close_icon)
  lateinit var closeIcon: SmartButton

  @BindView(R.id.left_rotate_button)
  lateinit var leftRotateButton: SmartButton

  @BindView(R.id.zoom_in_button)
  lateinit var zoomInButton: SmartButton

  @BindView(R.id.zoom_out_button)
  lateinit var zoomOutButton: SmartButton

  @BindView(R.id.close_button)
  lateinit var closeButton: SmartButton

  @BindView(R.id.left_indicator_view)
  lateinit var leftIndicatorView: ImageView

  @BindView(R.id.right_indicator_view)
  lateinit var rightIndicatorView: ImageView

  @BindView(R.id.right_rotate_bound)
  lateinit var rightRotateBound: LinearLayout

  @BindView(R.id.right_rotate_button)
  lateinit var rightRotateButton: SmartButton

  private lateinit var pagerAdapter: PageAdapter
  /**
   * Receives the index of the page whose link was tapped.
   */
  var didTapLink: ((Int) -> Unit)? = null
  var delegate: NewsDetailViewControllerDelegate? = null
  private var fromStock = false
  /**
   * Set by prepare and by each page selection; start jumps the pager back to it, and the left
   * arrow is shown only when it is above 0.
   */
  private var currentDataIndex = 0
  var onClose: (() -> Unit)? = null
  /**
   * Milliseconds the edge arrows stay fully visible before they start to fade.
   */
  private val indicatorDisplayTime = 3000L

  var stockKey: StockKey? = null

  override fun viewDidLoad() {
    super.viewDidLoad()
    val binding = bind() as FragmentNewsDetailBinding?
    binding?.controller = this

    pagerAdapter = PageAdapter()

    pageView.adapter = pagerAdapter
    pageView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageSelected(position: Int) {
        val ds = delegate
        if (ds != null) {
          // An empty list gives null, so no request is made; with 10 items only selecting page 9
          // asks the delegate for more.
          val requestReloadIndex = ds.newsList.indices.lastOrNull()
          if (requestReloadIndex != null && position == requestReloadIndex) {
            delegate?.requestMoreData()
          }
        }

        tracking?.send()

        currentDataIndex = position
        delegate?.didSwipeToIndex(position)

        // Null when the adapter has not built this page or has already destroyed it, in which case
        // nothing is started.
        val controller = pagerAdapter.getController(position)
        controller?.start()
        refreshIndicatorView()
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

      override fun onPageScrollStateChanged(state: Int) {}
    })
    closeIcon.setGone(true)
    headerView?.rightButton?.setHidden(true)

    updateButtonStates()
  }

  override fun start() {
    super.start()
    priceInfoView.start(stockKey)
    pageView.setCurrentItem(currentDataIndex, false)
    stockInfoLabel.setText(stockKey?.codeAndName)
    InfoService().updateInfoButton(infoButton, stockKey)
  }

  override fun stop() {
    super.stop()
    priceInfoView.stop()

    // Leaving this screen always puts the activity back in portrait, even if it was rotated here.
    OSUtils.setOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
  }

  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    // Each page still held by the adapter learns whether the screen is now landscape.
    for ((_, controller) in pagerAdapter.controllers) {
      controller.orientationDidChange(OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }
    tracking?.send()
  }

  private fun createPageFrameAt(index: Int): NewsDetailContentsViewController? {
    val ds = delegate ?: return null

    // Out-of-range or no delegate gives null, and instantiateItem then falls back to an empty
    // placeholder view.
    if (index < 0 || index >= ds.newsList.size) {
      return null
    }

    // Building the last page also asks for more data, so the delegate can get this call here and
    // again when that page is selected.
    val requestReloadIndex = ds.newsList.indices.lastOrNull()
    if (requestReloadIndex != null && index == requestReloadIndex) {
      ds.requestMoreData()
    }

    val controller = NewsDetailContentsViewController()
    controller.fromStock = fromStock
    // The view is tagged with its page position.
    controller.view.tag = index
    controller.newsRecord = ds.newsList[index]
    controller.refreshData()
    controller.refreshTextFont()

    if (fromStock) {
      controller.hideCloseButton()
    }

    // A close tap inside a page goes through the same path as the footer close button, including
    // onClose and removing the sub-screen.
    controller.didTapClose = { actionCloseButton(closeButton) }
    // The lambda captures this page's index, so the outer callback gets the position of the page
    // that was built.
    controller.didTapLink = { didTapLink?.invoke(index) }

    // If a controller is already stored for this index the map keeps that one, while this new
    // controller is still returned and its view used.
    pagerAdapter.addController(index, controller)
    return controller
  }

  private fun clearPages() {
    currentDataIndex = 0
  }

  private fun rotateView() {

    for (controller in pagerAdapter.controllers.values) {
      controller.orientationWillChange()
    }

    // landscape: the screen is currently in landscape and turns to portrait
    val orientation = OSUtils.getOrientation(activity)
    // This is the orientation before the turn, so the visibility set below is for the orientation
    // being switched to: leaving landscape shows the left rotate button and hides the right one.
    val landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    leftRotateButton.setGone(!landscape)
    rightRotateBound.setGone(landscape)
    headerView?.setGone(!landscape)

    // The close icon appears only for stock-sourced news that is turning from portrait to
    // landscape.
    closeIcon.setGone(!fromStock || landscape)

    // The info button shows only for stock-sourced news that is turning from landscape to
    // portrait.
    infoButton.setHidden(!fromStock || !landscape)
    OSUtils.setOrientation(activity, if (landscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

    refreshFooterView()

    // Posted to the main looper so the label change runs after the work already queued for this
    // turn.
    Handler(Looper.getMainLooper()).post { stockInfoLabel.setGone(landscape) }
  }

  fun notifyDataSetChanged() {
    pagerAdapter.notifyDataSetChanged()
  }

  private fun togglePriceInfoView() {
    val orientation = OSUtils.getOrientation(activity)
    val landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    // Stock-sourced news shows live prices; otherwise only the text label is shown.
    priceInfoView.setGone(!fromStock)
    stockInfoLabel.setGone(fromStock)

    closeIcon.setGone(!(fromStock && landscape))

    headerView?.setGone(false)
  }

  private fun toggleHeaderInfoButton() {
    val orientation = OSUtils.getOrientation(activity)
    val landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    // Visible when opened from a stock or when in landscape; the header's right button copies the
    // result.
    infoButton.setHidden(!(fromStock || landscape))

    headerView?.rightButtonHidden = infoButton.isHidden
  }

  private fun refreshFooterView() {
    val landscape = OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    leftRotateButton.setGone(landscape)
    rightRotateBound.setGone(!landscape)

    // In landscape the footer close button is hidden, the footer background becomes clear, and the
    // current page shows its own close button; in portrait the footer gets a half-transparent
    // background and the page's button is hidden.
    closeButton.setHidden(landscape)

    (closeButton.parent as LinearLayout).setBackgroundColor(if (landscape) UIColor.clear else UIColor(0x00000000, 0.5))
    if (landscape) {
      pagerAdapter.getController(pageView.currentItem)?.showCloseButton()
    } else {
      pagerAdapter.getController(pageView.currentItem)?.hideCloseButton()
    }
  }

  private fun refreshIndicatorView() {
    val currentIndex = pageView.currentItem
    val nextIndex = currentIndex + 1

    val dsCount = delegate?.newsList?.size ?: 0

    // For example, with 5 items and current page 4, nextIndex 5 is out of range, so the right
    // arrow stays hidden.
    val hasNextIndex = (nextIndex in 0 until dsCount)

    // The left arrow uses currentDataIndex rather than the pager's current item.
    leftIndicatorView.alpha = if (currentDataIndex == 0) 0f else 1f
    leftIndicatorView.clearAnimation()
    rightIndicatorView.alpha = if (hasNextIndex) 1f else 0f
    rightIndicatorView.clearAnimation()
    // The arrows become visible at once, then fade to 0 over 1000 ms after the delay.
    fadeOutIndicatorView(indicatorDisplayTime)
  }

  private fun fadeOutIndicatorView(delay: Long) {
    leftIndicatorView.animate()
        .setDuration(1000)
        .alpha(0f)
        .setStartDelay(delay)
        .start()

    rightIndicatorView.animate()
        .setDuration(1000)
        .alpha(0f)
        .setStartDelay(delay)
        .start()
  }

  /**
   * Needs the bound views, so call it after viewDidLoad; any earlier pages are dropped with the
   * old adapter.
   */
  fun prepare(title: String?, dataIndex: Int, delegate: NewsDetailViewControllerDelegate, fromStock: Boolean = false) {
    clearPages()

    pagerAdapter = PageAdapter()
    pageView.adapter = pagerAdapter

    // The new adapter's count reads this delegate, so it must be set before the
    // notifyDataSetChanged below.
    this.delegate = delegate
    this.fromStock = fromStock
    currentDataIndex = dataIndex

    refreshFooterView()
    togglePriceInfoView()
    toggleHeaderInfoButton()

    // タイトルを更新する
    headerView?.title = title
    pageView.adapter?.notifyDataSetChanged()

    refreshIndicatorView()
  }

  @IBAction
  fun actionCloseButton(sender: Any) {
    // Puts the footer back to its portrait layout before leaving.
    leftRotateButton.setGone(false)
    rightRotateBound.setGone(true)
    onClose?.invoke()
    ViewService.instance.removeSubScreen()
  }

  @IBAction
  fun actionRotateButton(sender: Any) {
    rotateView()
  }

  @IBAction
  fun actionRotateButtonRight(sender: Any) {
    rotateView()
  }

  @IBAction
  fun actionZoomInButton(sender: Any) {
    // updateButtonStates keeps the level between 1 and 4 by turning the buttons off at the ends;
    // pages built later get the level in createPageFrameAt.
    AppSetting.instance.run {
      newsDetailFontLevel += 1
    }

    updateButtonStates()
    pagerAdapter.getController(pageView.currentItem)?.refreshTextFont()
    pageView.invalidate()
  }

  @IBAction
  fun actionZoomOutButton(sender: Any) {
    AppSetting.instance.run {
      newsDetailFontLevel -= 1
    }

    updateButtonStates()
    pagerAdapter.getController(pageView.currentItem)?.refreshTextFont()
  }

  @IBAction
  fun actionInfoButton(sender: Any) {
    ViewService.instance.addDialogSubScreen(StockInfoDialogViewController::class) {
      it.stockKey = stockKey
    }
  }

  fun updateButtonStates() {
    // At level 4 zoom-in is off, and at level 1 zoom-out is off.
    zoomInButton.isEnabled = AppSetting.instance.newsDetailFontLevel < 4
    zoomOutButton.isEnabled = 1 < AppSetting.instance.newsDetailFontLevel
  }

  /**
   * Back presses are always consumed and run the same close action as the footer button.
   */
  override fun goBack(): Boolean {
    actionCloseButton(closeButton)
    return true
  }

  /**
   * Chosen by screen ID and current orientation; any other viewID gives null, so the send calls
   * above do nothing.
   */
  private val tracking: Tracking?
    get() {
      val landscape = OSUtils.getOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      if (viewID == "MarketNews") {
        return if (landscape) Tracking.marketNewsBody02 else Tracking.marketNewsBody01
      }
      if (viewID == "StockInfoNews") {
        return if (landscape) Tracking.issueinfoNewsBody02 else Tracking.issueinfoNewsBody01
      }
      return null
    }

  inner class PageAdapter : PagerAdapter() {
    /**
     * Only pages the pager has built and not yet destroyed, keyed by position.
     */
    val controllers = mutableMapOf<Int, NewsDetailContentsViewController>()

    fun getController(index: Int): NewsDetailContentsViewController? {
      return controllers[index]
    }

    override fun getCount(): Int {
      return delegate?.newsList?.size ?: 0
    }

    override fun isViewFromObject(view: View, pageView: Any): Boolean {
      // instantiateItem returns the page view itself, so it is compared directly with the view.
      return pageView == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val controller = createPageFrameAt(position)
      val view: ViewGroup? = controller?.view
      return if (view != null) {
        // The view is detached from any earlier parent before being added, since a view can have
        // only one parent.
        view.removeFromSuperview()
        container.addView(view)
        view
      } else {
        View(context)
      }
    }

    override fun destroyItem(container: ViewGroup, position: Int, keyObject: Any) {
      val view = keyObject as? View
      container.removeView(view)
      // Dropping the entry lets the controller for a scrolled-away page be rebuilt when it comes
      // back.
      controllers.remove(position)
    }

    fun addController(index: Int, controller: NewsDetailContentsViewController) {
      // An existing entry is never replaced, so the first controller stored for an index stays
      // until destroyItem removes it.
      if (controllers.containsKey(index).not()) {
        controllers[index] = controller
      }
    }
  }

}
