/*
 * Binds the ten views of a BoardOrderTableHeader: sum labels for ask and bid orders, and, for
 * market ask, market bid and their order columns, a SmartLabel paired with a GradientView
 * background. The header searches itself unless another source view is given. unbind() nulls all
 * ten fields, so the header holds no view references afterward.
 */
package jp.co.cyvatro.sbikabu.view.board_order.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public final class BoardOrderTableHeader_ViewBinding implements Unbinder {
  private BoardOrderTableHeader target;

  public BoardOrderTableHeader_ViewBinding(BoardOrderTableHeader target) {
    this(target, target);
  }

  public BoardOrderTableHeader_ViewBinding(BoardOrderTableHeader target, View source) {
    this.target = target;

    // Lookups run in field order; the first absent or mistyped id throws and leaves the later
    // fields null, so the error names the earliest bad field.
    target.sumAskOrderLabel = Utils.findRequiredViewAsType(source, R.id.sum_ask_order_label, "field 'sumAskOrderLabel'", SmartLabel.class);
    target.sumBidOrderLabel = Utils.findRequiredViewAsType(source, R.id.sum_bid_order_label, "field 'sumBidOrderLabel'", SmartLabel.class);
    target.marketAskOrderLabel = Utils.findRequiredViewAsType(source, R.id.market_ask_order_label, "field 'marketAskOrderLabel'", SmartLabel.class);
    // Each background is checked as GradientView, so every *_bg_view in the layout must be that
    // class or a subclass for the cast to pass.
    target.marketAskOrderBgView = Utils.findRequiredViewAsType(source, R.id.market_ask_order_bg_view, "field 'marketAskOrderBgView'", GradientView.class);
    target.marketAskLabel = Utils.findRequiredViewAsType(source, R.id.market_ask_label, "field 'marketAskLabel'", SmartLabel.class);
    target.marketAskBgView = Utils.findRequiredViewAsType(source, R.id.market_ask_bg_view, "field 'marketAskBgView'", GradientView.class);
    target.marketBidLabel = Utils.findRequiredViewAsType(source, R.id.market_bid_label, "field 'marketBidLabel'", SmartLabel.class);
    target.marketBidBgView = Utils.findRequiredViewAsType(source, R.id.market_bid_bg_view, "field 'marketBidBgView'", GradientView.class);
    target.marketBidOrderLabel = Utils.findRequiredViewAsType(source, R.id.market_bid_order_label, "field 'marketBidOrderLabel'", SmartLabel.class);
    target.marketBidOrderBgView = Utils.findRequiredViewAsType(source, R.id.market_bid_order_bg_view, "field 'marketBidOrderBgView'", GradientView.class);
  }

  @Override
  public void unbind() {
    BoardOrderTableHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point, the header can be bound again only through a new binding object.
    this.target = null;

    target.sumAskOrderLabel = null;
    target.sumBidOrderLabel = null;
    target.marketAskOrderLabel = null;
    target.marketAskOrderBgView = null;
    target.marketAskLabel = null;
    target.marketAskBgView = null;
    target.marketBidLabel = null;
    target.marketBidBgView = null;
    target.marketBidOrderLabel = null;
    target.marketBidOrderBgView = null;
  }
}
