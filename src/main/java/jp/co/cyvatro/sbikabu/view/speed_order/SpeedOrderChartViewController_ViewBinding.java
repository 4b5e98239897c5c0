/*
 * Binds a speed-order chart controller's ChartScrollFrame and ptsLabel from a root view the caller
 * supplies, and drops both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame;

public final class SpeedOrderChartViewController_ViewBinding implements Unbinder {
  private SpeedOrderChartViewController target;

  /**
   * No single-argument constructor exists here, so the caller always supplies the root view to
   * search.
   */
  public SpeedOrderChartViewController_ViewBinding(SpeedOrderChartViewController target,
      View view) {
    this.target = target;

    target.chartScrollFrame = Utils.findRequiredViewAsType(view, R.id.chart_scroll_frame, "field 'chartScrollFrame'", ChartScrollFrame.class);
    // Both views are required; if pts_label is absent the constructor throws after
    // chartScrollFrame has already been set.
    target.ptsLabel = Utils.findRequiredViewAsType(view, R.id.pts_label, "field 'ptsLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SpeedOrderChartViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartScrollFrame = null;
    target.ptsLabel = null;
  }
}
