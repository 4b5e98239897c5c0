/*
 * Abstract binding type for the fragment_margin_balance layout, exposing a KabuTableView and an
 * indicator FrameLayout as final fields. It declares no variables, so a caller only inflates or
 * binds it and then works with the two views directly. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The default DataBindingComponent is
 * used when no component is passed.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentMarginBalanceBinding extends ViewDataBinding {
  /**
   * This is a FrameLayout; the subclass fills it from slot 2.
   */
  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final KabuTableView table;

  /**
   * The subclass supplies the two views after mapping them from the inflated tree, in the order
   * indicator then table.
   */
  protected FragmentMarginBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout indicatorView, KabuTableView table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.table = table;
  }

  @NonNull
  public static FragmentMarginBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMarginBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentMarginBalanceBinding>inflateInternal(inflater, R.layout.fragment_margin_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMarginBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentMarginBalanceBinding>inflateInternal(inflater, R.layout.fragment_margin_balance, null, false, component);
  }

  @NonNull
  public static FragmentMarginBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMarginBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_margin_balance.
    return (FragmentMarginBalanceBinding)bind(component, view, R.layout.fragment_margin_balance);
  }
}
