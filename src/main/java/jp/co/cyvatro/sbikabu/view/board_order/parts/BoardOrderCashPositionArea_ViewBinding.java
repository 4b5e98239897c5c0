/*
 * Binds a BoardOrderCashPositionArea's position quantity and unit price labels, looking them up in
 * the area itself or in a supplied view, and clears them in unbind().
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class BoardOrderCashPositionArea_ViewBinding implements Unbinder {
  private BoardOrderCashPositionArea target;

  public BoardOrderCashPositionArea_ViewBinding(BoardOrderCashPositionArea target) {
    this(target, target);
  }

  public BoardOrderCashPositionArea_ViewBinding(BoardOrderCashPositionArea target, View source) {
    this.target = target;

    // If either id is absent from source, construction throws, and the area is left with only the
    // fields assigned before the failure.
    target.positionQuantityLabel = Utils.findRequiredViewAsType(source, R.id.position_quantity_label, "field 'positionQuantityLabel'", SmartLabel.class);
    target.positionUnitPriceLabel = Utils.findRequiredViewAsType(source, R.id.position_unit_price_label, "field 'positionUnitPriceLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BoardOrderCashPositionArea target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionQuantityLabel = null;
    target.positionUnitPriceLabel = null;
  }
}
