/*
 * Binds the not-executed order list screen: its table, its left title label, and two header blocks
 * gathered as lists of views, all found under the given source view. Unbind clears the target
 * reference before the fields, so a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class NotExecutedOrderListViewController_ViewBinding implements Unbinder {
  private NotExecutedOrderListViewController target;

  public NotExecutedOrderListViewController_ViewBinding(NotExecutedOrderListViewController target, View source) {
    this.target = target;

    // table_view must hold a KabuTableView; a view of any other class there fails the type check,
    // and the error names the field.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.leftTitleLabel = Utils.findRequiredViewAsType(source, R.id.left_title_label, "field 'leftTitleLabel'", SmartLabel.class);
    // Eight header views in listed order, with a separator after every second label. Each entry is
    // found by id, so a missing id fails at once.
    target.headerRightView1 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.label_right_1, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.label_right_2, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.first_right_view_separator, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.label_right_2_1, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.label_right_2_2, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.first_right_view_separator2, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.label_right_3_1, "field 'headerRightView1'"),
        Utils.findRequiredView(source, R.id.label_right_3_2, "field 'headerRightView1'"));
    // Seven views in the second header: two labels, a separator, two labels, a separator, then one
    // label that closes the block.
    target.headerRightView2 = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.label_right_second_1, "field 'headerRightView2'"),
        Utils.findRequiredView(source, R.id.label_right_second_2, "field 'headerRightView2'"),
        Utils.findRequiredView(source, R.id.second_right_view_separator, "field 'headerRightView2'"),
        Utils.findRequiredView(source, R.id.label_right_second__2_1, "field 'headerRightView2'"),
        Utils.findRequiredView(source, R.id.label_right_second_2_2, "field 'headerRightView2'"),
        Utils.findRequiredView(source, R.id.second_right_view_separator_2, "field 'headerRightView2'"),
        Utils.findRequiredView(source, R.id.label_right_second_3, "field 'headerRightView2'"));
  }

  @Override
  public void unbind() {
    NotExecutedOrderListViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.leftTitleLabel = null;
    target.headerRightView1 = null;
    target.headerRightView2 = null;
  }
}
