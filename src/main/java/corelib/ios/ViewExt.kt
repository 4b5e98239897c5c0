/*
 * Adds UIKit-style properties and helpers to Android views, mapping tag, visibility, background
 * colour, alpha fades, bounds and parent/child links onto the View API.
 */
package corelib.ios

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * Reads 0 when the tag is null or not an Int, and setting it replaces any other tag object.
 */
var View.intTag: Int
    get() = (tag as? Int) ?: 0
    set(value) {
        tag = value
    }

var View.isHidden: Boolean
    get() = this.visibility == View.INVISIBLE || this.visibility == View.GONE
    set(value) {
        // Setting true uses INVISIBLE, which keeps layout space, and setting false also clears a
        // GONE state.
        this.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

var View.isGone: Boolean
    get() = this.visibility == View.GONE
    set(value) {
        this.visibility = if (value) View.GONE else View.VISIBLE
    }

// Only ColorDrawable backgrounds are reported; anything else reads as clear.
var View.backgroundColor: UIColor?
    get() = (this.background as? ColorDrawable)?.color?.let { UIColor(it) } ?: UIColor.clear
    set(backgroundColor) = this.setBackgroundColor(backgroundColor?.intValue ?: Color.TRANSPARENT)

fun View.animate(withDuration: Long, toAlpha: Float) {
    val anim = AlphaAnimation(this.alpha, toAlpha)
    anim.duration = withDuration
    // fillAfter keeps the end alpha on screen, but the view's alpha property itself stays
    // unchanged.
    anim.fillAfter = true
    this.startAnimation(anim)
}

fun View.removeFromSuperview() {
    val parent = this.parent as? ViewGroup
    parent?.removeView(this)
}

val View.frame: CGRect
    get() = CGRect(left, top, width, height)

val View.superview: View?
    get() = this.parent as? View

/**
 * Returns a snapshot list, so later child changes are not reflected.
 */
val ViewGroup.subviews: List<View>
    get() = (0 until this.childCount).map { this.getChildAt(it) }
