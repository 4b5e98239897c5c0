package corelib.ios

import android.graphics.Color
import android.view.View
import android.widget.ImageView

/**
 * Function forms of the properties in ViewExt.kt, in both receiver and argument style. A null view
 * is left alone.
 */
fun View?.setGone(gone: Boolean) {
    this?.isGone = gone
}

@JvmName("setGoneOf")
fun setGone(view: View?, gone: Boolean) = view.setGone(gone)

fun View?.setHidden(hidden: Boolean) {
    this?.isHidden = hidden
}

@JvmName("setHiddenOf")
fun setHidden(view: View?, hidden: Boolean) = view.setHidden(hidden)

@JvmName("isGoneOf")
fun isGone(view: View): Boolean = view.isGone

fun View.isGone(): Boolean = isGone

fun View.isHidden(): Boolean = isHidden

fun removeFromSuperview(view: View) = view.removeFromSuperview()

fun View.getSuperview(): View? = superview

@JvmName("getSuperviewOf")
fun getSuperview(view: View): View? = view.superview

fun View.getFrame(): CGRect = frame

fun View.getIntTag(): Int = intTag

fun View.setIntTag(value: Int) {
    intTag = value
}

fun View.getBackgroundColor(): UIColor? = backgroundColor

/**
 * Null clears the background color.
 */
fun View.setBackgroundColor(color: UIColor?) = setBackgroundColor(color?.intValue ?: Color.TRANSPARENT)

/**
 * Shows a drawable resource; null clears the image.
 */
fun ImageView.setImage(resourceId: Int?) {
    if (resourceId != null) setImageResource(resourceId) else setImageDrawable(null)
}
