/*
 * Fills an SBI ranking cell's rank, product name, market and trd_sale_prc labels from its layout,
 * and clears them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking.table_cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class SbiRankingCell_ViewBinding implements Unbinder {
  private SbiRankingCell target;

  /**
   * Lets a cell that is itself a View bind against its own children by passing itself as the
   * source.
   */
  public SbiRankingCell_ViewBinding(SbiRankingCell target) {
    this(target, target);
  }

  public SbiRankingCell_ViewBinding(SbiRankingCell target, View source) {
    this.target = target;

    target.rankNumberLabel = Utils.findRequiredViewAsType(source, R.id.rank_number_label, "field 'rankNumberLabel'", SmartLabel.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.product_name_label, "field 'productNameLabel'", SmartLabel.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.trdSalePrcLabel = Utils.findRequiredViewAsType(source, R.id.trd_sale_prc_label, "field 'trdSalePrcLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its fields can still be
    // cleared afterwards. The null check makes a repeated unbind throw instead of doing nothing.
    SbiRankingCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankNumberLabel = null;
    target.productNameLabel = null;
    target.marketLabel = null;
    target.trdSalePrcLabel = null;
  }
}
