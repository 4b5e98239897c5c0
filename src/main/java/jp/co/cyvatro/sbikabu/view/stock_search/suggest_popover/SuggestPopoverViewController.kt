/*
 * Shows a suggestion dialog anchored at a screen point. setup puts the dialog's top at the point's
 * y and a guide view's left edge at its x, then waits for the first layout pass to set a height
 * that fits the space below the point. Closing, from the dialog's own close event or from a touch
 * that reaches the root view, removes the dialog from its owner and then calls onClosed.
 */
package jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover

import android.view.ViewTreeObserver
import butterknife.BindView
import corelib.ios.CGPoint
import corelib.ui.SmartFrameLayout
import corelib.util.DeviceUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.BaseViewController
import jp.co.cyvatro.sbikabu.view.common.DialogView
import jp.co.cyvatro.sbikabu.view.common.KabuTableView

class SuggestPopoverViewController : BaseViewController() {
    @BindView(R.id.suggest_dialog_view)
    lateinit var dialogView: DialogView
    @BindView(R.id.center_guide_view)
    lateinit var centerGuideView: SmartFrameLayout
    @BindView(R.id.suggest_table_view)
    lateinit var suggestTableView: KabuTableView

    var onClosed: (() -> Unit)? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        // クローズイベントを設定する
        dialogView.onClose = { close() }

        view.setOnTouchListener { _, _ ->
            // ダイアログ領域外をタッチした時は画面を閉じる
            close()
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            false
        }
    }

    fun setup(point: CGPoint,
              sizeType: SizeType = SizeType.NORMAL) {

        dialogView.layoutHelper?.pxTopMargin = point.y.toInt()

        centerGuideView.layoutHelper?.pxLeftMargin = point.x.toInt()
        dialogView.layoutHelper?.vminWidth = if (SizeType.NORMAL == sizeType) 0.76f else 0.65f

        // The default height is 0.8 of the vmin length. For example, if that is 320px, the view is
        // 800px tall and y is 600, the 200px left is less than 320, so the height becomes 200px
        // minus the 4dp margin.
        val defaultHeight = DeviceUtils.vminLength(context, 0.8)
        val bottomMargin = DeviceUtils.toPx(context, 4)

        dialogView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the height is set once, after view.height is
                // known.
                dialogView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 下端までの残り高さが足りない場合は余白を残して高さを詰める
                if (view.height - point.y < defaultHeight) {
                    dialogView.layoutHelper?.pxHeight = (view.height - point.y - bottomMargin).toInt()
                } else {
                    dialogView.layoutHelper?.pxHeight = defaultHeight.toInt()
                }
            }
        })
    }

    private fun close() {
        owner?.removeDialog()

        onClosed?.invoke()
    }

    enum class SizeType {
        NORMAL, SMALL
    }
}
