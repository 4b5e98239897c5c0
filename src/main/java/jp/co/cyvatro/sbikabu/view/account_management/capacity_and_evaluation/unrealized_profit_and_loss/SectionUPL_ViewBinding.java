/*
 * Binds a SectionUPL's titleSectionLabel to the SmartLabel with id section_title, searching either
 * a supplied source view or the SectionUPL itself; unbind clears the field once.
 */
package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SectionUPL_ViewBinding implements Unbinder {
  private SectionUPL target;

  public SectionUPL_ViewBinding(SectionUPL target) {
    // SectionUPL is passed in as the source View, so the label is searched for inside SectionUPL's
    // own view hierarchy.
    this(target, target);
  }

  public SectionUPL_ViewBinding(SectionUPL target, View source) {
    this.target = target;

    target.titleSectionLabel = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'titleSectionLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SectionUPL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSectionLabel = null;
  }
}
