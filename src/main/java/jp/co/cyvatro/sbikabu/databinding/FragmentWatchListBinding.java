/*
 * Abstract binding for the watch-list layout. It exposes the header, the juggling scroll view and
 * the segment switch as final fields and holds the bindable WatchListViewController. Instances
 * come from the static inflate and bind overloads, which all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_watch_list. The concrete subclass
 * hands the found views to the constructor and implements setController.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.SlideSwitch;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView;
import jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController;

public abstract class FragmentWatchListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final KabuJugglingScrollView jugglingView;

  @NonNull
  public final SlideSwitch mainSegment;

  @Bindable
  protected WatchListViewController mController;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the subclass's mapBindings call.
   */
  protected FragmentWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, KabuJugglingScrollView jugglingView, SlideSwitch mainSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.jugglingView = jugglingView;
    this.mainSegment = mainSegment;
  }

  public abstract void setController(@Nullable WatchListViewController controller);

  @Nullable
  public WatchListViewController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and builds its binding with the given component; the overloads without a
   * component pass DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListBinding>inflateInternal(inflater, R.layout.fragment_watch_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListBinding>inflateInternal(inflater, R.layout.fragment_watch_list, null, false, component);
  }

  @NonNull
  public static FragmentWatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind resolves the binding class from the layout id, so view must be the root of an inflated
   * fragment_watch_list layout for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchListBinding)bind(component, view, R.layout.fragment_watch_list);
  }
}
