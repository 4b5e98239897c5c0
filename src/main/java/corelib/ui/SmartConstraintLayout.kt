/*
 * A ConstraintLayout that adds vmin-based layout, a SmartBackgroundUpdater background with a
 * highlighted colour, and a switch that blocks touches. setup, run from every constructor, creates
 * both helpers and reads the interaction flag. onFinishInflate paints the background, and
 * onAttachedToWindow applies the layout. When isUserInteractionEnabled is false, both the layout's
 * own touches and its children's touches are absorbed.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import corelib.ios.IBInspectable
import corelib.ios.UIColor
import corelib.util.SmartBackgroundUpdater
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter
import corelib.util.didSet
import jp.co.cyvatro.sbikabu.R

open class SmartConstraintLayout : ConstraintLayout, SmartLayoutProvider {

    lateinit var vminLayouter: VminLayouter
    lateinit var backgroundUpdater: SmartBackgroundUpdater

    @IBInspectable
    var highlightedBackgroundColor: UIColor? by didSet<UIColor?>(null) {
        backgroundUpdater.highlightedBackgroundColor = highlightedBackgroundColor
        if (ViewCompat.isAttachedToWindow(this)) {
            backgroundUpdater.updateBackground()
        }
    }

    var isUserInteractionEnabled = true

    constructor(context: Context) : super(context) {
        setup(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet? = null) {

        vminLayouter = VminLayouter(this)
        vminLayouter.setup(context, attrs)
        backgroundUpdater = SmartBackgroundUpdater(this)
        backgroundUpdater.setup(context, attrs, this)

        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.SmartConstraintLayout).apply {
                // Reads the styleable entry at index 5 and defaults to enabled when it is absent.
                isUserInteractionEnabled = getBoolean(5, true)
                recycle()
            }
        }
        // Consume touches while interaction is disabled
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return !isUserInteractionEnabled
            }
        })
    }

    /**
     * With interaction disabled, interception sends events to this layout, whose touch listener
     * then consumes them, so no child sees them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Keeps touches from children while interaction is disabled.
        return !isUserInteractionEnabled || super.onInterceptTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This is the first background paint, because the colour setter only repaints while
        // attached.
        backgroundUpdater.updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    override val layoutHelper get() = vminLayouter
}
