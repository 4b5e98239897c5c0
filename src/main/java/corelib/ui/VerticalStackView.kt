/*
 * Adds children through addArrangedSubview, lists those that are not gone, and calls an optional
 * onLayoutSubviews hook after every layout pass the base class performs.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import corelib.ios.IBInspectable
import corelib.ios.isGone

class VerticalStackView : SmartLinerLayout {

    var onLayoutSubviews: (() -> Unit)? = null

    @IBInspectable
    var spacing: Double = 0.0

    /**
     * Every constructor calls setup, passing the attribute set only when one is supplied.
     */
    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        setup(context, attributes)
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        setup(context, attributes)
    }

    private fun setup(context: Context, attributeSet: AttributeSet? = null) {}

    fun addArrangedSubview(view: View) {
        addView(view)
    }

    /**
     * Keeps arrangedSubviews whose isGone() is false, in their original order; the list is empty
     * when all are gone.
     */
    fun getVisibleSubviews(): List<View> {
        return arrangedSubviews.filter { !it.isGone() }
    }

    fun layoutView() {}

    /**
     * The hook runs after the base class has placed the children, so it sees their final
     * positions, and it runs on every pass, not only when the bounds changed.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        onLayoutSubviews?.let {
            it()
        }
    }
}
