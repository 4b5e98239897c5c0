/*
 * Abstract binding for the watch-list edit layout. It exposes three buttons, the footer, the
 * header, the new-list name field and the draggable list as final fields, and holds the bindable
 * WatchListEditViewController. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_watch_list_edit. The concrete
 * subclass passes the located views to the constructor and implements setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.DraggableRecyclerView;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.watchlist.list_edit.WatchListEditViewController;

public abstract class FragmentWatchListEditBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final GradientButton completeButton;

  @NonNull
  public final GradientButton createButton;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartTextField newListNameTextField;

  @NonNull
  public final DraggableRecyclerView tableView;

  @Bindable
  protected WatchListEditViewController mController;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass picks each one from
   * its slot in the binding array.
   */
  protected FragmentWatchListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton cancelButton, GradientButton completeButton, GradientButton createButton,
      LinearLayout footerView, HeaderView headerView, SmartTextField newListNameTextField,
      DraggableRecyclerView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.createButton = createButton;
    this.footerView = footerView;
    this.headerView = headerView;
    this.newListNameTextField = newListNameTextField;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable WatchListEditViewController controller);

  @Nullable
  public WatchListEditViewController getController() {
    return mController;
  }

  /**
   * When attachToRoot is false, the root only lends layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentWatchListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the edit layout with the given component; the overloads without a component pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListEditBinding>inflateInternal(inflater, R.layout.fragment_watch_list_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentWatchListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListEditBinding>inflateInternal(inflater, R.layout.fragment_watch_list_edit, null, false, component);
  }

  @NonNull
  public static FragmentWatchListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding class by layout id, so view must be the root of an inflated
   * fragment_watch_list_edit layout.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchListEditBinding)bind(component, view, R.layout.fragment_watch_list_edit);
  }
}
