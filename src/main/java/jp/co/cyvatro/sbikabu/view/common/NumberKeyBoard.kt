/*
 * A numeric keypad view that slides up from the bottom and edits a string value. The edit rules
 * enforce a total length limit, an optional limit on integer digits and a limit on decimal places.
 * Callers first call setup to load the value and limits, which in price mode also re-anchors the
 * clear, delete and enter buttons. They then call show or showWithPrepareSlide to animate the
 * inner keyboard view into place. Every key edit ends in updateValue, which stores inputValue and
 * fires onValueChange. Enter passes the value to onComplete, then close trims it, fires onClose
 * and slides out; onDidClose runs only once the slide-out animation ends.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP

import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife

import corelib.ios.IBAction
import corelib.ios.UIColor
import corelib.ios.UIControlState
import corelib.ios.count
import corelib.ios.components
import corelib.ios.substringTo
import corelib.ios.removeLast
import corelib.ios.hasSuffix
import corelib.ios.hidden
import corelib.ios.isGone
import corelib.ui.SmartButton
import corelib.ui.SmartLinerLayout
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.isEmpty
import corelib.util.removeDotZero

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.service.ViewService

class NumberKeyBoard : SmartLinerLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Base slide duration in milliseconds, as used by ViewPropertyAnimator.setDuration.
     */
    private val duration: Long = 100
    var maxLength = 0
    var integerMaxLength: Int? = null
    /**
     * When this is 0, the decimal key is disabled and addValue skips the decimal-place check.
     */
    var decimalPlace: Int by didSet(0) { decimalPointButton.isEnabled = (decimalPlace != 0) }
    var allowZero = false
    var allowDecimalPlacesZero = true

    @BindView(R.id.keyboard_view)
    lateinit var keyboardView: ConstraintLayout

    @BindViews(R.id.button0, R.id.button00, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9)
    /**
     * The click handler appends each button's title, so button00 adds two characters in one press.
     */
    lateinit var numberButtons: List<@JvmSuppressWildcards(suppress = false) SmartButton>
    @BindView(R.id.clear_button) lateinit var clearButton: SmartButton
    @BindView(R.id.del_button) lateinit var deleteButton: SmartButton
    @BindView(R.id.enter_button) lateinit var enterButton: SmartButton
    @BindView(R.id.decimal_button) lateinit var decimalPointButton: SmartButton
    @BindView(R.id.currentPriceButton) lateinit var currentPriceButton: SmartButton
    /**
     * An empty or null price disables the current-price key.
     */
    var currentPrice: String? by didSet(null) { currentPriceButton.isEnabled = !isEmpty(currentPrice) }

    private var onShow: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onComplete: ((String) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var onDidClose: (() -> Unit)? = null // close後に必要な遅延後処理はこれで

    var inputValue: String? = null
    /**
     * Becomes true only when the slide-in animation ends, and false as soon as close runs; the
     * touch listener reads it.
     */
    private var onShowed = false
    var isClosed = false

    init {
        weightSum = 100f
        orientation = VERTICAL
        gravity = Gravity.BOTTOM

        val view = LayoutInflater.from(context).inflate(R.layout.view_number_key_board, this, true)
        // inflate with attachToRoot true returns this layout, so the bindings resolve against it.
        ButterKnife.bind(view)
        numberButtons.forEach { it.setOnClickListener { actionNumberButton(it as SmartButton) } }
        decimalPointButton.setOnClickListener { actionDecimalPointButton(decimalPointButton) }
        decimalPointButton.setTitleColor(UIColor(0xAAAAAA), UIControlState.DISABLED)
        decimalPointButton.setDisabledBackgroundColor(UIColor(0xcccccc, 0.5))
        decimalPointButton.updateBackground()
        enterButton.setOnClickListener { complete() }
        deleteButton.setOnClickListener { actionDeleteButton(deleteButton) }
        currentPriceButton.setOnClickListener { actionCurrentPriceButton(currentPriceButton) }
        currentPriceButton.setTitleColor(UIColor(0xAAAAAA), UIControlState.DISABLED)
        currentPriceButton.setDisabledBackgroundColor(UIColor(0xcccccc, 0.5))
        clearButton.setOnClickListener { actionClearButton(clearButton) }

        // Touching outside the keyboard while it is shown closes it and consumes nothing
        setOnTouchListener { _, _ ->
            val showed = onShowed
            if (showed) {
                close()
            }
            // Before the slide-in finishes, and again after close, touches are consumed and the
            // keyboard stays as it is.
            !showed
        }
        // The inner keyboard stays hidden until slideIn or showWithPrepareSlide positions it.
        keyboardView.hidden = true
    }

    /**
     * prepare runs at once; completion is kept as onShow and runs when the slide-in ends. slideIn
     * is posted to the main looper, so it runs on a later message rather than inside this call.
     */
    fun show(prepare: (() -> Unit)? = null, completion: (() -> Unit)? = null) {
        prepare?.invoke()
        onShow = completion
        Handler(Looper.getMainLooper()).postDelayed({slideIn()}, 0)
    }

    /**
     * Slides the keyboard up by toY first, then completes the rise through slideIn(true). The
     * first leg's time is scaled by toY / keyboardHeight, so toY of half the height gives 50 ms.
     * The second leg starts from where the first stopped and takes the full 100 ms.
     */
    fun showWithPrepareSlide(toY: Float, completion: (() -> Unit)? = null) {
        val ratioY = toY / keyboardHeight
        val duration = (duration * ratioY).toLong()

        // prepare
        keyboardView.animate().setDuration(0).translationY(keyboardHeight.toFloat()).start()
        keyboardView.hidden = false

        keyboardView.animate()
                .setDuration(duration)
                .translationY(keyboardHeight.toFloat() - toY)
                .setListener(object : SlideAnimationListener() {
                    override fun onAnimationEnd(animation: Animator?) {
                        completion?.invoke()
                        slideIn(true)
                    }
                })
                .start()
    }

    private fun slideIn(callByPrepare: Boolean = false) {
        if (!callByPrepare) {
            // A plain show snaps the keyboard below its own height before animating; a prepared
            // slide keeps its current offset.
            keyboardView.animate().setDuration(0).translationY(keyboardView.height.toFloat()).start()
        }
        keyboardView.animate()
                .setDuration(duration)
                .translationY(0f)
                .setListener(object : SlideAnimationListener() {
                    override fun onAnimationEnd(animation: Animator?) {
                        onShow?.invoke()
                        onShowed = true
                    }
                })
                .start()
        // The view is unhidden after the animation starts, so it first appears from its off-screen
        // translation.
        keyboardView.hidden = false
    }

    private fun slideOut() {
        keyboardView.animate()
                .setDuration(duration)
                .translationY(keyboardView.height.toFloat())
                .setListener(object : SlideAnimationListener() {
                    override fun onAnimationEnd(animation: Animator?) {
                        keyboardView.hidden = true
                        ViewService.instance.removeKeyboardView(this@NumberKeyBoard)
                        onDidClose?.invoke()
                    }
                })
        .start()
    }

    /**
     * Writes inputValue directly, so onValueChange does not fire here; setting decimalPlace
     * updates the decimal key through its didSet.
     */
    fun setup(value: String?, maxLength: Int, integerMaxLength: Int? = null,
              decimalPlace: Int, isPriceMode: Boolean = false, allowZero: Boolean = false,
              allowDecimalPlacesZero: Boolean = true) {
        this.inputValue = value
        this.maxLength = maxLength
        this.integerMaxLength = integerMaxLength
        this.decimalPlace = decimalPlace
        this.allowZero = allowZero
        this.allowDecimalPlacesZero = allowDecimalPlacesZero

        currentPriceButton.isGone = !isPriceMode
        adjustConstraint(isPriceMode)
    }

    /**
     * Price mode anchors clear to the button6 row, delete to the button9 row, and enter's top to
     * the decimal key row. Otherwise each is one row higher. Only the top edge of enter is
     * re-linked.
     */
    private fun adjustConstraint(isPriceMode: Boolean) {
        val clearAnchor = if (isPriceMode) R.id.button6 else R.id.button3
        val delAnchor = if (isPriceMode) R.id.button9 else R.id.button6
        val enterAnchor = if (isPriceMode) R.id.decimal_button else R.id.button9

        ConstraintSet().apply {
            clone(keyboardView)
            clear(R.id.clear_button, TOP)
            clear(R.id.clear_button, BOTTOM)
            connect(R.id.clear_button, TOP, clearAnchor, TOP)
            connect(R.id.clear_button, BOTTOM, clearAnchor, BOTTOM)
            clear(R.id.del_button, TOP)
            clear(R.id.del_button, BOTTOM)
            connect(R.id.del_button, TOP, delAnchor, TOP)
            connect(R.id.del_button, BOTTOM, delAnchor, BOTTOM)
            clear(R.id.enter_button, TOP)
            connect(R.id.enter_button, TOP, enterAnchor, TOP)
            applyTo(keyboardView)
        }
    }

    /**
     * onComplete receives the untrimmed value; trimming happens afterwards inside close.
     */
    private fun complete() {
        onComplete?.invoke(getValue())
        close()
    }

    /**
     * trimValue fires onValueChange with the trimmed value before onClose runs. onShowed is
     * cleared at once, so touches are consumed during the slide-out.
     */
    fun close() {
        isClosed = true
        trimValue()
        onClose?.invoke()
        slideOut()
        onShowed = false
    }

    /// --------------------------------------------------------------------------
    /// MARK: - Action
    /// --------------------------------------------------------------------------

    private fun actionNumberButton(sender: SmartButton) {
        addValue(sender.title)
    }

    @IBAction private fun actionDecimalPointButton(sender: View) {
        addDot()
    }

    @IBAction private fun actionCurrentPriceButton(sender: View) {
        clearValue()
        addValue(currentPrice?.removeDotZero())
    }

    @IBAction fun actionClearButton(sender: View) {
        clearValue()
    }

    @IBAction private fun actionDeleteButton(sender: View) {
        deleteValue()
    }

    @IBAction fun actionOkButton(sender: View) {
        complete()
    }

    /// --------------------------------------------------------------------------
    /// MARK: - Value (Using)
    /// --------------------------------------------------------------------------

    private fun clearValue() {
        updateValue("")
    }

    private fun deleteValue() {
        val value = getValue()
        // Deleting from an empty value does nothing and fires no callback.
        if (value.count == 0) {
            return
        }
        val deleted = value.substringTo(value.count - 1)
        updateValue(deleted)
    }

    private fun addValue(addedValue: String?) {
        val value = getValue()
        // Rejects the key when the value is full, or when the added text would overflow it. With
        // maxLength 5 and "1234", "1" is accepted but "00" is rejected.
        if (maxLength <= value.count) {
            return
        }
        if (maxLength < value.count + addedValue.count) {
            return
        }

        val components = value.components(".")
        // True when the value already holds a dot, so later checks apply to the fractional part.
        val isDigit = components.count > 1
        integerMaxLength?.let {
            // The integer-digit limit applies only before a dot exists. With integerMaxLength 3
            // and "12", "1" gives "121" but "00" is rejected.
            if (!isDigit && ((it <= components[0].count) || (it < components[0].count + addedValue.count))) {
                return
            }
        }
        // With decimalPlace 2 and "1.5", "0" gives "1.50" but "00" is rejected.
        if (decimalPlace > 0 && isDigit && ((decimalPlace <= components[1].count) || (decimalPlace < components[1].count + addedValue.count))) {
            return
        }

        // Leading zeros are replaced rather than appended. From "" or "0", "00" yields "0" and "7"
        // yields "7". "0." is not "0", so digits append to it.
        val mergedValue = if (value != "0" && !isEmpty(value)) {
            value + (addedValue ?: "")
        } else if (addedValue == "00") {
            "0"
        } else {
            addedValue ?: ""
        }

        updateValue(mergedValue)
    }

    private fun addDot() {
        val value = getValue()
        if (maxLength <= value.count) {
            return
        }
        // A dot is added only once, and only when decimals are allowed; on an empty value it
        // becomes "0.".
        if (decimalPlace > 0 && !value.contains(".")) {
            val addedValue = if (value.count == 0) {
                "0."
            } else {
                "$value."
            }
            updateValue(addedValue)
        }
    }

    /// --------------------------------------------------------------------------
    /// MARK: - Value (Common)
    /// --------------------------------------------------------------------------

    private fun getValue(): String {
        return inputValue ?: ""
    }

    private fun setValue(value: String?) {
        inputValue = value
    }

    /**
     * All key edits pass through here, so onValueChange sees each intermediate value.
     */
    private fun updateValue(value: String?) {
        setValue(value)
        onValueChange?.invoke(getValue())
    }

    private fun trimValue() {
        var value = getValue()
        if (!allowDecimalPlacesZero) {
            value = trimDecimalPlacesZero(value)
        }
        value = value.removeLast(".")
        // A lone "0" becomes empty unless allowZero is set.
        updateValue(if (!allowZero && value == "0") "" else value)
    }

    /**
     * Recursively strips trailing zeros, but only while the value contains a dot. "2.500" becomes
     * "2.5" and "1.00" becomes "1.", while "100" is unchanged.
     */
    private fun trimDecimalPlacesZero(value: String): String {
        var res = value
        if (res.contains(".")) {
            if (res.hasSuffix("0")) {
                res = res.removeSuffix("0")
                res = trimDecimalPlacesZero(res)
            }
        }
        return res
    }

    /**
     * An empty base listener, so the slide animations can override only onAnimationEnd.
     */
    open class SlideAnimationListener: Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationEnd(animation: Animator?) {}
        override fun onAnimationCancel(animation: Animator?) {}
        override fun onAnimationStart(animation: Animator?) {}
    }

    /**
     * Computed once, on first access. It is vhLength(context, 0.34), minus 0.34 times the y of
     * softwareKeyButtonsArea, minus 1.
     */
    val keyboardHeight: Double by lazy {
        DeviceUtils.vhLength(context, 0.34) -
                DeviceUtils.softwareKeyButtonsArea(MainActivity.instance.window).y * 0.34 - 1
    }
}
