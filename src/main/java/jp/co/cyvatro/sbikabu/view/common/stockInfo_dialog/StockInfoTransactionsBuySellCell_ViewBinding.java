/*
 * Binds a StockInfoTransactionsBuySellCell's title, buy and sell labels, looking them up under the
 * cell itself or under a supplied source view. unbind releases all three and throws if called a
 * second time.
 */
package jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockInfoTransactionsBuySellCell_ViewBinding implements Unbinder {
  private StockInfoTransactionsBuySellCell target;

  public StockInfoTransactionsBuySellCell_ViewBinding(StockInfoTransactionsBuySellCell target) {
    this(target, target);
  }

  public StockInfoTransactionsBuySellCell_ViewBinding(StockInfoTransactionsBuySellCell target,
      View source) {
    this.target = target;

    // Lookups run in field order, so a failure on title_label leaves buyLabel and sellLabel
    // unassigned because the exception stops the constructor.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.buyLabel = Utils.findRequiredViewAsType(source, R.id.buy_label, "field 'buyLabel'", SmartLabel.class);
    target.sellLabel = Utils.findRequiredViewAsType(source, R.id.sell_label, "field 'sellLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    StockInfoTransactionsBuySellCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.buyLabel = null;
    target.sellLabel = null;
  }
}
