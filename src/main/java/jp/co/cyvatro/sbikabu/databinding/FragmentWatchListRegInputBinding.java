/*
 * Provides a typed holder for the watch list registration input layout. It exposes the title
 * label, name text field, footer, and close and register buttons, plus one bindable variable: a
 * WatchListRegInputViewController. The subclass wires both button clicks to that controller once
 * setController has been called and the pending bindings have run. Instances come from the inflate
 * overloads or from bind. These all resolve the fragment_watch_list_reg_input layout and differ
 * only in parent, attach flag and DataBindingComponent.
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

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController;

public abstract class FragmentWatchListRegInputBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final SmartTextField nameTextField;

  @NonNull
  public final GradientButton registerButton;

  /**
   * Holds the controller currently bound to the layout and may be null. setController in the
   * subclass writes it, and getController reads it back.
   */
  @Bindable
  protected WatchListRegInputViewController mController;

  @NonNull
  public final SmartLabel titleLabel;

  protected FragmentWatchListRegInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton closeButton, LinearLayout footerView,
      SmartTextField nameTextField, GradientButton registerButton, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footerView = footerView;
    this.nameTextField = nameTextField;
    this.registerButton = registerButton;
    this.titleLabel = titleLabel;
  }

  /**
   * The implementation stores the controller, sets a dirty bit and requests a rebind. If the
   * controller is null, both buttons are left without click listeners after the next rebind.
   */
  public abstract void setController(@Nullable WatchListRegInputViewController controller);

  @Nullable
  public WatchListRegInputViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentWatchListRegInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. When attachToRoot is true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListRegInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListRegInputBinding>inflateInternal(inflater, R.layout.fragment_watch_list_reg_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchListRegInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListRegInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListRegInputBinding>inflateInternal(inflater, R.layout.fragment_watch_list_reg_input, null, false, component);
  }

  @NonNull
  public static FragmentWatchListRegInputBinding bind(@NonNull View view) {
    // Attaches to an existing view. The cast in the two-argument overload assumes the view was
    // inflated from fragment_watch_list_reg_input.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListRegInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWatchListRegInputBinding)bind(component, view, R.layout.fragment_watch_list_reg_input);
  }
}
