/*
 * Pins a view to all four edges of a ConstraintLayout so that it fills it, and does nothing if
 * either argument is null.
 */
package corelib.util

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

object AutoLayoutUtils {
    // view を superView にフルフィットさせる
    fun fit(view: View?, superView: ConstraintLayout?) {
        if (view == null || superView == null) return
        // A size of zero means match constraints, so the edge constraints below decide the view's
        // size.
        view.layoutParams.width = 0
        view.layoutParams.height = 0
        ConstraintSet().apply {
            // Cloning keeps the parent's existing constraints before these four are added.
            clone(superView)
            connect(view.id, ConstraintSet.TOP, superView.id, ConstraintSet.TOP)
            connect(view.id, ConstraintSet.LEFT, superView.id, ConstraintSet.LEFT)
            connect(view.id, ConstraintSet.RIGHT, superView.id, ConstraintSet.RIGHT)
            connect(view.id, ConstraintSet.BOTTOM, superView.id, ConstraintSet.BOTTOM)
            applyTo(superView)
        }
    }
}
