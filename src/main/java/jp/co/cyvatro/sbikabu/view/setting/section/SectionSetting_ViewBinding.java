/*
 * Binds a settings section's title and caution labels, both SmartLabel instances, and clears them
 * on unbind; the single-argument constructor uses the section as its own root view.
 */
package jp.co.cyvatro.sbikabu.view.setting.section;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SectionSetting_ViewBinding implements Unbinder {
  private SectionSetting target;

  public SectionSetting_ViewBinding(SectionSetting target) {
    this(target, target);
  }

  public SectionSetting_ViewBinding(SectionSetting target, View view) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(view, R.id.section_title, "field 'sectionTitle'", SmartLabel.class);
    // The caution label is required just like the title; a layout without caution_label makes the
    // constructor throw.
    target.cautionLabel = Utils.findRequiredViewAsType(view, R.id.caution_label, "field 'cautionLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SectionSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.cautionLabel = null;
  }
}
