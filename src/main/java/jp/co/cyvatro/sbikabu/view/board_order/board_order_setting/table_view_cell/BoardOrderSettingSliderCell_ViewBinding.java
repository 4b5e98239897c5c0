/*
 * Wires the five views that a BoardOrderSettingSliderCell uses for its time control: a label, a
 * layout, a slider and two step buttons. unbind() clears all five. The cell can bind against
 * itself or against another view passed in.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;

public final class BoardOrderSettingSliderCell_ViewBinding implements Unbinder {
  private BoardOrderSettingSliderCell target;

  public BoardOrderSettingSliderCell_ViewBinding(BoardOrderSettingSliderCell target) {
    this(target, target);
  }

  public BoardOrderSettingSliderCell_ViewBinding(BoardOrderSettingSliderCell target, View source) {
    this.target = target;

    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", SmartLabel.class);
    // Despite its name, timeLabelTopConstraint receives the SmartConstraintLayout with id
    // top_layout rather than a constraint object, and code using the field gets that layout.
    target.timeLabelTopConstraint = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'timeLabelTopConstraint'", SmartConstraintLayout.class);
    target.timeSlider = Utils.findRequiredViewAsType(source, R.id.time_slider, "field 'timeSlider'", KabuSlider.class);
    target.timeReduceButton = Utils.findRequiredViewAsType(source, R.id.time_reduce_button, "field 'timeReduceButton'", GradientButton.class);
    target.timeIncreaseButton = Utils.findRequiredViewAsType(source, R.id.time_increase_button, "field 'timeIncreaseButton'", GradientButton.class);
  }

  @Override
  public void unbind() {
    BoardOrderSettingSliderCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means any later unbind() call throws at the check above.
    this.target = null;

    target.timeLabel = null;
    target.timeLabelTopConstraint = null;
    target.timeSlider = null;
    target.timeReduceButton = null;
    target.timeIncreaseButton = null;
  }
}
