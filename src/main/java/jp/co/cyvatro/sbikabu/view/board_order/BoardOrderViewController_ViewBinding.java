/*
 * Binds thirteen views of the board order screen to a BoardOrderViewController: the market type
 * view, the oisho area and button, cash and margin capacity rows, cash and margin position areas,
 * the table, its header, a setting area, a tooltip, an indicator and an info button. The
 * constructor fills them in one pass from a caller-supplied root view, and unbind nulls each of
 * them once. Two fields, oishoArea and indicatorView, are taken as plain View with no type check;
 * all others must match the stated class exactly.
 */
package jp.co.cyvatro.sbikabu.view.board_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderCashPositionArea;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarketTypeView;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTooltip;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView;

public final class BoardOrderViewController_ViewBinding implements Unbinder {
  private BoardOrderViewController target;

  /**
   * Lookups happen in this order and stop at the first failure, so a layout missing a later id
   * such as info_button leaves every earlier field assigned but the controller only partly bound.
   */
  public BoardOrderViewController_ViewBinding(BoardOrderViewController target, View source) {
    this.target = target;

    target.marketTypeView = Utils.findRequiredViewAsType(source, R.id.market_type_view, "field 'marketTypeView'", BoardOrderMarketTypeView.class);
    // Using findRequiredView without a class means any view type under oisho_area is accepted;
    // only its presence is required.
    target.oishoArea = Utils.findRequiredView(source, R.id.oisho_area, "field 'oishoArea'");
    target.oishoButton = Utils.findRequiredViewAsType(source, R.id.oisho_button, "field 'oishoButton'", GradientButton.class);
    target.capacityRowView = Utils.findRequiredViewAsType(source, R.id.capacity_row_view, "field 'capacityRowView'", CapacityRowView.class);
    target.marginCapacityRowView = Utils.findRequiredViewAsType(source, R.id.margin_capacity_row_view, "field 'marginCapacityRowView'", MarginCapacityRowView.class);
    // The id cach_position_area is the resource name the layout must use for the cash position
    // area; the field name differs from the id.
    target.orderStatusCashArea = Utils.findRequiredViewAsType(source, R.id.cach_position_area, "field 'orderStatusCashArea'", BoardOrderCashPositionArea.class);
    target.orderStatusMarginArea = Utils.findRequiredViewAsType(source, R.id.margin_position_area, "field 'orderStatusMarginArea'", BoardOrderMarginPositionArea.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.boardOrderSettingArea = Utils.findRequiredViewAsType(source, R.id.board_order_setting_area, "field 'boardOrderSettingArea'", BoardOrderSettingArea.class);
    target.boardOrderTooltip = Utils.findRequiredViewAsType(source, R.id.board_order_tooltip, "field 'boardOrderTooltip'", BoardOrderTooltip.class);
    // Like oishoArea, indicator_view is accepted as any View, so the controller cannot rely on a
    // specific subclass here.
    target.indicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
    target.boardOrderTableHeader = Utils.findRequiredViewAsType(source, R.id.board_order_table_header, "field 'boardOrderTableHeader'", BoardOrderTableHeader.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    BoardOrderViewController target = this.target;
    // Guards against a second unbind: target was nulled by the first call, so repeating it throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the controller holds no references to its views; any later use of
    // these fields before rebinding finds null.
    target.marketTypeView = null;
    target.oishoArea = null;
    target.oishoButton = null;
    target.capacityRowView = null;
    target.marginCapacityRowView = null;
    target.orderStatusCashArea = null;
    target.orderStatusMarginArea = null;
    target.tableView = null;
    target.boardOrderSettingArea = null;
    target.boardOrderTooltip = null;
    target.indicatorView = null;
    target.boardOrderTableHeader = null;
    target.infoButton = null;
  }
}
