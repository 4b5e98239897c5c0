/*
 * Gives typed access to the fragment_index_alert_setting layout: two gradient buttons, a frame
 * container and a header view, plus a controller variable. The inflate and bind factories build an
 * instance of the concrete subclass, which fills these fields from the views it finds and
 * implements setController. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, so the layout id is
 * named in only three places.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;

public abstract class FragmentIndexAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final GradientButton completeButton;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final HeaderView headerView;

  /**
   * The controller last given to setController, or null before the first call. The subclass reads
   * it when rebinding the cancel and complete buttons.
   */
  @Bindable
  protected IndexAlertSettingViewController mController;

  protected FragmentIndexAlertSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton cancelButton, GradientButton completeButton,
      FrameLayout containerView, HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.containerView = containerView;
    this.headerView = headerView;
  }

  /**
   * The subclass stores the controller, sets a dirty flag and requests a rebind, so the button
   * listeners are replaced on the next binding pass.
   */
  public abstract void setController(@Nullable IndexAlertSettingViewController controller);

  @Nullable
  public IndexAlertSettingViewController getController() {
    return mController;
  }

  /**
   * The parent root may be null. attachToRoot decides whether the inflated layout is added to it
   * or only measured against it.
   */
  @NonNull
  public static FragmentIndexAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, both with
    // R.layout.fragment_index_alert_setting.
    return ViewDataBinding.<FragmentIndexAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_index_alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<FragmentIndexAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_index_alert_setting, null, false, component);
  }

  @NonNull
  public static FragmentIndexAlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexAlertSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class uses the layout id to create the matching binding for an existing view; the
    // result is cast to this type.
    return (FragmentIndexAlertSettingBinding)bind(component, view, R.layout.fragment_index_alert_setting);
  }
}
