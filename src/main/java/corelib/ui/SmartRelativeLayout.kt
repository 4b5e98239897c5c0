/*
 * A RelativeLayout whose constructors each build a VminLayouter and a SmartBackgroundUpdater from
 * the view and its XML attributes, or from none for the context-only form. The updater repaints
 * the background once inflation finishes, and the layouter lays the view out on attach and is
 * handed out as layoutHelper.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import corelib.util.SmartBackgroundUpdater
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter

open class SmartRelativeLayout : RelativeLayout, SmartLayoutProvider {

    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    private lateinit var vminLayouter: VminLayouter
    private lateinit var backgroundUpdater: SmartBackgroundUpdater

    /**
     * Both helpers are lateinit, so each constructor calls this before any callback can read them.
     */
    private fun setup(context: Context, attrs: AttributeSet? = null) {
        vminLayouter = VminLayouter(this)
        vminLayouter.setup(context, attrs)

        backgroundUpdater = SmartBackgroundUpdater(this)
        backgroundUpdater.setup(context, attrs, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        backgroundUpdater.updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        vminLayouter.layout(this)
    }

    override val layoutHelper: VminLayouter get() {
        return vminLayouter
    }
}
