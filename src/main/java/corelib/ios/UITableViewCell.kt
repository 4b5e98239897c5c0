/*
 * A list-row view built on a constraint layout. Each constructor blocks focus on child views, so
 * the row itself keeps focus. setupDescendantFocusability hands focus to the row first and then
 * lets children take it. After each layout pass the layoutSubViews hook runs for subclasses. The
 * table adapter calls updateHeight before it applies a delegate-supplied height.
 */
package corelib.ios

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import corelib.ui.SmartConstraintLayout

open class UITableViewCell : SmartConstraintLayout {

    open var selectionStyle: UITableViewCellSelectionStyle = UITableViewCellSelectionStyle.DEFAULT


    constructor(context: Context) : super(context) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    var tag: Int = 0

    private fun setup() {
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
    }

    fun setupDescendantFocusability() {
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
    }

    /**
     * The binding type is chosen by the caller through T.
     */
    fun <T: ViewDataBinding> bind(): T? {
        return DataBindingUtil.bind(this)
    }

    fun updateHeight() {
        vminLayouter.layout(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        layoutSubViews()
    }

    open fun layoutSubViews() {
    }

    open fun onViewCreated() {
    }
    enum class UITableViewCellSelectionStyle {
        NONE, DEFAULT
    }
}
