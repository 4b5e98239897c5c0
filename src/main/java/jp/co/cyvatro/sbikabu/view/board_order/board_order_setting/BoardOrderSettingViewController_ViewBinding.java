/*
 * Fills BoardOrderSettingViewController's footer button and table view from a source view that the
 * caller supplies. unbind() nulls both, and it throws if called twice.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class BoardOrderSettingViewController_ViewBinding implements Unbinder {
  private BoardOrderSettingViewController target;

  public BoardOrderSettingViewController_ViewBinding(BoardOrderSettingViewController target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the named
    // class; the quoted field name appears in that error.
    target.footerRightButton = Utils.findRequiredViewAsType(source, R.id.footer_right_button, "field 'footerRightButton'", GradientButton.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    BoardOrderSettingViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerRightButton = null;
    target.tableView = null;
  }
}
