/*
 * Binds a timing cell's label, disable overlay view and cell button from its layout into the
 * cell's fields, and nulls them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.alert.corporate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class CorporateAlertSettingTimingCell_ViewBinding implements Unbinder {
  private CorporateAlertSettingTimingCell target;

  public CorporateAlertSettingTimingCell_ViewBinding(CorporateAlertSettingTimingCell target) {
    this(target, target);
  }

  public CorporateAlertSettingTimingCell_ViewBinding(CorporateAlertSettingTimingCell target,
      View source) {
    this.target = target;

    target.timingLabel = Utils.findRequiredViewAsType(source, R.id.timing_label, "field 'timingLabel'", SmartLabel.class);
    // Stored as a plain View with no class check, so any view type under this id is accepted.
    target.disableSkinView = Utils.findRequiredView(source, R.id.disable_skin_view, "field 'disableSkinView'");
    target.cellButton = Utils.findRequiredViewAsType(source, R.id.cell_button, "field 'cellButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    CorporateAlertSettingTimingCell target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timingLabel = null;
    target.disableSkinView = null;
    target.cellButton = null;
  }
}
