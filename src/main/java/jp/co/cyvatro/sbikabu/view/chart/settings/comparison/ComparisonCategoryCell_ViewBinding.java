/*
 * Binds the label of a ComparisonCategoryCell to the view with id cell_label and clears it on
 * unbind. ComparisonItemCell binds the same id, so both cells can share a label layout.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class ComparisonCategoryCell_ViewBinding implements Unbinder {
  private ComparisonCategoryCell target;

  public ComparisonCategoryCell_ViewBinding(ComparisonCategoryCell target) {
    // Uses the cell itself as the lookup root, so its layout must already be inflated.
    this(target, target);
  }

  public ComparisonCategoryCell_ViewBinding(ComparisonCategoryCell target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.cell_label, "field 'label'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    ComparisonCategoryCell target = this.target;
    // The held cell is set to null after the first unbind, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
