/*
 * Typed binding for cell_stock_alert_list with four views (arrow image, delete button and two info
 * labels) and one bindable variable, a StockAlertListCell controller. Its factories inflate or
 * bind the layout the same way as the other cell bindings, ending in
 * ViewDataBinding.inflateInternal or bind with this layout id. The controller sits in mController
 * and is read through getController. It is written only through the abstract setController, whose
 * body a concrete subclass supplies.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell;

public abstract class CellStockAlertListBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView arrowImageView;

  @NonNull
  public final SmartButton deleteButton;

  @NonNull
  public final SmartLabel notificationInfoLabel;

  @NonNull
  public final SmartLabel stockInfoLabel;

  @Bindable
  protected StockAlertListCell mController;

  protected CellStockAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView arrowImageView, SmartButton deleteButton, SmartLabel notificationInfoLabel,
      SmartLabel stockInfoLabel) {
    // The constructor stores the four view references once; the controller is not taken here and
    // starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.deleteButton = deleteButton;
    this.notificationInfoLabel = notificationInfoLabel;
    this.stockInfoLabel = stockInfoLabel;
  }

  /**
   * This class only declares the setter and holds the field. A subclass decides how a new
   * controller is stored and reaches the views.
   */
  public abstract void setController(@Nullable StockAlertListCell controller);

  @Nullable
  public StockAlertListCell getController() {
    return mController;
  }

  @NonNull
  public static CellStockAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only supplies layout parameters for the
    // inflated tree.
    return ViewDataBinding.<CellStockAlertListBinding>inflateInternal(inflater, R.layout.cell_stock_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root and then sets a
    // controller.
    return ViewDataBinding.<CellStockAlertListBinding>inflateInternal(inflater, R.layout.cell_stock_alert_list, null, false, component);
  }

  public static CellStockAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_stock_alert_list.
    return (CellStockAlertListBinding)bind(component, view, R.layout.cell_stock_alert_list);
  }
}
