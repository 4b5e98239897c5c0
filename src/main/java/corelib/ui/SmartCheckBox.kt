/*
 * A checkbox that lets a VminLayouter read the XML attributes in every constructor, lays itself
 * out with it each time it is attached, and exposes it as layoutHelper.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import corelib.util.SmartLayoutProvider
import corelib.util.VminLayouter

open class SmartCheckBox : AppCompatCheckBox, SmartLayoutProvider {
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
     * This is always assigned by setup, which every constructor calls, so it is set before
     * onAttachedToWindow or layoutHelper can use it.
     */
    private lateinit var vminLayouter: VminLayouter

    private fun setup(context: Context, attrs: AttributeSet? = null) {
        vminLayouter = VminLayouter(this as View)
        vminLayouter.setup(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vminLayouter.layout(this)
    }

    override val layoutHelper get() = vminLayouter

}
