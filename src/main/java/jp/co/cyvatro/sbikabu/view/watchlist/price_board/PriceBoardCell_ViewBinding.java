/*
 * Wires the thirteen typed subviews and the plain contentView of a PriceBoardCell and nulls all
 * fourteen fields on unbind. The views come from a root view, or from the cell itself through the
 * one-argument constructor. Each lookup throws if its id is missing, and the typed ones also throw
 * if the view has the wrong class, so the cell's layout must hold every id. Several fields differ
 * in name from their ids, such as timeLabel bound to trdtim1Label.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_board;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class PriceBoardCell_ViewBinding implements Unbinder {
  private PriceBoardCell target;

  public PriceBoardCell_ViewBinding(PriceBoardCell target) {
    // Passing the cell as source requires it to be a View whose hierarchy holds all fourteen ids.
    this(target, target);
  }

  public PriceBoardCell_ViewBinding(PriceBoardCell target, View source) {
    this.target = target;

    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.trdtim1Label, "field 'timeLabel'", SmartLabel.class);
    target.productAndExchangeLabel = Utils.findRequiredViewAsType(source, R.id.productAndExchangeLabel, "field 'productAndExchangeLabel'", SmartLabel.class);
    target.exchangeNameLabel = Utils.findRequiredViewAsType(source, R.id.exchangeNameLabel, "field 'exchangeNameLabel'", SmartLabel.class);
    target.prctck1FImage = Utils.findRequiredViewAsType(source, R.id.prctck1FImage, "field 'prctck1FImage'", UIImageView.class);
    // The ids for priceLabel, changeLabel and changePercentageLabel do not match the field names;
    // only the id decides which view is found.
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.trdprc1Label, "field 'priceLabel'", SmartLabel.class);
    target.changeLabel = Utils.findRequiredViewAsType(source, R.id.netchng1Label, "field 'changeLabel'", SmartLabel.class);
    target.changePercentageLabel = Utils.findRequiredViewAsType(source, R.id.pctchngLabel, "field 'changePercentageLabel'", SmartLabel.class);
    target.highLabel = Utils.findRequiredViewAsType(source, R.id.highLabel, "field 'highLabel'", SmartLabel.class);
    target.lowLabel = Utils.findRequiredViewAsType(source, R.id.lowLabel, "field 'lowLabel'", SmartLabel.class);
    target.openLabel = Utils.findRequiredViewAsType(source, R.id.openLabel, "field 'openLabel'", SmartLabel.class);
    target.closeLabel = Utils.findRequiredViewAsType(source, R.id.closeLabel, "field 'closeLabel'", SmartLabel.class);
    target.volumeLabel = Utils.findRequiredViewAsType(source, R.id.volumeLabel, "field 'volumeLabel'", SmartLabel.class);
    target.vwapLabel = Utils.findRequiredViewAsType(source, R.id.vwapLabel, "field 'vwapLabel'", SmartLabel.class);
    // Uses the untyped lookup, so contentView is stored as a plain View with only a presence check
    // and no class check.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
  }

  @Override public void unbind() {
    PriceBoardCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLabel = null;
    target.productAndExchangeLabel = null;
    target.exchangeNameLabel = null;
    target.prctck1FImage = null;
    target.priceLabel = null;
    target.changeLabel = null;
    target.changePercentageLabel = null;
    target.highLabel = null;
    target.lowLabel = null;
    target.openLabel = null;
    target.closeLabel = null;
    target.volumeLabel = null;
    target.vwapLabel = null;
    target.contentView = null;
  }
}
