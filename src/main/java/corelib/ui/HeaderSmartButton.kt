package corelib.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The button of a HeaderSegmentButtons row.
 */
open class HeaderSmartButton : SmartButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
