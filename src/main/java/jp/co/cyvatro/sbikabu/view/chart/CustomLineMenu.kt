/*
 * A chart toolbar view that lets the user pick one line-drawing mode, toggle magnet mode or clear
 * all lines, and reports each choice through callbacks. Each constructor inflates the layout,
 * binds the button fields, then registers the drawing buttons with a ButtonGroup under their
 * DrawingMode. Tap handlers, reached through the binding's controller, read or change the group's
 * selection and pass the result to onItemSelected. The magnet button sits outside the group and
 * toggles on its own. The callbacks are null until set, and while null the calls through them are
 * skipped.
 */
package jp.co.cyvatro.sbikabu.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.IBAction
import corelib.ui.ButtonGroup
import corelib.ui.SmartButton
import corelib.ui.SmartConstraintLayout
import corelib.util.AlertUtils
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.databinding.ViewCustomLineMenuBinding
import jp.co.cyvatro.sbikabu.view.chart.model.DrawingMode

class CustomLineMenu : SmartConstraintLayout {

    /**
     * 各ボタンを [ButtonGroup] に登録して糊付け。
     */
    private val buttons = ButtonGroup<DrawingMode>()

    /**
     * Receives the chosen mode, or null when the pressed button was already selected and is turned
     * off.
     */
    var onItemSelected: ((DrawingMode?) -> Unit)? = null

    var onAllClearTaped: (() -> Unit)? = null

    var onMagnetModeChanged: ((Boolean) -> Unit)? = null

    @BindView(R.id.trend_line_button)
    lateinit var trendLineButton: SmartButton

    @BindView(R.id.parallel_line_button)
    lateinit var parallelLineButton: SmartButton

    @BindView(R.id.vertical_line_button)
    lateinit var verticalLineButton: SmartButton

    @BindView(R.id.horizontal_line_button)
    lateinit var horizontalLineButton: SmartButton

    @BindView(R.id.trisection_line_button)
    lateinit var trisectionLineButton: SmartButton

    @BindView(R.id.fibonacchi_line_button)
    lateinit var fibonacchiButton: SmartButton

    @BindView(R.id.delete_button)
    lateinit var deleteButton: SmartButton

    /**
     * Not registered in the group, so its selected state is kept separately by actionMagnetMode.
     */
    @BindView(R.id.magnet_mode_button)
    lateinit var magnetModeButton: SmartButton

    constructor(context: Context) : super(context) {
        val binding = DataBindingUtil.inflate<ViewCustomLineMenuBinding>(
            LayoutInflater.from(this.context), R.layout.view_custom_line_menu, this, true)
        binding.controller = this

        // Must follow the inflate call, because the bound fields refer to child views that exist
        // only once the layout is attached. The register calls below read those lateinit fields,
        // which throw if still unbound.
        ButterKnife.bind(this)

        // 糊付け
        buttons.register(trendLineButton, DrawingMode.TREND_LINE)
        // The parallel button maps to CHANNEL_LINE, not to a mode with a parallel name.
        buttons.register(parallelLineButton, DrawingMode.CHANNEL_LINE)
        buttons.register(verticalLineButton, DrawingMode.VERTICAL_LINE)
        buttons.register(horizontalLineButton, DrawingMode.HORIZONTAL_LINE)
        buttons.register(trisectionLineButton, DrawingMode.TRISECTION_LINE)
        buttons.register(fibonacchiButton, DrawingMode.FIBONACCI_RETRACEMENT)
        buttons.register(deleteButton, DrawingMode.DELETE)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = DataBindingUtil.inflate<ViewCustomLineMenuBinding>(
            LayoutInflater.from(this.context), R.layout.view_custom_line_menu, this, true)
        binding.controller = this

        ButterKnife.bind(this)

        // 糊付け
        buttons.register(trendLineButton, DrawingMode.TREND_LINE)
        buttons.register(parallelLineButton, DrawingMode.CHANNEL_LINE)
        buttons.register(verticalLineButton, DrawingMode.VERTICAL_LINE)
        buttons.register(horizontalLineButton, DrawingMode.HORIZONTAL_LINE)
        buttons.register(trisectionLineButton, DrawingMode.TRISECTION_LINE)
        buttons.register(fibonacchiButton, DrawingMode.FIBONACCI_RETRACEMENT)
        buttons.register(deleteButton, DrawingMode.DELETE)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val binding = DataBindingUtil.inflate<ViewCustomLineMenuBinding>(
            LayoutInflater.from(this.context), R.layout.view_custom_line_menu, this, true)
        binding.controller = this

        ButterKnife.bind(this)

        // 糊付け
        buttons.register(trendLineButton, DrawingMode.TREND_LINE)
        buttons.register(parallelLineButton, DrawingMode.CHANNEL_LINE)
        buttons.register(verticalLineButton, DrawingMode.VERTICAL_LINE)
        buttons.register(horizontalLineButton, DrawingMode.HORIZONTAL_LINE)
        buttons.register(trisectionLineButton, DrawingMode.TRISECTION_LINE)
        buttons.register(fibonacchiButton, DrawingMode.FIBONACCI_RETRACEMENT)
        buttons.register(deleteButton, DrawingMode.DELETE)
    }

    /**
     * Clears the selection without calling onItemSelected, so the owner is not told of this
     * change.
     */
    fun deselect() {
        buttons.selectedValue = null
    }

    /**
     * Replaces all three callbacks at once; the properties can also be set one by one.
     */
    fun initialize(
        onItemSelected: ((DrawingMode?) -> Unit),
        onAllClearTaped: (() -> Unit),
        onMagnetModeChanged: ((Boolean) -> Unit),
    ) {
        this.onItemSelected = onItemSelected
        this.onAllClearTaped = onAllClearTaped
        this.onMagnetModeChanged = onMagnetModeChanged
    }

    @IBAction
    fun actionItemButton(sender: Any) {
        // A hard cast: a sender that is not a SmartButton throws ClassCastException here, unlike
        // in actionMagnetMode.
        val button = sender as SmartButton

        // Pressing the selected button again turns it off; for example, tapping the trend line
        // button twice reports TREND_LINE and then null.
        if (button.isSelected) {
            buttons.selectedValue = null
            onItemSelected?.invoke(null)
        } else {
            buttons.select(button)
            // Reads selectedValue back after select so the listener gets the mode registered for
            // this button.
            onItemSelected?.invoke(buttons.selectedValue)
        }
    }

    @IBAction
    fun actionMagnetMode(sender: Any) {
        val button = sender as? SmartButton

        button?.let {
            // Flips the button's own state and reports the new value, so an unselected button
            // reports true on its first tap.
            it.isSelected = !it.isSelected
            onMagnetModeChanged?.invoke(it.isSelected)
        }
    }

    @IBAction
    fun actionAllDelete(sender: Any) {
        // onAllClearTaped is handed to the dialog next to the yes label rather than called here,
        // so this tap clears nothing by itself.
        AlertUtils.show("確認",
            "ラインを全て削除してよろしいですか？", "はい", onAllClearTaped, "いいえ")
    }
}
