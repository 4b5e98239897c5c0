/*
 * Shows a drawable resource chosen by id, either through the image property or setImage. The
 * property keeps only the id last passed here.
 */
package corelib.ios

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

open class UIImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The drawable resource shown; null clears the image.
     */
    var image: Int? = null
        /**
         * The JVM name keeps this setter apart from setImage(Int?), which has the same JVM
         * signature.
         */
        @JvmName("assignImage")
        set(value) {
            field = value
            if (value != null) setImageResource(value) else setImageDrawable(null)
        }

    fun setImage(resourceId: Int?) {
        image = resourceId
    }
}
