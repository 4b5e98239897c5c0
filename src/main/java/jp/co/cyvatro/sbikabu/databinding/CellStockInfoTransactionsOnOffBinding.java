/*
 * Turns the cell_stock_info_transactions_on_off layout into a binding with final title and value
 * label fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms, and the one-argument bind does
 * the same. Each path therefore reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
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
 * Typed references to the title and value labels of R.layout.cell_stock_info_transactions_on_off.
 */
public abstract class CellStockInfoTransactionsOnOffBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel valueLabel;

  /**
   * The labels arrive already located by the subclass and stay fixed for the binding's lifetime.
   */
  protected CellStockInfoTransactionsOnOffBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel titleLabel, SmartLabel valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static CellStockInfoTransactionsOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockInfoTransactionsOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root directly; false only uses root for layout
    // parameters and leaves adding to the caller.
    return ViewDataBinding.<CellStockInfoTransactionsOnOffBinding>inflateInternal(inflater, R.layout.cell_stock_info_transactions_on_off, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockInfoTransactionsOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockInfoTransactionsOnOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root stays detached until the caller adds it.
    return ViewDataBinding.<CellStockInfoTransactionsOnOffBinding>inflateInternal(inflater, R.layout.cell_stock_info_transactions_on_off, null, false, component);
  }

  public static CellStockInfoTransactionsOnOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockInfoTransactionsOnOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind builds for this layout id.
    return (CellStockInfoTransactionsOnOffBinding)bind(component, view, R.layout.cell_stock_info_transactions_on_off);
  }
}
