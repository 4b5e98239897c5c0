/*
 * Turns the cell_stock_info_transactions_buy_sell layout into a binding whose three final label
 * fields give direct access to the title, buy and sell views. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Only those twins
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so every entry
 * point ends in one of those two calls.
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

/**
 * Typed references to the title, buy and sell labels of
 * R.layout.cell_stock_info_transactions_buy_sell.
 */
public abstract class CellStockInfoTransactionsBuySellBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel buyLabel;

  @NonNull
  public final SmartLabel sellLabel;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Each label is stored once here and never reassigned; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected CellStockInfoTransactionsBuySellBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel buyLabel, SmartLabel sellLabel, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLabel = buyLabel;
    this.sellLabel = sellLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellStockInfoTransactionsBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, the caller
    // still has to add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockInfoTransactionsBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStockInfoTransactionsBuySellBinding>inflateInternal(inflater, R.layout.cell_stock_info_transactions_buy_sell, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockInfoTransactionsBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockInfoTransactionsBuySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellStockInfoTransactionsBuySellBinding>inflateInternal(inflater, R.layout.cell_stock_info_transactions_buy_sell, null, false, component);
  }

  public static CellStockInfoTransactionsBuySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockInfoTransactionsBuySellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the result is then
    // cast to this type.
    return (CellStockInfoTransactionsBuySellBinding)bind(component, view, R.layout.cell_stock_info_transactions_buy_sell);
  }
}
