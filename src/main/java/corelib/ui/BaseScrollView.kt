/*
 * Adds no behaviour to ScrollView. Its three constructors forward to the matching ScrollView ones,
 * so it can be built in code or inflated from XML.
 */
package corelib.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The vertical scroll view of the screens.
 */
open class BaseScrollView : ScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
