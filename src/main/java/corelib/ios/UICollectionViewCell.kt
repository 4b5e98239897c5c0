package corelib.ios

import android.content.Context
import android.util.AttributeSet

import corelib.ui.SmartConstraintLayout

/**
 * A cell of UICollectionView, laid out by its VminLayouter like UITableViewCell.
 */
open class UICollectionViewCell : SmartConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun updateHeight() {
        vminLayouter.layout(this)
    }

    /**
     * Called once after the cell is inflated and bound.
     */
    open fun onViewCreated() {
    }
}
