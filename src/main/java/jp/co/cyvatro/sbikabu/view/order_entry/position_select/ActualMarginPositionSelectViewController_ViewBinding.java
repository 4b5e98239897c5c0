/*
 * Looks up six views by id under a root view, stores them in fields of an
 * ActualMarginPositionSelectViewController, and clears them again on unbind. The constructor does
 * every lookup at once, so the source layout must already hold each id. unbind must come after
 * construction and may run only once.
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
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class ActualMarginPositionSelectViewController_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private ActualMarginPositionSelectViewController target;

  public ActualMarginPositionSelectViewController_ViewBinding(
      ActualMarginPositionSelectViewController target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not of the given class; lookups already done stay
    // assigned.
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.orderTitleLabel = Utils.findRequiredViewAsType(source, R.id.order_title_label, "field 'orderTitleLabel'", GradientLabel.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.segments = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segments'", SegmentButtons.class);
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfoView'", PriceInfoView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    ActualMarginPositionSelectViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketLabel = null;
    target.orderTitleLabel = null;
    target.tableView = null;
    target.segments = null;
    target.priceInfoView = null;
    target.infoButton = null;
  }
}
