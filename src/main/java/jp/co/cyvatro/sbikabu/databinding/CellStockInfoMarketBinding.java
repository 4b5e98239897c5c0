/*
 * Gives typed access to the title and value labels of the stock info market cell, plus static
 * helpers that inflate cell_stock_info_market or bind to a view already built from it. Each helper
 * reaches ViewDataBinding, which picks the concrete binding for the layout, and the helpers
 * without a component pass DataBindingUtil's default component. The labels are final and set only
 * in the constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellStockInfoMarketBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel valueLabel;

  /**
   * The subclass passes the two labels in title-then-value order.
   */
  protected CellStockInfoMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SmartLabel titleLabel, @NonNull SmartLabel valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static CellStockInfoMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockInfoMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the new view only when attachToRoot is true.
    return (CellStockInfoMarketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_stock_info_market, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockInfoMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockInfoMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent, which the caller must add to a parent itself.
    return (CellStockInfoMarketBinding)ViewDataBinding.<CellStockInfoMarketBinding>inflateInternal(inflater, R.layout.cell_stock_info_market, null, false, component);
  }

  public static CellStockInfoMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockInfoMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from cell_stock_info_market instead of inflating a new one.
    return (CellStockInfoMarketBinding)bind(component, view, R.layout.cell_stock_info_market);
  }
}
