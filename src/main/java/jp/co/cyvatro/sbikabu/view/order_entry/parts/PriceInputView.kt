/*
 * A price entry row for the order screen, made of a label, a numeric input that holds the actual
 * price state, and a button that starts board input. The price, default value and current price
 * properties store nothing here and read and write through to the numeric input. Each constructor
 * inflates the layout, binds the views, wires the button and then runs setup, so the bound views
 * exist before setup assigns any property. Calling prepare enables the board button and clear
 * disables it again.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.IBInspectable
import corelib.ios.UIColor
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.didSet
import corelib.util.getStringOrNull

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.enumType.BuySell
import jp.co.cyvatro.sbikabu.constants.AppConstants
import jp.co.cyvatro.sbikabu.model.PriceStep
import jp.co.cyvatro.sbikabu.model.Tracking
import jp.co.cyvatro.sbikabu.view.common.GradientButton
import jp.co.cyvatro.sbikabu.view.common.NumberInputView

// 価格入力部分
class PriceInputView : SmartConstraintLayout {

    @BindView(R.id.text_label) lateinit var textLabel: SmartLabel
    @BindView(R.id.number_input_view) lateinit var numberInputView: NumberInputView
    @BindView(R.id.border_input_button) lateinit var borderInputButton: GradientButton

    @IBInspectable var placeHolder: String? by didSet(null) {
        numberInputView.placeHolder = placeHolder
    }

    /**
     * A null colour falls back to white, so the label never gets a null colour.
     */
    @IBInspectable var textColor: UIColor? by didSet(UIColor.white) {
        textLabel.textColor = textColor ?: UIColor.white
    }

    var onClickBoardInput: (() -> Unit)? = null

    // 売買区分（価格行から渡される）
    var buySell: BuySell? = null
    /**
     * Each assignment installs a wrapper on the numeric input that sends the tenkey tracking event
     * and then calls whatever handler is current with this view and the value. After a null
     * assignment the wrapper stays and only tracks.
     */
    var onShowKeyBoard: ((view: PriceInputView, value: Double) -> Unit)? by didSet(null) {
        numberInputView.onShowKeyBoard = { value ->
            Tracking.orderInputTenkey.send()
            onShowKeyBoard?.invoke(this, value)
        }
    }

    var text: String? by didSet(null) {
        textLabel.text = text
    }
    /**
     * A pass-through with no backing field, so the value lives only in the numeric input.
     */
    var price: String?
        get() = numberInputView.value
        set(value) {
            numberInputView.value = value
        }

    var defaultValue: String
        get() = numberInputView.defaultValue
        set(value) {
            numberInputView.defaultValue = value
        }

    var currentPrice: String?
        get() = numberInputView.currentPrice
        set(price) {
            numberInputView.currentPrice = price
        }

    constructor(context: Context) : super(context) {
        // Binding must come before the listener line, because borderInputButton is lateinit and
        // only set by ButterKnife.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_price_input, this, true))

        borderInputButton.setOnClickListener { actionBoardInputButton(borderInputButton) }

        setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_price_input, this, true))

        borderInputButton.setOnClickListener { actionBoardInputButton(borderInputButton) }

        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_order_parts_price_input, this, true))

        borderInputButton.setOnClickListener { actionBoardInputButton(borderInputButton) }

        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        // 上限値
        numberInputView.maxValue = AppConstants.maxPrice

        // attr 設定
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PriceInputView)
            // Index 0 of the styleable. A missing string keeps the current placeholder.
            placeHolder = styledAttrs.getStringOrNull(0) ?: this.placeHolder
            // Index 1 defaults to white. The assignment goes through the textColor setter and
            // recolours the label.
            textColor = UIColor(styledAttrs.getColor(1, UIColor.white.intValue))
            styledAttrs.recycle()
        }
    }

    /**
     * 準備
     *
     * @param steps 呼値
     * @param decimal 小数点以下桁数
     */
    fun prepare(steps: List<PriceStep>?, decimal: Int) {
        // Steps may be null and are passed on unchanged.
        numberInputView.unitTable = steps
        numberInputView.decimalPlace = decimal

        // The board button is usable only between prepare and clear.
        borderInputButton.isEnabled = true
    }

    @IBAction internal fun actionBoardInputButton(sender: View) {
        onClickBoardInput?.invoke()
    }

    fun clear() {
        numberInputView.clear()
        text = null
        // Clear resets the default to "1" rather than null.
        defaultValue = "1"
        currentPrice = null

        borderInputButton.isEnabled = false
    }
}
