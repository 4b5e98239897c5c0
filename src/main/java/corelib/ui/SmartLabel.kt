/*
 * A text view that scales its font by a device-wide magnification, can shrink its text to fit one
 * line of its width, and turns literal substrings into tappable link spans. Each constructor
 * scales the inflated size once and keeps it as rawTextSizePx, the base that every width fit
 * starts from; fits go through super.setTextSize so this base is not overwritten. A StateSnapshot
 * of text, base size, frame width and typeface is stored after each fit. Later fits from onLayout
 * or text changes run only once the first layout is done and only when a fresh snapshot differs.
 * Links are added by rebuilding the text as a SpannableString with ClickableSpans, and
 * onTouchEvent matches taps to spans itself when isLinkable is set.
 */
package corelib.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView

import corelib.ios.UIColor
import corelib.util.ViewUtils
import corelib.util.VminLayouter

import java.util.regex.Pattern

import jp.co.cyvatro.sbikabu.R

open class SmartLabel : AppCompatTextView {

    constructor(context: Context) : super(context) {
        // The first assignment is replaced at once, so the stored base is the inflated size times
        // the device magnification, e.g. 30px at 1.2 gives 36px. Calling super.setTextSize skips
        // this class's override, which would scale it a second time.
        rawTextSizePx = textSize
        rawTextSizePx = resizeFontSizeForDevice(textSize)
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSizePx)
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        rawTextSizePx = textSize
        rawTextSizePx = resizeFontSizeForDevice(textSize)
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSizePx)
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        rawTextSizePx = textSize
        rawTextSizePx = resizeFontSizeForDevice(textSize)
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSizePx)
        setup(context, attrs)
    }

    /**
     * Holds the inputs a width fit depends on, so an unchanged label can skip refitting. When this
     * snapshot came from a wrap_content label, equals ignores frame width, because the width then
     * follows the text instead of limiting it.
     */
    class StateSnapshot(label: SmartLabel) {
        private val text: CharSequence = label.text
        private val baseTextSize: Float = label.rawTextSizePx
        private val textFrameWidth: Int = label.getTextFrameWidth()
        private val typeface: Typeface = label.typeface
        private val isWrapContent = label.isWrapContent

        override fun equals(other: Any?): Boolean {
            if (other !is StateSnapshot) {
                return false
            }

            var snapshotIsSame = text == other.text
                    && baseTextSize == other.baseTextSize
                    && typeface == other.typeface

            // wrap_contentでは文字列の情報のみをチェックする
            if (isWrapContent) {
                return snapshotIsSame
            }

            snapshotIsSame = snapshotIsSame && textFrameWidth == other.textFrameWidth

            return snapshotIsSame
        }
    }

    /**
     * text is matched literally inside the label's text, and onTap receives this same LinkInfo.
     */
    class LinkInfo(var text: String, var onTap: ((LinkInfo) -> Unit)? = null)

    private var textStyleNormal = 0
    /**
     * Bit tested against the textStyle attribute in setup: a value of 3 has this bit and counts as
     * bold, while 2 does not.
     */
    private val textStyleBold = 1
    private val textStyleItalic = 2

    /**
     * Device-scaled base size in pixels that fits start from and resetTextSize restores; only the
     * constructors and setTextSize write it.
     */
    private var rawTextSizePx: Float = 0f

    private val smartFontManager: SmartFontManager
        get() = SmartFontManager

    /** 端末のFontサイズ設定に応じたFont変更を許可するか */
    private val adjustsFontSizeForDevice: Boolean
        get() = smartFontManager.adjustsFontSizeForDevice

    /**
     * Set by the first onLayout; before that the width is unknown, so resizeFontForWidth returns
     * at once.
     */
    private var isLayoutCompleted = false
    /**
     * Snapshot from the last fit; null means no fit yet, so the next check always counts as
     * changed.
     */
    private var fontCalculatedSnapshot: StateSnapshot? = null
    /**
     * Lowest size a fit may choose: 4dp, e.g. 12px at density 3.
     */
    private val AUTO_SIZE_MIN_TEXT_SIZE = dpToPx(context, 4)

    val vminLayouter: VminLayouter = VminLayouter(this)

    var adjustsFontSizeForWidth = false
        set(value) {
            // 幅調整が有効だった間の maxLines = 1 は幅調整が設定したものなので解除し、それ以外の maxLines は維持する
            val keepsMaxLines = maxLines != 1 || !field
            field = value
            // Example: a label at maxLines 3 switched on goes to 1; switched off again, that 1
            // came from the fit, so lines become unlimited, while a label switched off without
            // ever being on keeps its 3.
            maxLines = if (field) 1 else if (keepsMaxLines) maxLines else Int.MAX_VALUE
            resizeFontForWidth()
        }

    var isBold = false
        /**
         * The JVM name keeps this setter from clashing with setBold(Boolean).
         */
        @JvmName("assignBold")
        set(value) {
            field = value
            updateTypeFace()
        }

    fun setBold(bold: Boolean) {
        isBold = bold
    }

    var isLinkable = false

    /**
     * False until layout params are assigned, so an unattached label is treated as having a fixed
     * width.
     */
    private val isWrapContent: Boolean
        get() {
            val params = layoutParams
            return params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT
        }

    /**
     * Reads SmartLabel attributes 0 (width fit), 6 (linkable) and 5 (bold), and TextAppearance
     * attribute 2 (textStyle); a textStyle present in XML wins over the bold flag. Without attrs
     * only the typeface is refreshed, which sets DEFAULT because isBold is false.
     */
    fun setup(context: Context, attrs: AttributeSet? = null) {
        vminLayouter.setup(context, attrs)
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartLabel)
            adjustsFontSizeForWidth = a.getBoolean(0, false)
            isLinkable = a.getBoolean(6, false)

            val ta = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance)
            val textStyle = ta.getInt(2, -1)
            isBold = if (textStyle != -1) (textStyle and textStyleBold > 0) else a.getBoolean(5, false)

            ta.recycle()
            a.recycle()
        }

        updateTypeFace()
    }

    var textColor: UIColor
        get() = UIColor(currentTextColor)
        @JvmName("assignTextColor")
        set(color) = setTextColor(color.intValue)

    fun setTextColor(color: UIColor) {
        textColor = color
    }

    /**
     * A bare size is taken as sp.
     */
    override fun setTextSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Every outside size change is device-scaled and becomes the new base; textSize reads back in
     * pixels whatever unit was passed, e.g. 14sp at magnification 1.5 and scaled density 2 gives
     * 42px.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, resizeFontSizeForDevice(size))
        rawTextSizePx = textSize
    }

    /**
     * Reads the magnification at call time, so it applies to later size changes only.
     */
    private fun resizeFontSizeForDevice(size: Float): Float {
        if (!adjustsFontSizeForDevice) {
            return size
        }

        return size * smartFontManager.fontSizeMagnification
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    /**
     * The width is known from here on, so the pending fit can run.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        isLayoutCompleted = true
        resizeFontForWidth()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // With wrap_content, after a change in text the base size is restored instead of fitting,
        // so the next fit starts from the full size rather than from a size shrunk for earlier
        // text.
        if (adjustsFontSizeForWidth && isWrapContent && !isInEditMode) {
            // wrapContentの場合、レイアウト後にサイズは変更されない
            // 最初の文字サイズを使い回すため、ここでリセットする
            val snapshot = fontCalculatedSnapshot
            // null means no fit has been recorded, which counts as changed.
            val isSame = snapshot?.equals(getStateSnapshot())

            // 変更時の場合のみリセット
            if (isSame != true) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSizePx)
            }
        } else {
            resizeFontForWidth()
        }
    }

    private fun resizeFontForWidth() {
        if (!isLayoutCompleted) {
            return
        }

        if (!adjustsFontSizeForWidth) {
            return
        }

        val snapshot = fontCalculatedSnapshot
        val isSame = snapshot?.equals(getStateSnapshot())

        // 変更時の場合のみ
        if (isSame != true) {
            // Passes the base size, inner width, typeface, 4dp floor and whether the width is
            // fixed; the result goes through super so the base stays untouched.
            super.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ViewUtils.adjustTextSize(
                            text.toString(),
                            rawTextSizePx,
                            getTextFrameWidth(),
                            typeface,
                            AUTO_SIZE_MIN_TEXT_SIZE,
                            !isWrapContent)
            )
            // Taken after the size change, but the snapshot stores the base size and not the
            // current one, so a repeated call with the same inputs is skipped.
            fontCalculatedSnapshot = getStateSnapshot()
        }
    }

    private fun updateTypeFace() {
        // Replaces any other typeface each time isBold is assigned.
        typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun resetTextSize() {
        // Clearing the snapshot forces the next fit to run even when nothing else changed.
        fontCalculatedSnapshot = null
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSizePx)
    }

    /**
     * Replaces the current text with a copy carrying spans for every match of each LinkInfo;
     * LinkMovementMethod then routes taps to those spans.
     */
    fun setLinks(linkList: List<LinkInfo>, color: UIColor) {
        val text = text ?: return
        setText(createSpannableString(text.toString(), linkList))
        setLinkTextColor(color.intValue)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setLinksWithEllipsizeEnd(linkList: List<LinkInfo>, color: UIColor) {
        val text = text ?: return
        setLinkTextColor(color.intValue)
        movementMethod = LinkMovementMethod.getInstance()
        // Waits for the next global layout so lineCount and layout are known, and removes itself
        // so it runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (lineCount > maxLines) {
                    val lastCharShown: Int = layout.getLineEnd(maxLines - 1)
                    val adjustText = "${text.subSequence(0, lastCharShown - 1)}..."
                    setText(createSpannableString(adjustText, linkList))
                } else {
                    setText(createSpannableString(text.toString(), linkList))
                }
            }
        })
    }

    fun setLinkText(linkText: String, color: UIColor, onTap: (() -> Unit)? = null) {
        // The callback ignores the LinkInfo argument; a span appears only where linkText occurs in
        // the current text.
        val linkInfoList = listOf(LinkInfo(linkText) { _ -> onTap?.invoke() })
        setLinks(linkInfoList, color)
    }

    private fun createSpannableString(message: String, linkTexts: List<LinkInfo>): SpannableString {
        val spannableString = SpannableString(message)

        linkTexts.forEach ({
            findTextAndSetSpanRecursive(spannableString, message, it)
        })

        return spannableString
    }

    private fun findTextAndSetSpanRecursive(spannableString: SpannableString, message: String, linkInfo: LinkInfo) {
        // The link text is matched literally, so its characters carry no pattern meaning.
        // Every match gets its own span.
        val matcher = Pattern.compile(Pattern.quote(linkInfo.text)).matcher(message)

        // Each search starts at the end of the previous match, so matches never overlap: "aa" in
        // "aaa" gets a single span, at 0 to 2.
        var findIndex = 0
        while (matcher.find(findIndex)) {
            val index = matcher.start()
            findIndex = matcher.end()

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    linkInfo.onTap?.invoke(linkInfo)
                }
            }
            spannableString.setSpan(clickableSpan, index, findIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * When isLinkable, maps the touch to a text offset and looks for a ClickableSpan there. A DOWN
     * on a span is consumed so that the UP arrives, and only the UP calls the first span's
     * onClick. Other actions and misses return false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isLinkable) {
            val textString = text
            val spannableString = Spannable.Factory.getInstance().newSpannable(textString)

            val action = event?.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event!!.x
                var y = event.y

                // Scroll is added and padding removed, so the point is measured in the text
                // layout's own coordinates.
                x += scrollX
                y += scrollY

                x -= totalPaddingLeft
                y -= totalPaddingTop

                val layout = layout

                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                // getLineMax is the width of the line's text, so taps in the blank area right of a
                // short line are ignored, even though the offset would snap to the line end.
                if (x < layout.getLineMax(line)) {
                    val link = spannableString.getSpans(off, off, ClickableSpan::class.java)
                    if (link.isNotEmpty()) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(this)
                        }

                        return true
                    }
                }
            }
        } else {
            return super.onTouchEvent(event)
        }
        return false
    }

    private fun dpToPx(context: Context, dp: Int): Float {
        val density = context.resources
                .displayMetrics
                .density
        return dp.toFloat() * density
    }

    private fun getTextFrameWidth(): Int {
        // Example: width 300 with 16px padding on each side gives 268. Before layout the width is
        // 0, so the result is negative padding.
        return width - (paddingLeft + paddingRight)
    }

    private fun getStateSnapshot(): StateSnapshot {
        return StateSnapshot(this)
    }
}
