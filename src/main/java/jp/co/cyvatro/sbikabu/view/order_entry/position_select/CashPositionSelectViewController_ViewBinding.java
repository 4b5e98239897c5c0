/*
 * Fills seven view fields of a CashPositionSelectViewController from a layout root and releases
 * them on unbind. Two of these are CapacityRowView instances found under separate ids. Binding
 * happens in the constructor, so the controller's views are usable as soon as the binder exists,
 * and they stay set until unbind runs once.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;

public final class CashPositionSelectViewController_ViewBinding implements Unbinder {
  private CashPositionSelectViewController target;

  public CashPositionSelectViewController_ViewBinding(CashPositionSelectViewController target,
      View source) {
    this.target = target;

    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    // capacityRowView and jrNisaCapacityRowView share a type, so only the id tells them apart;
    // swapping the ids here would swap which row each field refers to.
    target.capacityRowView = Utils.findRequiredViewAsType(source, R.id.capacity_row_view, "field 'capacityRowView'", CapacityRowView.class);
    target.jrNisaCapacityRowView = Utils.findRequiredViewAsType(source, R.id.jr_nisa_capacity_row_view, "field 'jrNisaCapacityRowView'", CapacityRowView.class);
    target.kouzaLabel = Utils.findRequiredViewAsType(source, R.id.kouza_label, "field 'kouzaLabel'", SmartLabel.class);
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfoView'", PriceInfoView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    CashPositionSelectViewController target = this.target;
    // Clearing this.target before nulling the fields makes any repeat call fail at the check above
    // rather than touch the controller again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableView = null;
    target.marketLabel = null;
    target.capacityRowView = null;
    target.jrNisaCapacityRowView = null;
    target.kouzaLabel = null;
    target.priceInfoView = null;
    target.infoButton = null;
  }
}
