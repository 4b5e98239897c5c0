/*
 * Binds a price alert product info view's price info view, seven price and volume labels, and a
 * bottom row view, taking them from its own view tree or from a given root. unbind nulls all nine
 * fields and the stored target, after which a second call throws.
 */
package jp.co.cyvatro.sbikabu.view.alert.price;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public class PriceAlertProductInfoView_ViewBinding implements Unbinder {
  private PriceAlertProductInfoView target;

  public PriceAlertProductInfoView_ViewBinding(PriceAlertProductInfoView target) {
    // Uses the view itself as the search root, so all nine ids must be found within this view's
    // own tree.
    this(target, target);
  }

  public PriceAlertProductInfoView_ViewBinding(PriceAlertProductInfoView target, View source) {
    this.target = target;

    // A view of any class other than PriceInfoView under this id makes the lookup throw at binding
    // time.
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info_view, "field 'priceInfoView'", PriceInfoView.class);
    target.highLabel = Utils.findRequiredViewAsType(source, R.id.high_label, "field 'highLabel'", SmartLabel.class);
    target.lowLabel = Utils.findRequiredViewAsType(source, R.id.low_label, "field 'lowLabel'", SmartLabel.class);
    target.openLabel = Utils.findRequiredViewAsType(source, R.id.open_label, "field 'openLabel'", SmartLabel.class);
    target.closeLabel = Utils.findRequiredViewAsType(source, R.id.close_label, "field 'closeLabel'", SmartLabel.class);
    target.yearlyHighLabel = Utils.findRequiredViewAsType(source, R.id.yearly_high_label, "field 'yearlyHighLabel'", SmartLabel.class);
    target.yearlyLowLabel = Utils.findRequiredViewAsType(source, R.id.yearly_low_label, "field 'yearlyLowLabel'", SmartLabel.class);
    target.volumeLabel = Utils.findRequiredViewAsType(source, R.id.volume_label, "field 'volumeLabel'", SmartLabel.class);
    // bottomRow gets no class check and is kept as a plain View.
    target.bottomRow = Utils.findRequiredView(source, R.id.bottom_row, "field 'bottomRow'");
  }

  @Override
  public void unbind() {
    PriceAlertProductInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceInfoView = null;
    target.highLabel = null;
    target.lowLabel = null;
    target.openLabel = null;
    target.closeLabel = null;
    target.yearlyHighLabel = null;
    target.yearlyLowLabel = null;
    target.volumeLabel = null;
    target.bottomRow = null;
  }
}
