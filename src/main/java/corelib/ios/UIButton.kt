package corelib.ios

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatButton

/**
 * Button with iOS-style titles: a title color per control state, and a text size that may shrink
 * to fit the width. rawTextSizePx is the size before that fit.
 */
open class UIButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var rawTextSizePx: Float = textSize

    private val titleColors = linkedMapOf<UIControlState, UIColor>()

    var title: String?
        get() = text?.toString()
        @JvmName("assignTitle")
        set(value) = setTitle(value)

    fun setTitle(title: String?) {
        text = title ?: ""
    }

    /**
     * The color of the normal state, or null when none was set.
     */
    val titleColor: UIColor?
        get() = titleColors[UIControlState.NORMAL]

    /**
     * States are matched in the order they were first set, so NORMAL (enabled, not selected)
     * does not hide DISABLED. A state without a color shows the NORMAL one.
     */
    fun setTitleColor(color: UIColor, state: UIControlState) {
        titleColors[state] = color
        val normal = titleColors[UIControlState.NORMAL]?.intValue ?: currentTextColor
        val entries = titleColors.entries.sortedBy { if (it.key == UIControlState.NORMAL) 1 else 0 }
        setTextColor(ColorStateList(
            (entries.map { it.key.states } + listOf(intArrayOf())).toTypedArray(),
            (entries.map { it.value.intValue } + listOf(normal)).toIntArray()
        ))
    }

    var adjustsFontSizeForWidth: Boolean = false
        @JvmName("assignAdjustsFontSizeForWidth")
        set(value) {
            field = value
            fitTextSize()
        }

    fun setAdjustsFontSizeForWidth(adjusts: Boolean) {
        adjustsFontSizeForWidth = adjusts
    }

    /**
     * Sets the base size the width fit starts from.
     */
    fun setRawTextSizePx(size: Float) {
        rawTextSizePx = size
        fitTextSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitTextSize()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitTextSize()
    }

    /**
     * Shrinks the text from rawTextSizePx until one line fits between the paddings, never below
     * 4 px. Without a width yet, nothing changes.
     */
    private fun fitTextSize() {
        val available = width - paddingLeft - paddingRight
        if (!adjustsFontSizeForWidth || available <= 0 || rawTextSizePx <= 0f) {
            return
        }
        val current = textSize
        val paint = paint.also { it.textSize = rawTextSizePx }
        val textWidth = paint.measureText(text?.toString() ?: "")
        paint.textSize = current
        val size = if (textWidth > available) maxOf(4f, rawTextSizePx * available / textWidth) else rawTextSizePx
        if (size != current) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        } else {
            paint.textSize = size
        }
    }
}
