/*
 * Wires a stock board cell's child views into its fields by looking each one up by resource id in
 * a source view, and clears them again on unbind. The one-argument constructor uses the cell
 * itself as the source, so the cell's layout must already be inflated into it. The ask, price and
 * bid columns each get a label, a gradient background and a plain flush view. The two separators
 * use plain findViewById without the required check, so a layout lacking them leaves those fields
 * null.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.board;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public class StockBoardCell_ViewBinding implements Unbinder {
  private StockBoardCell target;

  public StockBoardCell_ViewBinding(StockBoardCell target) {
    this(target, target);
  }

  public StockBoardCell_ViewBinding(StockBoardCell target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted field name goes into the error message.
    target.askLabel = Utils.findRequiredViewAsType(source, R.id.ask_label, "field 'askLabel'", SmartLabel.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", SmartLabel.class);
    target.bidLabel = Utils.findRequiredViewAsType(source, R.id.bid_label, "field 'bidLabel'", SmartLabel.class);
    target.askBgView = Utils.findRequiredViewAsType(source, R.id.ask_bg_view, "field 'askBgView'", GradientView.class);
    target.priceBgView = Utils.findRequiredViewAsType(source, R.id.price_bg_view, "field 'priceBgView'", GradientView.class);
    target.bidBgView = Utils.findRequiredViewAsType(source, R.id.bid_bg_view, "field 'bidBgView'", GradientView.class);
    target.askFlushView = Utils.findRequiredView(source, R.id.ask_flush_view, "field 'askFlushView'");
    target.priceFlushView = Utils.findRequiredView(source, R.id.price_flush_view, "field 'priceFlushView'");
    target.bidFlushView = Utils.findRequiredView(source, R.id.bid_flush_view, "field 'bidFlushView'");
    target.topDashLineView = Utils.findRequiredViewAsType(source, R.id.top_dash_line_view, "field 'topDashLineView'", BoardOrderDashLineView.class);
    target.bottomDashLineView = Utils.findRequiredViewAsType(source, R.id.bottom_dash_line_view, "field 'bottomDashLineView'", BoardOrderDashLineView.class);
    target.leftSeparator = source.findViewById(R.id.separator_left);
    target.rightSeparator = source.findViewById(R.id.separator_right);
  }

  @Override
  public void unbind() {
    StockBoardCell target = this.target;
    // A second unbind call fails here, because the first call set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askLabel = null;
    target.priceLabel = null;
    target.bidLabel = null;
    target.askBgView = null;
    target.priceBgView = null;
    target.bidBgView = null;
    target.askFlushView = null;
    target.priceFlushView = null;
    target.bidFlushView = null;
    target.topDashLineView = null;
    target.bottomDashLineView = null;
    target.leftSeparator = null;
    target.rightSeparator = null;
  }
}
