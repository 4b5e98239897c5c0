/*
 * Connects six bound cells in a stack view to a CorporateAlertSetting. Writing `setting` fills the
 * check and timing cells; reading it builds a new snapshot of what is on screen. viewDidLoad sets
 * each check cell's help text and hooks the two check cells that have a timing cell to
 * updateDisplay. updateDisplay keeps those timing cells enabled only while their check is on, and
 * recolors rows by position in the stack. The bound cells must be in place before `setting` is
 * used.
 */
package jp.co.cyvatro.sbikabu.view.alert.corporate

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import corelib.ios.UIStackView
import corelib.ios.backgroundColor
import corelib.ios.compactMap
import corelib.ios.enumerated
import corelib.ui.SmartConstraintLayout

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.constants.AppColors
import jp.co.cyvatro.sbikabu.model.CorporateAlertSetting
import jp.co.cyvatro.sbikabu.view.BaseViewController

class CorporateAlertSettingViewController : BaseViewController() {
    @BindView(R.id.stack_view) lateinit var stackView: UIStackView
    @BindView(R.id.rights_off_notice_check_cell) lateinit var rightsOffNoticeCheckCell: CorporateAlertSettingCheckCell
    @BindView(R.id.rights_off_notice_timing_cell) lateinit var rightsOffNoticeTimingCell: CorporateAlertSettingTimingCell
    @BindView(R.id.announcement_due_notice_check_cell) lateinit var announcementDueNoticeCheckCell: CorporateAlertSettingCheckCell
    @BindView(R.id.announcement_due_notice_timing_cell) lateinit var announcementDueNoticeTimingCell: CorporateAlertSettingTimingCell
    @BindView(R.id.announcement_flash_notice_check_cell) lateinit var announcementFlashNoticeCheckCell: CorporateAlertSettingCheckCell
    @BindView(R.id.corporate_action_notice_check_cell) lateinit var corporateActionNoticeCheckCell: CorporateAlertSettingCheckCell

    /**
     * Rebuilt on every access from the stack's arranged subviews in stack order, keeping only
     * SmartConstraintLayout instances, so any other subview is skipped and does not shift the row
     * numbering.
     */
    val cells: List<ConstraintLayout>
        get() = stackView.arrangedSubviews.compactMap { it as? SmartConstraintLayout }

    override fun viewDidLoad() {
        super.viewDidLoad()

        rightsOffNoticeCheckCell.helpText = "優待・配当権利付最終日の1～5営業日前の情報を通知します。（営業日換算）\n通知は16:00以降となります。"
        announcementDueNoticeCheckCell.helpText = "決算発表予定日の1～5営業日前に通知いたします。（営業日換算）\n通知は16:00以降となります。\n決算は、第2四半期、中間、第3四半期、本決算など各発表に応じて通知いたします。"
        announcementFlashNoticeCheckCell.helpText = "決算が発表された情報を通知します。"
        corporateActionNoticeCheckCell.helpText = "CAの発表がありましたら通知いたします。\n通知は16:00以降となります。\nCA通知は、株式分割、合併、単位変更、社名変更、業績修正。"

        // Only these two checks have a dependent timing cell, so the flash and corporate-action
        // checks get no handler.
        rightsOffNoticeCheckCell.onCheckedChanged = { updateDisplay() }
        announcementDueNoticeCheckCell.onCheckedChanged = { updateDisplay() }
    }

    var setting: CorporateAlertSetting
        get() {
            // Each read creates a fresh value from the cells' current state, so later edits in the
            // UI do not change a setting already returned.
            return CorporateAlertSetting(
                isRightsOffNoticeEnabled = rightsOffNoticeCheckCell.isChecked,
                rightsOffNoticeTiming = rightsOffNoticeTimingCell.timing,
                isAnnouncementDueNoticeEnabled = announcementDueNoticeCheckCell.isChecked,
                announcementDueNoticeTiming = announcementDueNoticeTimingCell.timing,
                isAnnouncementFlashEnabled = announcementFlashNoticeCheckCell.isChecked,
                isCorporateActionEnabled = corporateActionNoticeCheckCell.isChecked
            )
        }
        set(value) {
            rightsOffNoticeCheckCell.isChecked = value.isRightsOffNoticeEnabled
            rightsOffNoticeTimingCell.timing = value.rightsOffNoticeTiming
            announcementDueNoticeCheckCell.isChecked = value.isAnnouncementDueNoticeEnabled
            announcementDueNoticeTimingCell.timing = value.announcementDueNoticeTiming
            announcementFlashNoticeCheckCell.isChecked = value.isAnnouncementFlashEnabled
            corporateActionNoticeCheckCell.isChecked = value.isCorporateActionEnabled
            // Called explicitly so the timing cells' enabled state and row colors follow the
            // values just assigned.
            updateDisplay()
        }

    // Timing cells are only enabled while their notice is checked; rows get alternating colors.
    private fun updateDisplay() {
        rightsOffNoticeTimingCell.isEnabled = rightsOffNoticeCheckCell.isChecked
        announcementDueNoticeTimingCell.isEnabled = announcementDueNoticeCheckCell.isChecked
        // The offset is the position in `cells`: the first cell gets rowNumber 0, the third gets
        // 2. The color for each number comes from AppColors.rowColor.
        cells.enumerated().forEach { it.element.backgroundColor = AppColors.rowColor(rowNumber = it.offset, context = activity) }
    }
}
