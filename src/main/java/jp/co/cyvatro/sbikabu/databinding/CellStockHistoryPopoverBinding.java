/*
 * Exposes the code and name labels of the stock history popover cell, plus static helpers that
 * inflate cell_stock_history_popover or bind to a view built from it. All helpers lead into
 * ViewDataBinding, which creates the concrete subclass, and the overloads without a component use
 * DataBindingUtil's default component. Both labels are final and set once in the constructor.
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

public abstract class CellStockHistoryPopoverBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel codeLabel;

  @NonNull
  public final SmartLabel nameLabel;

  /**
   * The subclass passes both labels in code-then-name order, matching its casts of bindings 1 and
   * 2.
   */
  protected CellStockHistoryPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull SmartLabel codeLabel, @NonNull SmartLabel nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static CellStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return (CellStockHistoryPopoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_stock_history_popover, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached and with no parent.
    return (CellStockHistoryPopoverBinding)ViewDataBinding.<CellStockHistoryPopoverBinding>inflateInternal(inflater, R.layout.cell_stock_history_popover, null, false, component);
  }

  public static CellStockHistoryPopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockHistoryPopoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (CellStockHistoryPopoverBinding)bind(component, view, R.layout.cell_stock_history_popover);
  }
}
