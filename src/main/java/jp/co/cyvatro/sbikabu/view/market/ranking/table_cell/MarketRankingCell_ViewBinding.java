/*
 * Connects a market ranking cell's rank, name, exchange, trade-value, tick image and stop-level
 * views to the ids in its layout, and releases them again. Binding happens once, in a constructor
 * that walks the ids under a source view. unbind drops every reference so the cell no longer holds
 * the view tree. A second unbind call throws because the stored target is already null.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking.table_cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MarketRankingCell_ViewBinding implements Unbinder {
  private MarketRankingCell target;

  public MarketRankingCell_ViewBinding(MarketRankingCell target) {
    this(target, target);
  }

  public MarketRankingCell_ViewBinding(MarketRankingCell target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // found view is not the requested class. Lookups before the failing one have already been
    // assigned by then.
    target.rankNoLabel = Utils.findRequiredViewAsType(source, R.id.rank_number_label, "field 'rankNoLabel'", SmartLabel.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label, "field 'productNameLabel'", SmartLabel.class);
    target.exchangeNameLabel = Utils.findRequiredViewAsType(source, R.id.exchange_name_label, "field 'exchangeNameLabel'", SmartLabel.class);
    target.firstTradeContainerView = Utils.findRequiredViewAsType(source, R.id.first_trade_container_layout, "field 'firstTradeContainerView'", SmartConstraintLayout.class);
    target.firstTradeValue1Label = Utils.findRequiredViewAsType(source, R.id.first_trade_value1_label, "field 'firstTradeValue1Label'", SmartLabel.class);
    target.tickImageView = Utils.findRequiredViewAsType(source, R.id.tick_image_view, "field 'tickImageView'", UIImageView.class);
    target.stopLevelLabel = Utils.findRequiredViewAsType(source, R.id.stop_level_label, "field 'stopLevelLabel'", SmartLabel.class);
    // The first trade container must be a SmartConstraintLayout, but this one is fetched as a
    // plain View with no type check, so any view class under that id is accepted.
    target.secondTradeContainerView = Utils.findRequiredView(source, R.id.second_trade_container_layout, "field 'secondTradeContainerView'");
    target.secondTradeValue1Label = Utils.findRequiredViewAsType(source, R.id.second_trade_value1_label, "field 'secondTradeValue1Label'", SmartLabel.class);
    target.tradeValue2Label = Utils.findRequiredViewAsType(source, R.id.trade_value2_label, "field 'tradeValue2Label'", SmartLabel.class);
    target.tradeValue3Label = Utils.findRequiredViewAsType(source, R.id.trade_value3_label, "field 'tradeValue3Label'", SmartLabel.class);
    target.tradeValue4Label = Utils.findRequiredViewAsType(source, R.id.trade_value4_label, "field 'tradeValue4Label'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    MarketRankingCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankNoLabel = null;
    target.productNameLabel = null;
    target.exchangeNameLabel = null;
    target.firstTradeContainerView = null;
    target.firstTradeValue1Label = null;
    target.tickImageView = null;
    target.stopLevelLabel = null;
    target.secondTradeContainerView = null;
    target.secondTradeValue1Label = null;
    target.tradeValue2Label = null;
    target.tradeValue3Label = null;
    target.tradeValue4Label = null;
  }
}
