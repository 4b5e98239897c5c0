/*
 * Declares the typed binding for the settings fragment layout. It exposes the cancel and OK
 * buttons, header view and table view, and holds the SettingViewController that the subclass wires
 * to the buttons. The static inflate and bind methods produce the binding for
 * R.layout.fragment_setting. Overloads without a binding component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding.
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
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.setting.SettingViewController;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton buttonCancel;

  @NonNull
  public final GradientButton buttonOk;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final KabuTableView tableView;

  @Bindable
  protected SettingViewController mController;

  /**
   * The subclass passes the views in already resolved from its bindings array, in this parameter
   * order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton buttonCancel, GradientButton buttonOk, HeaderView headerView,
      KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.headerView = headerView;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable SettingViewController controller);

  @Nullable
  public SettingViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated views.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the result is inflated with no parent.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
