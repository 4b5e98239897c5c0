/*
 * A settings menu row whose gradient view shows either a flat selected color or the app's dark
 * gradient, depending on the flag given to setup; title reads and writes the bound label.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings

import android.content.Context
import android.util.AttributeSet
import butterknife.BindView
import corelib.ios.UIColor
import corelib.ios.setBackgroundColor
import corelib.ui.GradientOrientation
import corelib.ui.SmartLabel
import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.view.common.GradientView
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

class ChartSettingMenuTableCell : KabuTableViewCell
{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.gradientView)
    lateinit var gradientView: GradientView

    @BindView(R.id.titleLabel)
    lateinit var titleLabel: SmartLabel

    var title: String
        get() = titleLabel.text.toString()
        set(value) {
            titleLabel.text = value
        }

    private val selectedColor = UIColor(0x6681FF)

    fun setup(isSelected: Boolean)
    {
        gradientView.gradientOrientation = GradientOrientation.VERTICAL.rawValue

        // Selected rows get selectedColor with no gradient type, and unselected rows clear the
        // color and use the DARK gradient. Both properties are set on every call, so each call
        // fully replaces the previous look.
        gradientView.setBackgroundColor(if (isSelected) selectedColor else null)
        gradientView.gradientTypeEnum = if (isSelected) null else AppColors.GradientType.DARK
    }
}
