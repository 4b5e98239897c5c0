/*
 * Exposes the views of the fragment_stock_history_popover layout as typed final fields: a
 * SmartConstraintLayout containerView, a DialogView and a KabuTableView. The layout has no
 * bindable variables. The static inflate and bind helpers pass this layout's id and a binding
 * component to ViewDataBinding and cast the result. A subclass fills the three fields once through
 * the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentStockHistoryPopoverBinding extends ViewDataBinding {
  @NonNull
  public final SmartConstraintLayout containerView;

  @NonNull
  public final DialogView dialogView;

  @NonNull
  public final KabuTableView tableView;

  /**
   * Arguments are taken by position, so the subclass must pass the container, the dialog and the
   * table in that order.
   */
  protected FragmentStockHistoryPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartConstraintLayout containerView, DialogView dialogView,
      KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.dialogView = dialogView;
    this.tableView = tableView;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockHistoryPopoverBinding>inflateInternal(inflater, R.layout.fragment_stock_history_popover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the popover view is not attached anywhere.
   */
  @NonNull
  public static FragmentStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockHistoryPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockHistoryPopoverBinding>inflateInternal(inflater, R.layout.fragment_stock_history_popover, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static FragmentStockHistoryPopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_stock_history_popover.
   */
  @Deprecated
  public static FragmentStockHistoryPopoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockHistoryPopoverBinding)bind(component, view, R.layout.fragment_stock_history_popover);
  }
}
