/*
 * Looks up the title label, order title label, table view, segment buttons and decide button of a
 * MarginPositionSelectDialogViewController inside a given root and stores them in its fields;
 * unbind sets them back to null. There is only the two-argument constructor, so the caller always
 * supplies the root view to search.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.position_select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class MarginPositionSelectDialogViewController_ViewBinding implements Unbinder {
  private MarginPositionSelectDialogViewController target;

  public MarginPositionSelectDialogViewController_ViewBinding(
      MarginPositionSelectDialogViewController target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    // orderTitleLabel must be a GradientLabel rather than a SmartLabel like titleLabel; a layout
    // with another class under this id makes construction throw.
    target.orderTitleLabel = Utils.findRequiredViewAsType(source, R.id.order_title_label, "field 'orderTitleLabel'", GradientLabel.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.segments = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segments'", SegmentButtons.class);
    target.decideButton = Utils.findRequiredViewAsType(source, R.id.decide_button, "field 'decideButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    MarginPositionSelectDialogViewController target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.orderTitleLabel = null;
    target.tableView = null;
    target.segments = null;
    target.decideButton = null;
  }
}
