/*
 * Builds the header view for one section of the unrealized profit and loss table. Its init
 * inflates the section layout into this view, binds the title label, gives it the table-header
 * background colour and sets the height. UPLViewController creates a new one for each section
 * header and fills in the title text.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss

import android.content.Context
import android.view.LayoutInflater

import butterknife.BindView
import butterknife.ButterKnife

import corelib.ios.setBackgroundColor
import corelib.ui.SmartConstraintLayout
import corelib.ui.SmartLabel
import corelib.util.DeviceUtils

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors

/**
 * 評価損益セクション。
 */
class SectionUPL(context: Context) : SmartConstraintLayout(context) {
    @BindView(R.id.section_title)
    lateinit var titleSectionLabel: SmartLabel

    init {
        LayoutInflater.from(context).inflate(R.layout.section_unrealized_profit_and_loss, this, true)
        // Binding has to come after inflate, because the bound view exists only once the layout is
        // in place. Without it, the next line would fail on an uninitialized titleSectionLabel.
        ButterKnife.bind(this)
        titleSectionLabel.setBackgroundColor(AppColors.get(R.color.tableHeaderBackground, context))
        // The header height is given as a 0.08 ratio to DeviceUtils.vminLength, not as a fixed
        // pixel value.
        vminLayouter.vminHeight = DeviceUtils.vminLength(context, 0.08).toFloat()
    }
}
