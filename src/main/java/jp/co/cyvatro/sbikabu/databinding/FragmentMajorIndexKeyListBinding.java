/*
 * Abstract binding type for the fragment_major_index_key_list layout. It exposes the header, the
 * draggable list, the footer and two gradient buttons as final fields, and it holds the controller
 * whose handlers the buttons call. Callers get an instance only through the static inflate and
 * bind methods. The shorter overloads fill in the default DataBindingComponent and forward to the
 * longer ones, which call ViewDataBinding.inflateInternal or bind with this layout id. The
 * concrete subclass implements setController, which marks the binding dirty so the button
 * listeners are rebound.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController;

public abstract class FragmentMajorIndexKeyListBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final GradientButton completeButton;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final DraggableRecyclerView tableView;

  @Bindable
  protected MajorIndexKeyListViewController mController;

  /**
   * The subclass has already located the views in the inflated tree; _localFieldCount is the
   * number of observable fields the layout tracks and goes straight to ViewDataBinding.
   */
  protected FragmentMajorIndexKeyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton cancelButton, GradientButton completeButton,
      LinearLayout footerView, HeaderView headerView, DraggableRecyclerView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.footerView = footerView;
    this.headerView = headerView;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable MajorIndexKeyListViewController Controller);

  @Nullable
  public MajorIndexKeyListViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the process-wide one from DataBindingUtil, which stays null unless
    // the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is checked only by the generic cast, so the layout id passed here must be
    // the one this class belongs to.
    return ViewDataBinding.<FragmentMajorIndexKeyListBinding>inflateInternal(inflater, R.layout.fragment_major_index_key_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, and no parent-derived layout params are
    // applied to it.
    return ViewDataBinding.<FragmentMajorIndexKeyListBinding>inflateInternal(inflater, R.layout.fragment_major_index_key_list, null, false, component);
  }

  @NonNull
  public static FragmentMajorIndexKeyListBinding bind(@NonNull View view) {
    // This binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMajorIndexKeyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_major_index_key_list, which is the layout id
    // passed to bind.
    return (FragmentMajorIndexKeyListBinding)bind(component, view, R.layout.fragment_major_index_key_list);
  }
}
