/*
 * Binds a BoardOrderMarginPositionArea's ask and bid sides: a TapHighlightView status area plus a
 * quantity label and a unit-price label for each side. The area binds against itself by default or
 * against a supplied view, and unbind() nulls all six fields.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.TapHighlightView;

import jp.co.cyvatro.sbikabu.R;

public final class BoardOrderMarginPositionArea_ViewBinding implements Unbinder {
  private BoardOrderMarginPositionArea target;

  public BoardOrderMarginPositionArea_ViewBinding(BoardOrderMarginPositionArea target) {
    this(target, target);
  }

  public BoardOrderMarginPositionArea_ViewBinding(BoardOrderMarginPositionArea target,
      View source) {
    this.target = target;

    // The status areas are bound as TapHighlightView, so if the layout switches them to another
    // view class, this type check throws.
    target.statusAskArea = Utils.findRequiredViewAsType(source, R.id.status_ask_area, "field 'statusAskArea'", TapHighlightView.class);
    target.statusBidArea = Utils.findRequiredViewAsType(source, R.id.status_bid_area, "field 'statusBidArea'", TapHighlightView.class);
    target.askQuantityLabel = Utils.findRequiredViewAsType(source, R.id.ask_quantity_label, "field 'askQuantityLabel'", SmartLabel.class);
    // The field names say UnitPrice while the ids are ask_price_label and bid_price_label. The
    // link is made by id, so the layout ids must keep these spellings.
    target.askUnitPriceLabel = Utils.findRequiredViewAsType(source, R.id.ask_price_label, "field 'askUnitPriceLabel'", SmartLabel.class);
    target.bidQuantityLabel = Utils.findRequiredViewAsType(source, R.id.bid_quantity_label, "field 'bidQuantityLabel'", SmartLabel.class);
    target.bidUnitPriceLabel = Utils.findRequiredViewAsType(source, R.id.bid_price_label, "field 'bidUnitPriceLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BoardOrderMarginPositionArea target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusAskArea = null;
    target.statusBidArea = null;
    target.askQuantityLabel = null;
    target.askUnitPriceLabel = null;
    target.bidQuantityLabel = null;
    target.bidUnitPriceLabel = null;
  }
}
