/*
 * Binds the seven views of a TechnicalParameterSlider and releases them: a content container,
 * title and value labels, a check box, the slider, and down and up buttons. The constructor looks
 * each one up in a source view, in that order. unbind clears every field once and then rejects
 * further calls.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;

public final class TechnicalParameterSlider_ViewBinding implements Unbinder {
  private TechnicalParameterSlider target;

  public TechnicalParameterSlider_ViewBinding(TechnicalParameterSlider target) {
    // Uses the slider view as its own lookup root.
    this(target, target);
  }

  public TechnicalParameterSlider_ViewBinding(TechnicalParameterSlider target, View source) {
    this.target = target;

    // Order matters only for failures: if a later id is missing, the fields assigned before it
    // stay set while the constructor throws.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", SmartConstraintLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.valueLabel = Utils.findRequiredViewAsType(source, R.id.value_label, "field 'valueLabel'", SmartLabel.class);
    // The layout id chart_setting_check_box differs from the field name checkBox. Renaming either
    // side breaks the lookup, not compilation.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chart_setting_check_box, "field 'checkBox'", KabuCheckBox.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", KabuSlider.class);
    // Both step buttons are GradientButton, so a layout that uses a plain button here throws on
    // the type check.
    target.downButton = Utils.findRequiredViewAsType(source, R.id.down_button, "field 'downButton'", GradientButton.class);
    target.upButton = Utils.findRequiredViewAsType(source, R.id.up_button, "field 'upButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    TechnicalParameterSlider target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.titleLabel = null;
    target.valueLabel = null;
    target.checkBox = null;
    target.slider = null;
    target.downButton = null;
    target.upButton = null;
  }
}
