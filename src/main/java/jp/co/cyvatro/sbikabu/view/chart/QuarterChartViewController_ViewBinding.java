/*
 * Connects the quarter chart controller to four chart scroll frames, arranged as left and right,
 * top and bottom, and to one label. The views are found by id under a caller-supplied source view.
 * unbind releases them, and it is allowed once per binding.
 */
package jp.co.cyvatro.sbikabu.view.chart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class QuarterChartViewController_ViewBinding implements Unbinder {
  private QuarterChartViewController target;

  public QuarterChartViewController_ViewBinding(QuarterChartViewController target, View source) {
    this.target = target;

    // All four frames use the same type and differ only by id. Swapping two ids in the layout
    // would place the charts in swapped positions without raising any error.
    target.leftTopChartFrame = Utils.findRequiredViewAsType(source, R.id.left_top_chart, "field 'leftTopChartFrame'", ChartScrollFrame.class);
    target.rightTopChartFrame = Utils.findRequiredViewAsType(source, R.id.right_top_chart, "field 'rightTopChartFrame'", ChartScrollFrame.class);
    target.leftBottomChartFrame = Utils.findRequiredViewAsType(source, R.id.left_bottom_chart, "field 'leftBottomChartFrame'", ChartScrollFrame.class);
    target.rightBottomChartFrame = Utils.findRequiredViewAsType(source, R.id.right_bottom_chart, "field 'rightBottomChartFrame'", ChartScrollFrame.class);
    target.minuteDisabledLabel = Utils.findRequiredViewAsType(source, R.id.minute_disabled_label, "field 'minuteDisabledLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    QuarterChartViewController target = this.target;
    // A null target shows that unbind already ran; throwing here rejects the repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTopChartFrame = null;
    target.rightTopChartFrame = null;
    target.leftBottomChartFrame = null;
    target.rightBottomChartFrame = null;
    target.minuteDisabledLabel = null;
  }
}
