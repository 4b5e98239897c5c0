/*
 * Provides a typed holder for the watch list registration popover layout: its container layout, a
 * guide frame, a DialogView and a KabuTableView. No variables are declared, so callers use it only
 * to inflate the layout and reach those views. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by the fragment_watch_list_reg_popover resource id. The deprecated
 * variants additionally take an explicit DataBindingComponent.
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
import corelib.ui.SmartFrameLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentWatchListRegPopoverBinding extends ViewDataBinding {
  /**
   * The layout's root view. The subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final SmartConstraintLayout containerView;

  @NonNull
  public final DialogView dialogView;

  @NonNull
  public final SmartFrameLayout guideView;

  @NonNull
  public final KabuTableView tableView;

  /**
   * Receives the views in parameter order, which is not the order of their bindings slots.
   */
  protected FragmentWatchListRegPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartConstraintLayout containerView, DialogView dialogView,
      SmartFrameLayout guideView, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.dialogView = dialogView;
    this.guideView = guideView;
    this.tableView = tableView;
  }

  @NonNull
  public static FragmentWatchListRegPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With a non-null root, the view gets that parent's layout params,
    // and it is also added to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListRegPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListRegPopoverBinding>inflateInternal(inflater, R.layout.fragment_watch_list_reg_popover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchListRegPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListRegPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListRegPopoverBinding>inflateInternal(inflater, R.layout.fragment_watch_list_reg_popover, null, false, component);
  }

  @NonNull
  public static FragmentWatchListRegPopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListRegPopoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_watch_list_reg_popover.
    return (FragmentWatchListRegPopoverBinding)bind(component, view, R.layout.fragment_watch_list_reg_popover);
  }
}
