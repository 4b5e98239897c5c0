/*
 * Exposes the two id-bearing views of the stock price detail layout, a FrameLayout and a
 * KabuTableView, as final fields on a ViewDataBinding subclass. A caller gets an instance in one
 * of two ways: by inflating R.layout.fragment_stock_price_detail through an inflate overload, or
 * by attaching to an already inflated root with bind. Each overload without a component argument
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The concrete subclass
 * passes the views to the protected constructor, so each field is set once and never reassigned.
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

public abstract class FragmentStockPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final KabuTableView table;

  /**
   * The view arguments arrive already found in the inflated tree, and _localFieldCount tells the
   * base class how many observable slots to allocate.
   */
  protected FragmentStockPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout indicatorView, KabuTableView table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.table = table;
  }

  @NonNull
  public static FragmentStockPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id. When attachToRoot is true the new view is
    // added to root; otherwise root, if non-null, only supplies layout parameters.
    return ViewDataBinding.<FragmentStockPriceDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockPriceDetailBinding>inflateInternal(inflater, R.layout.fragment_stock_price_detail, null, false, component);
  }

  public static FragmentStockPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockPriceDetailBinding)bind(component, view, R.layout.fragment_stock_price_detail);
  }
}
