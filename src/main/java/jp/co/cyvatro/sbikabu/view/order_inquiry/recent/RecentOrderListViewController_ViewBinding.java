/*
 * Connects a RecentOrderListViewController to views inside a root view passed in by the caller: a
 * KabuTableView, a left title label and two lists of header labels and separators on the right.
 * There is no one-argument constructor, so whoever binds the controller must supply that root
 * view. unbind() clears the four fields and may run only once.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.recent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class RecentOrderListViewController_ViewBinding implements Unbinder {
  private RecentOrderListViewController target;

  public RecentOrderListViewController_ViewBinding(RecentOrderListViewController target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.leftTitleLabel = Utils.findRequiredViewAsType(source, R.id.left_title_label, "field 'leftTitleLabel'", SmartLabel.class);
    // Eight header views, six labels and two separators, in argument order. findRequiredView never
    // yields null, so the list keeps all eight.
    target.headerRightView1 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.label_right_1, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_2, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.first_right_view_separator, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_2_1, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_2_2, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_3_1, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_3_2, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.first_right_view_separator2, "field 'headerRightView1'"));
    // Seven views for the second header group, two of them separators.
    target.headerRightView2 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.label_right_second_1, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_second_2, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.second_right_view_separator, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_second_2_1, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_second_2_2, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.third_right_view_separator, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_third_3_1, "field 'headerRightView2'"));
  }

  @Override
  public void unbind() {
    RecentOrderListViewController target = this.target;
    // Clearing target first makes any repeated unbind() call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.leftTitleLabel = null;
    target.headerRightView1 = null;
    target.headerRightView2 = null;
  }
}
