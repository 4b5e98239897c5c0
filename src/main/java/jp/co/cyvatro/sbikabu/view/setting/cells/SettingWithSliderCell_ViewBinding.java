/*
 * Binds the value label, slider and down and up buttons of a slider settings cell, taking the
 * views from the cell itself or from a given root, and nulls all four fields on unbind.
 */
package jp.co.cyvatro.sbikabu.view.setting.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;

public final class SettingWithSliderCell_ViewBinding implements Unbinder {
  private SettingWithSliderCell target;

  public SettingWithSliderCell_ViewBinding(SettingWithSliderCell target) {
    this(target, target);
  }

  public SettingWithSliderCell_ViewBinding(SettingWithSliderCell target, View view) {
    this.target = target;

    // Each lookup throws if its id is missing under the root or the view has another type, so a
    // layout lacking any of these four ids cannot be bound.
    target.valueLabel = Utils.findRequiredViewAsType(view, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
    target.slider = Utils.findRequiredViewAsType(view, R.id.slider, "field 'slider'", KabuSlider.class);
    target.downButton = Utils.findRequiredViewAsType(view, R.id.down_button, "field 'downButton'", SmartButton.class);
    target.upButton = Utils.findRequiredViewAsType(view, R.id.up_button, "field 'upButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    SettingWithSliderCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueLabel = null;
    target.slider = null;
    target.downButton = null;
    target.upButton = null;
  }
}
