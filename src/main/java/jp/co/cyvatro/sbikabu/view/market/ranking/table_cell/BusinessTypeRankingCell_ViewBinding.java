/*
 * Connects the five rank, sector, price and change labels of a business-type ranking cell to the
 * views in its layout, and later detaches them. A constructor looks up each id under a source view
 * and stores the cast result in the matching cell field. unbind clears the same fields and may be
 * called at most once per binding.
 */
package jp.co.cyvatro.sbikabu.view.market.ranking.table_cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class BusinessTypeRankingCell_ViewBinding implements Unbinder {
  private BusinessTypeRankingCell target;

  /**
   * Used when the cell is itself the view whose layout holds the ids, so it serves as both the
   * target and the lookup root.
   */
  public BusinessTypeRankingCell_ViewBinding(BusinessTypeRankingCell target) {
    this(target, target);
  }

  public BusinessTypeRankingCell_ViewBinding(BusinessTypeRankingCell target, View source) {
    this.target = target;

    target.rankNumberLabel = Utils.findRequiredViewAsType(source, R.id.rank_number_label, "field 'rankNumberLabel'", SmartLabel.class);
    target.sectorNameLabel = Utils.findRequiredViewAsType(source, R.id.sector_name_label, "field 'sectorNameLabel'", SmartLabel.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", SmartLabel.class);
    target.changeLabel = Utils.findRequiredViewAsType(source, R.id.change_label, "field 'changeLabel'", SmartLabel.class);
    target.changePercentageLabel = Utils.findRequiredViewAsType(source, R.id.change_percentage_label, "field 'changePercentageLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BusinessTypeRankingCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankNumberLabel = null;
    target.sectorNameLabel = null;
    target.priceLabel = null;
    target.changeLabel = null;
    target.changePercentageLabel = null;
  }
}
