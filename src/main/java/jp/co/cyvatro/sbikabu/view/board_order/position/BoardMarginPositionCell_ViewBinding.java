/*
 * Connects a position-list cell to the seven labels in its layout, so that the cell's fields point
 * at live views. Each label is looked up by resource id under a source view and checked against
 * the label type. unbind later clears those fields, and it may be called only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.board_order.position;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class BoardMarginPositionCell_ViewBinding implements Unbinder {
  private BoardMarginPositionCell target;

  /**
   * A one-argument form that searches the cell's own view tree. Passing the cell as the source
   * compiles only because the cell itself is a View.
   */
  public BoardMarginPositionCell_ViewBinding(BoardMarginPositionCell target) {
    this(target, target);
  }

  public BoardMarginPositionCell_ViewBinding(BoardMarginPositionCell target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or the view
    // has the wrong type, so a layout without this id fails at construction rather than later.
    target.stockNameLabel = Utils.findRequiredViewAsType(source, R.id.stock_name_label, "field 'stockNameLabel'", SmartLabel.class);
    target.securityLabel = Utils.findRequiredViewAsType(source, R.id.security_label, "field 'securityLabel'", SmartLabel.class);
    target.limitLabel = Utils.findRequiredViewAsType(source, R.id.limit_label, "field 'limitLabel'", SmartLabel.class);
    target.presentValueLabel = Utils.findRequiredViewAsType(source, R.id.present_value_label, "field 'presentValueLabel'", SmartLabel.class);
    target.positionCountLabel = Utils.findRequiredViewAsType(source, R.id.positionCount_label, "field 'positionCountLabel'", SmartLabel.class);
    target.uplLabel = Utils.findRequiredViewAsType(source, R.id.upl_label, "field 'uplLabel'", SmartLabel.class);
    target.uplPercentageLabel = Utils.findRequiredViewAsType(source, R.id.upl_percentage_label, "field 'uplPercentageLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BoardMarginPositionCell target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockNameLabel = null;
    target.securityLabel = null;
    target.limitLabel = null;
    target.presentValueLabel = null;
    target.positionCountLabel = null;
    target.uplLabel = null;
    target.uplPercentageLabel = null;
  }
}
