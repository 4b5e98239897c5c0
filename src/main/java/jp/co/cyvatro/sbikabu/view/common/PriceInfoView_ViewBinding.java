/*
 * Gives a PriceInfoView its time, price, change and change-percentage labels plus a trade tone
 * image and label, found by ID under a source view, and clears them in unbind. The class is not
 * final, so a subclass can extend it.
 */
package jp.co.cyvatro.sbikabu.view.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class PriceInfoView_ViewBinding implements Unbinder {
  private PriceInfoView target;

  public PriceInfoView_ViewBinding(PriceInfoView target) {
    this(target, target);
  }

  public PriceInfoView_ViewBinding(PriceInfoView target, View source) {
    this.target = target;

    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", SmartLabel.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", SmartLabel.class);
    // This field has the plain ImageView type while the other five use SmartLabel. The view under
    // up_down_image_view must be an ImageView or a subclass of it, or the type check throws.
    target.tradeToneImage = Utils.findRequiredViewAsType(source, R.id.up_down_image_view, "field 'tradeToneImage'", ImageView.class);
    target.changeLabel = Utils.findRequiredViewAsType(source, R.id.change_label, "field 'changeLabel'", SmartLabel.class);
    target.changePercentageLabel = Utils.findRequiredViewAsType(source, R.id.change_percentage_label, "field 'changePercentageLabel'", SmartLabel.class);
    target.tradeToneLabel = Utils.findRequiredViewAsType(source, R.id.trade_tone_label, "field 'tradeToneLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    PriceInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLabel = null;
    target.priceLabel = null;
    target.tradeToneImage = null;
    target.changeLabel = null;
    target.changePercentageLabel = null;
    target.tradeToneLabel = null;
  }
}
