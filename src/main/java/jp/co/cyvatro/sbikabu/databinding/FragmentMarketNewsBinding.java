/*
 * Data binding for the fragment_market_news layout. It exposes a FrameLayout and a SegmentButtons
 * as final fields, and keeps the MarketNewsViewController in mController. The static inflate and
 * bind overloads all target R.layout.fragment_market_news. ViewDataBinding returns the concrete
 * subclass, which resolves both views and stores the controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.market.news.MarketNewsViewController;

public abstract class FragmentMarketNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout newsTableFrameView;

  @NonNull
  public final SegmentButtons newsTypeSegment;

  @Bindable
  protected MarketNewsViewController mController;

  /**
   * The frame view comes before the segment in the parameter list, whatever their positions in the
   * layout's bindings array.
   */
  protected FragmentMarketNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout newsTableFrameView, SegmentButtons newsTypeSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTableFrameView = newsTableFrameView;
    this.newsTypeSegment = newsTypeSegment;
  }

  /**
   * Null is accepted; the implementation decides whether any view update follows.
   */
  public abstract void setController(@Nullable MarketNewsViewController controller);

  @Nullable
  public MarketNewsViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentMarketNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketNewsBinding>inflateInternal(inflater, R.layout.fragment_market_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketNewsBinding>inflateInternal(inflater, R.layout.fragment_market_news, null, false, component);
  }

  @NonNull
  public static FragmentMarketNewsBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_market_news view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketNewsBinding)bind(component, view, R.layout.fragment_market_news);
  }
}
