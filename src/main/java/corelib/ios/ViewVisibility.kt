package corelib.ios

import android.view.View

/**
 * Short names for isHidden and isGone. Their setters have the same JVM names as those of
 * isHidden and isGone, so they live in a file of their own.
 */
var View.hidden: Boolean
    get() = isHidden
    set(value) {
        isHidden = value
    }

var View.gone: Boolean
    get() = isGone
    set(value) {
        isGone = value
    }
