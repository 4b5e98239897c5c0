/*
 * Binds the price-list controller's view fields to views in an inflated layout and later releases
 * them. The constructor looks up each view by resource id through ButterKnife's Utils and stores
 * it in the matching field of the target. unbind() nulls those same fields and forgets the target,
 * so each binding can be unbound only once. The controller should touch these fields only after
 * the constructor has run and before unbind().
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class PriceListViewController_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the controller; it is nulled there, and that null is how a
   * second unbind() is detected.
   */
  private PriceListViewController target;

  public PriceListViewController_ViewBinding(PriceListViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and it puts the quoted field name in that error.
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", KabuTableView.class);
    target.askPriceLabel = Utils.findRequiredViewAsType(source, R.id.ask_price_label, "field 'askPriceLabel'", SmartLabel.class);
    target.bidPriceLabel = Utils.findRequiredViewAsType(source, R.id.bid_price_label, "field 'bidPriceLabel'", SmartLabel.class);
    target.heatChartMinuteLabel = Utils.findRequiredViewAsType(source, R.id.heat_chart_minute_label, "field 'heatChartMinuteLabel'", SmartLabel.class);
    target.openingPriceLabel = Utils.findRequiredViewAsType(source, R.id.opening_price_label, "field 'openingPriceLabel'", SmartLabel.class);
    target.closingPriceLabel = Utils.findRequiredViewAsType(source, R.id.closing_price_label, "field 'closingPriceLabel'", SmartLabel.class);
    target.fourthRowView = Utils.findRequiredViewAsType(source, R.id.fourth_row_view, "field 'fourthRowView'", LinearLayout.class);
    target.sectionView = Utils.findRequiredViewAsType(source, R.id.section_view, "field 'sectionView'", SmartButton.class);
    target.tableHeaderView = Utils.findRequiredViewAsType(source, R.id.table_header_view, "field 'tableHeaderView'", ConstraintLayout.class);
    target.thirdRowSwitchImageView = Utils.findRequiredViewAsType(source, R.id.third_row_switch_imageView, "field 'thirdRowSwitchImageView'", ImageView.class);
    // The separator is bound as a plain View, so only its presence is required, not a particular
    // class.
    target.thirdSeparator = Utils.findRequiredView(source, R.id.separator_3, "field 'thirdSeparator'");
    target.helpArea = Utils.findRequiredViewAsType(source, R.id.help_area, "field 'helpArea'", SmartFrameLayout.class);
  }

  @Override
  public void unbind() {
    PriceListViewController target = this.target;
    // A null target means unbind() already ran, so a repeated call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the controller holds no references to
    // the views after unbinding.
    target.tableView = null;
    target.askPriceLabel = null;
    target.bidPriceLabel = null;
    target.heatChartMinuteLabel = null;
    target.openingPriceLabel = null;
    target.closingPriceLabel = null;
    target.fourthRowView = null;
    target.sectionView = null;
    target.tableHeaderView = null;
    target.thirdRowSwitchImageView = null;
    target.thirdSeparator = null;
    target.helpArea = null;
  }
}
