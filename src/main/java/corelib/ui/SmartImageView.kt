package corelib.ui

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UIImageView
import corelib.util.SmartBackgroundUpdater
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter

/**
 * Gives UIImageView the same two helpers as SmartFrameLayout, both built from the constructor's
 * attributes. The background updater redraws when XML inflation finishes. The layouter lays the
 * view out on each attach to a window and is handed out as layoutHelper.
 */
open class SmartImageView : UIImageView, SmartLayoutProvider {

    lateinit var vminLayouter: VminLayouter
    lateinit var backgroundUpdater: SmartBackgroundUpdater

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
    }

    /**
     * Called only when the view is inflated from XML. An image view built in code skips this
     * update.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        backgroundUpdater.updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    override val layoutHelper: VminLayouter
        get() = vminLayouter
}
