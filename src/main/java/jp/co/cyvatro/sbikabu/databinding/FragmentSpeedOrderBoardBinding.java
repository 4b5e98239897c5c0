/*
 * Typed access to the fragment_speed_order_board layout. It holds its market title label and table
 * view, plus a StockBoardViewController. Static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds a concrete subclass. That subclass passes the two views into the
 * constructor, and setController is left to it.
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

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController;

/**
 * Both view fields are set once in the constructor and are marked non-null.
 */
public abstract class FragmentSpeedOrderBoardBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel marketTitleLabel;

  @NonNull
  public final KabuTableView tableView;

  /**
   * Written by the subclass's setController and returned by getController; it stays null until
   * set.
   */
  @Bindable
  protected StockBoardViewController mController;

  /**
   * The two views must be passed in this order, label first and table second.
   */
  protected FragmentSpeedOrderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel marketTitleLabel, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketTitleLabel = marketTitleLabel;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable StockBoardViewController controller);

  @Nullable
  public StockBoardViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentSpeedOrderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedOrderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root acts as in LayoutInflater: it supplies layout parameters, and receives the new tree
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSpeedOrderBoardBinding>inflateInternal(inflater, R.layout.fragment_speed_order_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedOrderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedOrderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentSpeedOrderBoardBinding>inflateInternal(inflater, R.layout.fragment_speed_order_board, null, false, component);
  }

  @NonNull
  public static FragmentSpeedOrderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedOrderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_speed_order_board.
    return (FragmentSpeedOrderBoardBinding)bind(component, view, R.layout.fragment_speed_order_board);
  }
}
