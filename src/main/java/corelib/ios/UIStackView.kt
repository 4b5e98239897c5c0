/*
 * Wraps SmartLinerLayout with stack-style names for adding, inserting and removing child views,
 * each forwarding straight to the matching ViewGroup call.
 */
package corelib.ios

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import corelib.ui.SmartLinerLayout

class UIStackView : SmartLinerLayout {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * With a null layout, addView falls back to the container's default layout params.
     */
    fun addArrangedSubview(childView: View, layout: ViewGroup.LayoutParams? = null) {
        if (layout != null) {
            addView(childView, layout)
        } else {
            addView(childView)
        }
    }

    /**
     * at is the child index handed to addView unchanged, so it follows addView's index rules.
     */
    fun insertArrangedSubview(childView: View, at: Int, layout: ViewGroup.LayoutParams? = null) {
        if (layout != null) {
            addView(childView, at, layout)
        } else {
            addView(childView, at)
        }
    }

    fun removeArrangedSubview(childView: View) {
        removeView(childView)
    }
}
