/*
 * A SmartLabel whose text scrolls inside the view: each constructor installs a
 * ScrollingMovementMethod, the top padding is a property that keeps the other three sides, and
 * scrollToTop resets the offset.
 */
package corelib.ui

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet

/**
 * A SmartLabel that scrolls its text vertically.
 */
open class SmartTextView : SmartLabel {
    /**
     * Each constructor sets the movement method itself, since any one of them may be the only one
     * run.
     */
    constructor(context: Context) : super(context) {
        movementMethod = ScrollingMovementMethod()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        movementMethod = ScrollingMovementMethod()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        movementMethod = ScrollingMovementMethod()
    }

    /**
     * Space above the text, inside the scrolled area.
     */
    var contentPaddingTop: Int
        get() = paddingTop
        set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

    fun scrollToTop() {
        scrollTo(0, 0)
    }
}
