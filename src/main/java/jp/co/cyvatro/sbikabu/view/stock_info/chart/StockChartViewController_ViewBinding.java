/*
 * Extends the shared chart binding with a zoom button for the stock chart controller, keeping its
 * own typed reference to the target.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.chart;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.ChartViewController_ViewBinding;

public final class StockChartViewController_ViewBinding extends ChartViewController_ViewBinding {
  private StockChartViewController target;

  public StockChartViewController_ViewBinding(StockChartViewController target, View source) {
    super(target, source);

    this.target = target;

    target.zoomButton = Utils.findRequiredViewAsType(source, R.id.zoom_button, "field 'zoomButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    StockChartViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomButton = null;

    // The parent's unbind runs last, after this class has nulled the zoom button and its own
    // reference.
    super.unbind();
  }
}
