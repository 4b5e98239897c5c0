/*
 * Binds a ComparisonSettingView's start date button, left and right page containers, and table
 * view from one source view, and clears all four on unbind. The lookups run in the constructor in
 * that order, and unbind first drops the held view so that the binding is single use.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings.comparison;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class ComparisonSettingView_ViewBinding implements Unbinder {
  private ComparisonSettingView target;

  public ComparisonSettingView_ViewBinding(ComparisonSettingView target) {
    // Searches the setting view's own children for all four ids.
    this(target, target);
  }

  public ComparisonSettingView_ViewBinding(ComparisonSettingView target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here. Any fields assigned before the failing one stay
    // set.
    target.startDateButton = Utils.findRequiredViewAsType(source, R.id.start_date_button, "field 'startDateButton'", GradientButton.class);
    // left_page and right_page must both be SmartLinerLayout in the layout, or the type check
    // throws.
    target.leftPage = Utils.findRequiredViewAsType(source, R.id.left_page, "field 'leftPage'", SmartLinerLayout.class);
    target.rightPage = Utils.findRequiredViewAsType(source, R.id.right_page, "field 'rightPage'", SmartLinerLayout.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    ComparisonSettingView target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDateButton = null;
    target.leftPage = null;
    target.rightPage = null;
    target.tableView = null;
  }
}
