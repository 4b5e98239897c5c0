/*
 * Binds a corporate alert settings screen to its layout: a stack view plus six cells, four check
 * cells and two timing cells, all found by id under the given root view. Only the two-argument
 * constructor exists, so the caller must supply the root view. The cells' inner labels, check
 * boxes and buttons are not touched here; CorporateAlertSettingCheckCell_ViewBinding and
 * CorporateAlertSettingTimingCell_ViewBinding cover those. unbind nulls every field, so the screen
 * drops its view references.
 */
package jp.co.cyvatro.sbikabu.view.alert.corporate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIStackView;

import jp.co.cyvatro.sbikabu.R;

public final class CorporateAlertSettingViewController_ViewBinding implements Unbinder {
  private CorporateAlertSettingViewController target;

  public CorporateAlertSettingViewController_ViewBinding(CorporateAlertSettingViewController target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // found is not of the requested class. A layout missing any of these seven views therefore
    // fails when the binding is built, not later when the field is used.
    target.stackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'stackView'", UIStackView.class);
    target.rightsOffNoticeCheckCell = Utils.findRequiredViewAsType(source, R.id.rights_off_notice_check_cell, "field 'rightsOffNoticeCheckCell'", CorporateAlertSettingCheckCell.class);
    target.rightsOffNoticeTimingCell = Utils.findRequiredViewAsType(source, R.id.rights_off_notice_timing_cell, "field 'rightsOffNoticeTimingCell'", CorporateAlertSettingTimingCell.class);
    target.announcementDueNoticeCheckCell = Utils.findRequiredViewAsType(source, R.id.announcement_due_notice_check_cell, "field 'announcementDueNoticeCheckCell'", CorporateAlertSettingCheckCell.class);
    target.announcementDueNoticeTimingCell = Utils.findRequiredViewAsType(source, R.id.announcement_due_notice_timing_cell, "field 'announcementDueNoticeTimingCell'", CorporateAlertSettingTimingCell.class);
    target.announcementFlashNoticeCheckCell = Utils.findRequiredViewAsType(source, R.id.announcement_flash_notice_check_cell, "field 'announcementFlashNoticeCheckCell'", CorporateAlertSettingCheckCell.class);
    target.corporateActionNoticeCheckCell = Utils.findRequiredViewAsType(source, R.id.corporate_action_notice_check_cell, "field 'corporateActionNoticeCheckCell'", CorporateAlertSettingCheckCell.class);
  }

  @Override
  public void unbind() {
    CorporateAlertSettingViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stackView = null;
    target.rightsOffNoticeCheckCell = null;
    target.rightsOffNoticeTimingCell = null;
    target.announcementDueNoticeCheckCell = null;
    target.announcementDueNoticeTimingCell = null;
    target.announcementFlashNoticeCheckCell = null;
    target.corporateActionNoticeCheckCell = null;
  }
}
