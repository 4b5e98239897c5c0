/*
 * Binds a ChartBoardCell's name, price and pts labels and its chart frame, and clears them on
 * unbind. The views are searched under either a separate root or the cell itself. The one-argument
 * form passes the cell as both target and source, so the cell must itself be a View containing
 * these ids.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.chart_board;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame;

public final class ChartBoardCell_ViewBinding implements Unbinder {
  private ChartBoardCell target;

  public ChartBoardCell_ViewBinding(ChartBoardCell target) {
    this(target, target);
  }

  public ChartBoardCell_ViewBinding(ChartBoardCell target, View source) {
    this.target = target;

    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", SmartLabel.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", SmartLabel.class);
    target.chartFrame = Utils.findRequiredViewAsType(source, R.id.chart_frame, "field 'chartFrame'", ChartScrollFrame.class);
    target.ptsLabel = Utils.findRequiredViewAsType(source, R.id.pts_label, "field 'ptsLabel'", SmartLabel.class);
  }

  @Override public void unbind() {
    ChartBoardCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.nameLabel = null;
    target.priceLabel = null;
    target.chartFrame = null;
    target.ptsLabel = null;
  }
}
