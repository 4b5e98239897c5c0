/*
 * Connects a TodayExecutedOrderListViewController to a root view supplied by the caller: a
 * KabuTableView, a left title label and two five-view header groups, each with one separator.
 * unbind() clears the four fields and throws if called a second time.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class TodayExecutedOrderListViewController_ViewBinding implements Unbinder {
  private TodayExecutedOrderListViewController target;

  public TodayExecutedOrderListViewController_ViewBinding(TodayExecutedOrderListViewController target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.leftTitleLabel = Utils.findRequiredViewAsType(source, R.id.left_title_label, "field 'leftTitleLabel'", SmartLabel.class);
    // Four labels and one separator in argument order. Since findRequiredView throws rather than
    // returning null, the list always has five entries.
    target.headerRightView1 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.label_right_1, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_2, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.first_right_view_separator, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_3_1, "field 'headerRightView1'"), Utils.findRequiredView(source, R.id.label_right_3_2, "field 'headerRightView1'"));
    // The fourth id is label_right_second__2_1 with a double underscore, and the layout must
    // define it under exactly that name.
    target.headerRightView2 = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.label_right_second_1, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_second_2, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.second_right_view_separator, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_second__2_1, "field 'headerRightView2'"), Utils.findRequiredView(source, R.id.label_right_second_2_2, "field 'headerRightView2'"));
  }

  @Override
  public void unbind() {
    TodayExecutedOrderListViewController target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.leftTitleLabel = null;
    target.headerRightView1 = null;
    target.headerRightView2 = null;
  }
}
