/*
 * Binds the ask and bid order labels and their gradient backgrounds of a BoardOrderCell on top of
 * the fields bound by StockBoardCell_ViewBinding. The superclass binds its fields first in the
 * constructor and clears them last in unbind, so the subclass binding wraps the base binding on
 * both ends.
 */
package jp.co.cyvatro.sbikabu.view.board_order;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientView;
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardCell_ViewBinding;

public final class BoardOrderCell_ViewBinding extends StockBoardCell_ViewBinding {
  /**
   * Kept apart from the superclass's own target so the subclass can assign BoardOrderCell-only
   * fields; both references point to the same cell.
   */
  private BoardOrderCell target;

  public BoardOrderCell_ViewBinding(BoardOrderCell target) {
    this(target, target);
  }

  public BoardOrderCell_ViewBinding(BoardOrderCell target, View source) {
    // Runs before this class stores target, so a missing base view throws before any
    // BoardOrderCell-only field is set.
    super(target, source);
    this.target = target;

    target.askOrderLabel = Utils.findRequiredViewAsType(source, R.id.ask_order_label, "field 'askOrderLabel'", SmartLabel.class);
    target.askOrderBgView = Utils.findRequiredViewAsType(source, R.id.ask_order_bg_view, "field 'askOrderBgView'", GradientView.class);
    target.bidOrderLabel = Utils.findRequiredViewAsType(source, R.id.bid_order_label, "field 'bidOrderLabel'", SmartLabel.class);
    target.bidOrderBgView = Utils.findRequiredViewAsType(source, R.id.bid_order_bg_view, "field 'bidOrderBgView'", GradientView.class);
  }

  @Override
  public void unbind() {
    BoardOrderCell target = this.target;
    // Throwing here on a repeated call also skips super.unbind, so the base binding's own check is
    // never reached twice from this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askOrderLabel = null;
    target.askOrderBgView = null;
    target.bidOrderLabel = null;
    target.bidOrderBgView = null;

    // The base binding clears its own target and fields after the subclass fields are null,
    // leaving the whole cell unbound.
    super.unbind();
  }
}
