/*
 * Base table cell that keeps its enabled state and highlight color in step with the selection
 * style. It paints backgrounds from AppColors table color types and calls the overridable clear()
 * hook once the view is created.
 */
package jp.co.cyvatro.sbikabu.view.common

import android.content.Context
import android.util.AttributeSet

import corelib.ios.UITableViewCell
import corelib.ios.getIntTag

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

open class KabuTableViewCell : UITableViewCell {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        // Applies the same enabled rule as the selectionStyle setter, here to the style present at
        // construction.
        isEnabled = selectionStyle != UITableViewCell.UITableViewCellSelectionStyle.NONE
        backgroundUpdater.isEnabled = false
    }

    fun updateBackgroundColor(colorType: AppColors.TableColorType = AppColors.TableColorType.NORMAL, rowNumber: Int? = null) {
        // Without rowNumber, the row comes from the view's int tag.
        setBackgroundResource(colorType.backgroundResourceId(rowNumber ?: getIntTag()))
    }

    // The highlight color and enabled state follow the style; the stored style stays with the superclass
    final override var selectionStyle: UITableViewCellSelectionStyle
        get() = super.selectionStyle
        set(value) {
            super.selectionStyle = value
            isEnabled = value != UITableViewCellSelectionStyle.NONE
            backgroundUpdater.highlightedBackgroundColor = if (value == UITableViewCellSelectionStyle.NONE) {
                null
            } else {
                AppColors[R.color.tableHighlighted, context]
            }
        }

    override fun onViewCreated() {
        super.onViewCreated()
        // clear() runs after the superclass finishes, so subclasses reset their content in the
        // created view.
        clear()
    }

    open fun clear() {}
}
