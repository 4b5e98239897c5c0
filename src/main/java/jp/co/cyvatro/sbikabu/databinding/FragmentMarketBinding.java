/*
 * Data binding for the fragment_market layout. It exposes the header, the HeaderSegmentButtons
 * segment and the KabuLoopPagerView as final fields, and holds the MarketViewController in
 * mController. The static inflate and bind overloads all resolve to R.layout.fragment_market.
 * ViewDataBinding then returns the concrete subclass, which supplies the three views.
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

import corelib.ui.HeaderSegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;
import jp.co.cyvatro.sbikabu.view.market.MarketViewController;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final HeaderSegmentButtons mainSegment;

  @NonNull
  public final KabuLoopPagerView pagerView;

  @Bindable
  protected MarketViewController mController;

  /**
   * Views must be passed in the declared order: header, segment, pager. They are assigned once and
   * never replaced.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, HeaderSegmentButtons mainSegment, KabuLoopPagerView pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mainSegment = mainSegment;
    this.pagerView = pagerView;
  }

  /**
   * Implementations decide whether a new controller triggers any view update.
   */
  public abstract void setController(@Nullable MarketViewController controller);

  @Nullable
  public MarketViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from fragment_market instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
