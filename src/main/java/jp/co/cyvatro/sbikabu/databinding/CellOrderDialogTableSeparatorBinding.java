/*
 * Gives typed access to the order-dialog table separator layout, which has no named child views,
 * so the class only supplies ways to obtain a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_order_dialog_table_separator. Each bind
 * overload ends in ViewDataBinding.bind for a view that already exists. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the form that takes one.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellOrderDialogTableSeparatorBinding extends ViewDataBinding {
  /**
   * Takes no view references because the layout exposes none; the local field count goes straight
   * to ViewDataBinding.
   */
  protected CellOrderDialogTableSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellOrderDialogTableSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the three-argument overload too; with attachToRoot true the inflated view is
   * added to root, with false root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static CellOrderDialogTableSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderDialogTableSeparatorBinding>inflateInternal(inflater, R.layout.cell_order_dialog_table_separator, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderDialogTableSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view is unattached and has
   * no parent layout params until added somewhere.
   */
  @NonNull
  @Deprecated
  public static CellOrderDialogTableSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOrderDialogTableSeparatorBinding>inflateInternal(inflater, R.layout.cell_order_dialog_table_separator, null, false, component);
  }

  public static CellOrderDialogTableSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind is fixed, so the view is expected to come from
   * the separator layout before the result is cast.
   */
  @Deprecated
  public static CellOrderDialogTableSeparatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellOrderDialogTableSeparatorBinding)bind(component, view, R.layout.cell_order_dialog_table_separator);
  }
}
