/*
 * Shows a tutorial overlay: a bitmap snapshot of a target view is placed at that view's position,
 * and a tooltip is anchored to the snapshot. In setup, any previous overlay is cleared, then the
 * snapshot is added, the background color is set and the tooltip is shown. This order matters
 * because showToolTip only runs when captureImageView has been set by addTargetImage. A background
 * tap and the tooltip's completion both end in actionBackgroundButton, which runs completion and
 * calls the owner's removeDialog. clear undoes the overlay and is called with needCallback false
 * from viewDidLoad, stop and setup.
 */
package jp.co.cyvatro.sbikabu.view.tutorial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import corelib.ios.CGRect
import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.removeFromSuperview
import corelib.ios.setBackgroundColor
import corelib.ui.ToolTip
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.databinding.FragmentTutorialBinding
import jp.co.cyvatro.sbikabu.view.BaseViewController

import kotlin.math.min

/**
 * チュートリアル.
 */
class TutorialViewController : BaseViewController() {
    
    var completion: (() -> Unit)? = null
    var captureImageView: ImageView? = null

    private var toolTip: ToolTip? = null
    /**
     * This is 240 converted to pixels, and showToolTip uses it as an upper bound on the tooltip
     * width.
     */
    private val toolTipMaxWidth = DeviceUtils.toPx(context, 240.0).toDouble()

    //region ViewController

    override fun viewDidLoad() {
        super.viewDidLoad()
        val b = this.bind() as FragmentTutorialBinding?
        b?.controller = this
        clear(needCallback = false)
    }

    override fun stop() {
        super.stop()
        clear(needCallback = false)
    }
    
    //endregion
    
    //region Custom Method
    
    fun setup(
        targetView: View,
        absoluteRect: CGRect? = null,
        message: String,
        alignment: ToolTip.Alignment = ToolTip.Alignment.center,
        needsWhiteAdd: Boolean = true,
        indicateView: View? = null,
        indicateInset: Int = 0,
        completion: (() -> Unit)?) {
        clear(needCallback = false)
        addTargetImage(targetView, absoluteRect, message, needsWhiteAdd)
        // The background color is set only after the snapshot is added. clear resets it to
        // UIColor.clear.
        view.setBackgroundColor(UIColor(0, 0.5))
        showToolTip(message, alignment, indicateView, indicateInset)
        this.completion = completion
    }

    @IBAction
    fun actionBackgroundButton(sender: View) {
        completion?.invoke()
        owner?.removeDialog()
    }

    private fun createTargetImage(targetView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            targetView.measuredWidth,
            targetView.measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The view is drawn at its measured size into an ARGB_8888 bitmap, so the result matches
        // whatever the view currently renders.
        targetView.draw(canvas)
        return bitmap
    }

    private fun createCutImage(image: Bitmap?, absoluteRect: CGRect?): Bitmap? {
        return if (image != null) {
            if (absoluteRect != null) {
                // The crop is right-aligned horizontally. For example, with an image 1080 wide and
                // a rect 300 wide, x is 780. The top is taken from the rect's origin.y.
                Bitmap.createBitmap(image,
                    (image.width - absoluteRect.width).toInt(),
                    absoluteRect.origin.y.toInt(),
                    absoluteRect.width.toInt(),
                    absoluteRect.height.toInt()
                )
            } else {
                image
            }
        } else {
            null
        }
    }

    private fun addTargetImage(
        targetView: View,
        absoluteRect: CGRect? = null,
        text: String,
        needsWhiteAdd: Boolean) {
        val image = createCutImage(createTargetImage(targetView), absoluteRect)
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val x: Double = location[0].toDouble()
        // The vertical position is the screen y minus the status bar height. For example, 400
        // minus 60 gives 340.
        val y: Double = (location[1].toDouble() - DeviceUtils.statusBarHeight(activity.window))
        // A supplied absoluteRect sets both the position and the size. Otherwise the target's own
        // location and size are used.
        val rect = absoluteRect ?: CGRect(x, y, targetView.width.toDouble(), targetView.height.toDouble())
        if (rect != null) {
            val imageView = ImageView(context)
            val layoutParams = FrameLayout.LayoutParams(rect.width.toInt(), rect.height.toInt())
            layoutParams.setMargins(rect.origin.x.toInt(), rect.origin.y.toInt(), 0, 0)
            imageView.layoutParams = layoutParams
            imageView.setImageBitmap(image)
            if (needsWhiteAdd) {
                // LIGHTEN keeps the lighter of each pixel and the filter color, so only the darker
                // parts of the snapshot are lifted.
                imageView.setColorFilter(UIColor(0xFFFFFF, 0.2).intValue, PorterDuff.Mode.LIGHTEN)
            }
            view.addView(imageView)
            // The view is kept so showToolTip can anchor to it and clear can remove it.
            captureImageView = imageView
        }
    }

    private fun showToolTip(
        text: String,
        alignment: ToolTip.Alignment = ToolTip.Alignment.center,
        indicateView: View? = null,
        indicateInset: Int = 0) {
        captureImageView?.let { imageView ->
            val toolTipWidth = min(DeviceUtils.vminLength(context, 0.6), toolTipMaxWidth)
            toolTip = ToolTip(context)
                .text(text)
                .textSize(13.0)
                .targetView(imageView)
                .width(toolTipWidth, alignment)
                .indicateView(indicateView, indicateInset)
            // Tapping the tooltip does not hide it. Its completion goes through
            // actionBackgroundButton, so both exit paths run the same completion and removal.
            toolTip?.setNeedsHideByTap(false)
            toolTip?.setOnComplete { actionBackgroundButton(imageView) }
            toolTip?.show()
        }
    }
    
    /**
     * needCallback is passed straight to ToolTip.hide. All three internal callers pass false.
     */
    fun clear(needCallback: Boolean = true) {
        view.setBackgroundColor(UIColor.clear)
        captureImageView?.removeFromSuperview()
        captureImageView = null
        toolTip?.hide(needCallback)
        toolTip = null
    }
    
    //endregion
    
}
