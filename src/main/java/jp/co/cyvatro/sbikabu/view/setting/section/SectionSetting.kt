/*
 * Settings section container that inflates its own layout into itself, stacks children vertically
 * with the same padding on every side, and exposes a title label and a caution label. Assigning
 * cautionText updates the caution label and shows or hides it.
 */
package jp.co.cyvatro.sbikabu.view.setting.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import corelib.ios.isGone
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils
import corelib.util.didSet
import corelib.util.isEmpty
import jp.co.cyvatro.sbikabu.R

class SectionSetting : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @BindView(R.id.section_title)
    lateinit var sectionTitle: SmartLabel

    @BindView(R.id.caution_label)
    lateinit var cautionLabel: SmartLabel

    init {
        // Binding must happen here, before any cautionText assignment, because the setter block
        // writes to the lateinit cautionLabel and would throw if it were still unbound.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.section_setting, this, true))
        orientation = LinearLayout.VERTICAL

        val margin = DeviceUtils.toPx(context, 8)
        setPadding(margin, margin, margin, margin)
    }

    var cautionText: String? by didSet(null) {
        cautionLabel.text = cautionText
        cautionLabel.isGone = cautionText.isEmpty()
    }

}
