/*
 * Connects the margin position list controller to its segment buttons, summary labels, changeable
 * header label and the frame that holds the table. The views are looked up by id under a source
 * view that the caller supplies. unbind clears them again, and it may run only once.
 */
package jp.co.cyvatro.sbikabu.view.board_order.position;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class BoardMarginPositionListViewController_ViewBinding implements Unbinder {
  private BoardMarginPositionListViewController target;

  /**
   * There is no one-argument constructor, so the controller need not be a View; the caller must
   * pass the root view that contains all six ids.
   */
  public BoardMarginPositionListViewController_ViewBinding(
      BoardMarginPositionListViewController target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped id aborts construction, so the
    // fields after it stay unassigned.
    target.subSegment = Utils.findRequiredViewAsType(source, R.id.board_order_segment, "field 'subSegment'", SegmentButtons.class);
    target.recordCountLabel = Utils.findRequiredViewAsType(source, R.id.record_count_label, "field 'recordCountLabel'", SmartLabel.class);
    target.uplSumPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_sum_percentage_label, "field 'uplSumPercentageLabel'", SmartLabel.class);
    target.uplSumLabel = Utils.findRequiredViewAsType(source, R.id.upl_sum_label, "field 'uplSumLabel'", SmartLabel.class);
    target.tableHeaderChangeableLabel = Utils.findRequiredViewAsType(source, R.id.table_header_changeable_label, "field 'tableHeaderChangeableLabel'", SmartLabel.class);
    target.tableFrameView = Utils.findRequiredViewAsType(source, R.id.table_frame_view, "field 'tableFrameView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BoardMarginPositionListViewController target = this.target;
    // A null target means unbind already ran, so the state exception marks the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subSegment = null;
    target.recordCountLabel = null;
    target.uplSumPercentageLabel = null;
    target.uplSumLabel = null;
    target.tableHeaderChangeableLabel = null;
    target.tableFrameView = null;
  }
}
