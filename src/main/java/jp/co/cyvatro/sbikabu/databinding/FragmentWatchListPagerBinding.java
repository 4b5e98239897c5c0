/*
 * Abstract binding for the watch-list pager layout. The layout takes no variables, and its only
 * exposed view is the root FrameLayout, held as viewContainer. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_watch_list_pager. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWatchListPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewContainer;

  /**
   * The concrete subclass passes the root view itself as viewContainer.
   */
  protected FragmentWatchListPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContainer = viewContainer;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static FragmentWatchListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the pager layout and builds its binding with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListPagerBinding>inflateInternal(inflater, R.layout.fragment_watch_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, passing the component through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListPagerBinding>inflateInternal(inflater, R.layout.fragment_watch_list_pager, null, false, component);
  }

  @NonNull
  public static FragmentWatchListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind resolves the binding class by layout id, so view must be the root of an inflated
   * fragment_watch_list_pager layout.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchListPagerBinding)bind(component, view, R.layout.fragment_watch_list_pager);
  }
}
