/*
 * Binds the four subviews of a StockAlertListCell (delete button, two labels and an arrow image)
 * to the cell's fields by resource id, and nulls them in unbind. The one-argument constructor uses
 * the cell itself as the view to search, so the cell must already contain its inflated layout.
 */
package jp.co.cyvatro.sbikabu.view.alert.stock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class StockAlertListCell_ViewBinding implements Unbinder {
  private StockAlertListCell target;

  public StockAlertListCell_ViewBinding(StockAlertListCell target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing from source or the found view is not the stated class,
   * so a failed lookup leaves the later fields unassigned.
   */
  public StockAlertListCell_ViewBinding(StockAlertListCell target, View source) {
    this.target = target;

    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", SmartButton.class);
    target.stockInfoLabel = Utils.findRequiredViewAsType(source, R.id.stock_info_label, "field 'stockInfoLabel'", SmartLabel.class);
    target.notificationInfoLabel = Utils.findRequiredViewAsType(source, R.id.notification_info_label, "field 'notificationInfoLabel'", SmartLabel.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_image_view, "field 'arrowImageView'", UIImageView.class);
  }

  @Override
  public void unbind() {
    StockAlertListCell target = this.target;
    // The binding remembers its target only until the first unbind, so a second call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteButton = null;
    target.stockInfoLabel = null;
    target.notificationInfoLabel = null;
    target.arrowImageView = null;
  }
}
