/*
 * Connects a TradeMenuViewController to the widgets under a given root view through ButterKnife's
 * Unbinder contract, and later releases them. The constructor looks up each id under source and
 * writes the cast view into the matching controller field. unbind clears the same eleven fields.
 * Construction comes first, and unbind may succeed only once per instance.
 */
package jp.co.cyvatro.sbikabu.view.common.trade_menu;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class TradeMenuViewController_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind. The null value is what marks the
   * bindings as cleared.
   */
  private TradeMenuViewController target;

  /**
   * All lookups happen at once, in field order. If an id is absent under source, or its view is
   * not the requested class, ButterKnife's helper throws IllegalStateException and names the field
   * from the description string. Fields assigned before that point stay set.
   */
  public TradeMenuViewController_ViewBinding(TradeMenuViewController target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.cashSellButton = Utils.findRequiredViewAsType(source, R.id.cash_sell_button, "field 'cashSellButton'", SmartButton.class);
    target.marginNewBuyButton = Utils.findRequiredViewAsType(source, R.id.margin_new_buy_button, "field 'marginNewBuyButton'", SmartButton.class);
    target.marginNewSellButton = Utils.findRequiredViewAsType(source, R.id.margin_new_sell_button, "field 'marginNewSellButton'", SmartButton.class);
    target.marginCloseSellButton = Utils.findRequiredViewAsType(source, R.id.margin_close_sell_button, "field 'marginCloseSellButton'", SmartButton.class);
    target.marginCloseBuyButton = Utils.findRequiredViewAsType(source, R.id.margin_close_buy_button, "field 'marginCloseBuyButton'", SmartButton.class);
    target.genbikiButton = Utils.findRequiredViewAsType(source, R.id.genbiki_button, "field 'genbikiButton'", SmartButton.class);
    target.genwatashiButton = Utils.findRequiredViewAsType(source, R.id.genwatashi_button, "field 'genwatashiButton'", SmartButton.class);
    target.positionDetailButton = Utils.findRequiredViewAsType(source, R.id.position_detail_button, "field 'positionDetailButton'", SmartButton.class);
    // The two menu containers are typed as ConstraintLayout, so the layout must declare them with
    // that class or its subclasses.
    target.positionMenuView = Utils.findRequiredViewAsType(source, R.id.position_menu_view, "field 'positionMenuView'", ConstraintLayout.class);
    target.orderMenuView = Utils.findRequiredViewAsType(source, R.id.order_menu_view, "field 'orderMenuView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TradeMenuViewController target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.cashSellButton = null;
    target.marginNewBuyButton = null;
    target.marginNewSellButton = null;
    target.marginCloseSellButton = null;
    target.marginCloseBuyButton = null;
    target.genbikiButton = null;
    target.genwatashiButton = null;
    target.positionDetailButton = null;
    target.positionMenuView = null;
    target.orderMenuView = null;
  }
}
