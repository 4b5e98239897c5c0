/*
 * Adds a scroll on/off switch to JugglingScrollView and finds the page controller shown in the
 * frame at index 1.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UIViewController
import corelib.ios.indexOrNull
import corelib.ios.safeGet
import corelib.ui.JugglingScrollView
import corelib.util.didSet

class KabuJugglingScrollView : JugglingScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Starts true; each assignment copies the flag into isEnabled.
     */
    var isScrollEnabled: Boolean by didSet(true) {
        isEnabled = isScrollEnabled
    }

    val currentFrameController: UIViewController
        get() {
            val currentFrameLayout = pageFrames[1]
            // With no page parented to that frame, the index is null and page 0 is returned.
            val currentIndex: Int? = pageList.indexOrNull { it.view.parent == currentFrameLayout }
            return pageList[currentIndex ?: 0]
        }
}
