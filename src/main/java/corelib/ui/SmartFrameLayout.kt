/*
 * Carries two helpers built from the constructor's attributes. A VminLayouter lays the view out on
 * each attach to a window. A SmartBackgroundUpdater draws the background once XML inflation
 * finishes. Setting isUserInteractionEnabled to false stops touches from reaching this layout or
 * its children.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import corelib.util.SmartBackgroundUpdater
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter

open class SmartFrameLayout : FrameLayout, SmartLayoutProvider {

    lateinit var vminLayouter: VminLayouter
    lateinit var backgroundUpdater: SmartBackgroundUpdater

    /**
     * Read on every touch event, so a change takes effect with the next event.
     */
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

    /**
     * Both helpers are lateinit and assigned only here, so every constructor must call setup
     * before anything uses them.
     */
    private fun setup(context: Context, attrs: AttributeSet? = null) {
        vminLayouter = VminLayouter(this)
        vminLayouter.setup(context, attrs)
        backgroundUpdater = SmartBackgroundUpdater(this)
        backgroundUpdater.setup(context, attrs, this)

        // Returning true while interaction is disabled consumes the touch before this layout's
        // own onTouchEvent.
        setOnTouchListener { _, _ -> !isUserInteractionEnabled }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled, every gesture is intercepted and taken from the children. It then
        // reaches this layout's touch listener, which consumes it.
        return !isUserInteractionEnabled || super.onInterceptTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only for XML-inflated views. A layout built in code does not get
        // this first update here.
        backgroundUpdater.updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    override val layoutHelper: VminLayouter
        get() = vminLayouter
}
