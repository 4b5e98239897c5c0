/*
 * Provides a typed holder for the views of the fragment_watch_list_popover layout: a DialogView
 * and a KabuTableView, exposed as final fields. A caller gets an instance in one of two ways. It
 * can inflate the layout with one of the inflate overloads, or attach to an already inflated view
 * with bind. Each overload fills in any missing parent, attach flag or DataBindingComponent, then
 * ends in a ViewDataBinding call keyed by the same layout resource id. The data binding library
 * then supplies the subclass that resolves the views.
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
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentWatchListPopoverBinding extends ViewDataBinding {
  @NonNull
  public final DialogView dialogView;

  @NonNull
  public final KabuTableView listTableView;

  /**
   * Stores the views that the subclass has already resolved. _localFieldCount is passed straight
   * to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected FragmentWatchListPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogView dialogView, KabuTableView listTableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.listTableView = listTableView;
  }

  @NonNull
  public static FragmentWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent held by DataBindingUtil, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListPopoverBinding>inflateInternal(inflater, R.layout.fragment_watch_list_popover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The next overload passes null and false, so the layout is inflated
    // detached and its root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListPopoverBinding>inflateInternal(inflater, R.layout.fragment_watch_list_popover, null, false, component);
  }

  @NonNull
  public static FragmentWatchListPopoverBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout. The cast in the two-argument
    // overload assumes the view really came from fragment_watch_list_popover.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListPopoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWatchListPopoverBinding)bind(component, view, R.layout.fragment_watch_list_popover);
  }
}
