/*
 * Builds its children in code. A horizontal row holds the icon, the edit text in the remaining
 * width and the clear button, and the row fills this frame. A TextWatcher keeps the clear button
 * in step with the text. The isSettingText flag, raised only around setText, tells code-set text
 * from typed text. becomeFirstResponder and resignFirstResponder pair focus with showing and
 * hiding the soft keyboard. setEnabled passes the state on to the edit text, the clear button and
 * the background updater.
 */
package corelib.ui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import corelib.ios.isGone
import corelib.util.DeviceUtils

/**
 * Single-line text field: an edit text between an optional search icon and a clear button that
 * shows while there is text. onTextFieldEditingChanged reports the user's edits only, not text set
 * in code. The delegate hears of taps (textFieldShouldBeginEditing), focus changes and the return
 * key; its answers do not block editing.
 */
open class SmartTextField : SmartFrameLayout {
    constructor(context: Context) : super(context) {
        setupField()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupField()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupField()
    }

    /**
     * These initializers run after the SmartFrameLayout constructor and before the constructor
     * bodies call setupField, so setupField can use them.
     */
    val editText = AppCompatEditText(context)
    private val searchIcon = ImageView(context)
    private val clearButton = ImageView(context)
    /**
     * True only while setText writes the edit text. afterTextChanged runs inside that write, and
     * this flag is how it skips onTextFieldEditingChanged.
     */
    private var isSettingText = false

    var delegate: UITextFieldDelegate? = null
        /**
         * The JVM name keeps this setter apart from setDelegate, which has the same JVM signature.
         * The same holds for the other assign setters.
         */
        @JvmName("assignDelegate")
        set

    fun setDelegate(delegate: UITextFieldDelegate?) {
        this.delegate = delegate
    }

    var onTextFieldEditingChanged: ((AppCompatEditText) -> Unit)? = null
        @JvmName("assignOnTextFieldEditingChanged")
        set

    fun setOnTextFieldEditingChanged(listener: ((AppCompatEditText) -> Unit)?) {
        onTextFieldEditingChanged = listener
    }

    var onCleared: (() -> Unit)? = null
        @JvmName("assignOnCleared")
        set

    fun setOnCleared(listener: (() -> Unit)?) {
        onCleared = listener
    }

    var text: String?
        get() = editText.text?.toString()
        @JvmName("assignText")
        set(value) = setText(value)

    fun setText(text: String?) {
        // Raised before the write, because the watcher runs synchronously inside editText.setText.
        isSettingText = true
        editText.setText(text ?: "")
        isSettingText = false
    }

    var isSecureTextEntry: Boolean = false
        set(value) {
            field = value
            // Assigning inputType replaces the whole value, so turning secure entry off drops the
            // password variation.
            editText.inputType = if (value) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
        }

    private fun setupField() {
        // One size in px, used for both square icons, with a quarter of it as the edit text's side
        // padding.
        val size = DeviceUtils.toPx(context, 20)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        searchIcon.setImageResource(android.R.drawable.ic_menu_search)
        // Both icons start gone. showSearchIcon and the text watcher reveal them.
        searchIcon.isGone = true
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        clearButton.isGone = true
        // Clearing goes through setText, so onTextFieldEditingChanged stays silent. onCleared is
        // the only notice of a tap on the clear button.
        clearButton.setOnClickListener { clear(); onCleared?.invoke() }
        editText.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isSingleLine = true
            setPadding(size / 4, 0, size / 4, 0)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        row.addView(searchIcon, LinearLayout.LayoutParams(size, size))
        // Zero width with weight 1 gives the edit text all the width the icons leave, including
        // the width of a gone icon.
        row.addView(editText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        row.addView(clearButton, LinearLayout.LayoutParams(size, size))
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Here isEnabled is this field's own state, not the edit text's. The rule matches
                // setEnabled, so the button shows only for non-empty text in an enabled field.
                clearButton.isGone = s.isNullOrEmpty() || !isEnabled
                if (!isSettingText) {
                    onTextFieldEditingChanged?.invoke(editText)
                }
            }
        })
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                delegate?.textFieldShouldBeginEditing(this)
            }
            // Returning false lets the edit text handle the touch as usual, so focus and the
            // cursor follow whatever the delegate answered.
            false
        }
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) delegate?.textFieldDidBeginEditing(this) else delegate?.textFieldDidEndEditing(this)
        }
        editText.setOnEditorActionListener { _, _, _ ->
            val delegate = delegate ?: return@setOnEditorActionListener false
            if (delegate.textFieldShouldReturn(this)) {
                resignFirstResponder()
            }
            // With a delegate, the action is always consumed. Focus and the keyboard go away only
            // when textFieldShouldReturn returns true.
            true
        }
    }

    fun showSearchIcon() {
        searchIcon.isGone = false
    }

    fun setPlaceholder(placeholder: String?) {
        editText.hint = placeholder
    }

    /**
     * Another spelling that forwards to setPlaceholder.
     */
    fun setPlaceHolder(placeholder: String?) = setPlaceholder(placeholder)

    /**
     * Empties the field like setText(null).
     */
    fun clear() {
        setText(null)
    }

    fun becomeFirstResponder() {
        editText.requestFocus()
        inputMethodManager.showSoftInput(editText, 0)
    }

    fun resignFirstResponder() {
        editText.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Looked up on each call rather than kept in a field.
     */
    private val inputMethodManager: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        // Re-enabling a field that still holds text shows its clear button again.
        clearButton.isGone = !enabled || editText.text.isNullOrEmpty()
        backgroundUpdater.isEnabled = enabled
        // The updater redraws the background as soon as it has the new state.
        backgroundUpdater.updateBackground()
    }
}
