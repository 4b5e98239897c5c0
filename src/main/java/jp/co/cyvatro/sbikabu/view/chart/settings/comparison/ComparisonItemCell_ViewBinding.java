/*
 * Binds the label of a ComparisonItemCell to the view with id cell_label and clears it on unbind.
 * This is the same id that ComparisonCategoryCell binds, so both cell types depend on that id
 * staying in their layouts.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class ComparisonItemCell_ViewBinding implements Unbinder {
  private ComparisonItemCell target;

  public ComparisonItemCell_ViewBinding(ComparisonItemCell target) {
    // Uses the cell as the root of its own lookup.
    this(target, target);
  }

  public ComparisonItemCell_ViewBinding(ComparisonItemCell target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.cell_label, "field 'label'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    ComparisonItemCell target = this.target;
    // Guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
