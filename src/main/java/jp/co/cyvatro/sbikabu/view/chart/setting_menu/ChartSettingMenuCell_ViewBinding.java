/*
 * Connects a ChartSettingMenuCell to its name_label view and later disconnects it. A constructor
 * finds the view and assigns it to nameLabel. unbind nulls that field and drops the held cell, so
 * each binding can be unbound only once.
 */
package jp.co.cyvatro.sbikabu.view.chart.setting_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class ChartSettingMenuCell_ViewBinding implements Unbinder {
  private ChartSettingMenuCell target;

  /**
   * Uses the cell itself as the root of the lookup, so its layout must already be inflated into
   * it.
   */
  public ChartSettingMenuCell_ViewBinding(ChartSettingMenuCell target) {
    this(target, target);
  }

  public ChartSettingMenuCell_ViewBinding(ChartSettingMenuCell target, View source) {
    this.target = target;

    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    ChartSettingMenuCell target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLabel = null;
  }
}
