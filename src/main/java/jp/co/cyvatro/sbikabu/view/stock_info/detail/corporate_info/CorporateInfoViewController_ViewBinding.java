/*
 * Binds the corporate info controller to a table and an indicator frame from its layout, both
 * required, and nulls them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail.corporate_info;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class CorporateInfoViewController_ViewBinding implements Unbinder {
  private CorporateInfoViewController target;

  public CorporateInfoViewController_ViewBinding(CorporateInfoViewController target, View source) {
    this.target = target;

    // The table comes from the id table, not table_view as in the board binding, so this layout
    // must use that id.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table, "field 'tableView'", KabuTableView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CorporateInfoViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.indicatorView = null;
  }
}
