/*
 * Wires seven views of a MarginPositionTypeSelectViewController from a root view into its fields
 * and nulls them in unbind. Among them are a CapacityRowView and a MarginCapacityRowView, found
 * under separate ids. All lookups happen in the constructor, so a layout lacking any id makes
 * construction fail. unbind clears target first, so it works only once.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView;

public final class MarginPositionTypeSelectViewController_ViewBinding implements Unbinder {
  private MarginPositionTypeSelectViewController target;

  public MarginPositionTypeSelectViewController_ViewBinding(
      MarginPositionTypeSelectViewController target, View source) {
    this.target = target;

    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.capacityRowView = Utils.findRequiredViewAsType(source, R.id.capacity_row_view, "field 'capacityRowView'", CapacityRowView.class);
    // Requires the view under margin_capacity_row_view to be a MarginCapacityRowView; otherwise
    // construction throws, and the fields bound above stay set.
    target.marginCapacityRowView = Utils.findRequiredViewAsType(source, R.id.margin_capacity_row_view, "field 'marginCapacityRowView'", MarginCapacityRowView.class);
    target.orderTitleLabel = Utils.findRequiredViewAsType(source, R.id.order_title_label, "field 'orderTitleLabel'", GradientLabel.class);
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfoView'", PriceInfoView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    MarginPositionTypeSelectViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; that order carries no dependency, since each
    // step is a plain assignment.
    target.marketLabel = null;
    target.tableView = null;
    target.capacityRowView = null;
    target.marginCapacityRowView = null;
    target.orderTitleLabel = null;
    target.priceInfoView = null;
    target.infoButton = null;
  }
}
