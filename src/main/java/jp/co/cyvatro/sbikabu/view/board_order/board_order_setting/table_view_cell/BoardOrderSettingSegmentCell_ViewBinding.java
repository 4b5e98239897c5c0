/*
 * Connects a BoardOrderSettingSegmentCell's only bound field, orderSegment, to the order_segment
 * view and releases it on unbind().
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;

public final class BoardOrderSettingSegmentCell_ViewBinding implements Unbinder {
  private BoardOrderSettingSegmentCell target;

  public BoardOrderSettingSegmentCell_ViewBinding(BoardOrderSettingSegmentCell target) {
    this(target, target);
  }

  public BoardOrderSettingSegmentCell_ViewBinding(BoardOrderSettingSegmentCell target, View source) {
    this.target = target;

    target.orderSegment = Utils.findRequiredViewAsType(source, R.id.order_segment, "field 'orderSegment'", SegmentButtons.class);
  }

  @Override
  public void unbind() {
    BoardOrderSettingSegmentCell target = this.target;
    // A null target means unbind() has already run; throwing here makes a repeated unbind fail
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the cell no longer holds a reference to the segment view.
    target.orderSegment = null;
  }
}
