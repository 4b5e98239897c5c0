/*
 * Holds typed references to the views of the stock alert setting layout, plus a nullable
 * controller variable, with static factories that inflate or bind that layout. The overloads
 * without a component argument look up the default binding component and forward to the deprecated
 * overloads. Those pass R.layout.fragment_stock_alert_setting to the base class. A concrete
 * subclass implements setController and applies the controller to the views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertSettingViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

/**
 * All view fields are final and assigned once in the constructor from views the subclass has
 * located in the layout.
 */
public abstract class FragmentStockAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final GradientButton completeButton;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final KabuLoopPagerView pagerView;

  @NonNull
  public final SegmentButtons segmentedButton;

  @NonNull
  public final FrameLayout view;

  /**
   * Null until setController stores a controller; getController returns it as it stands.
   */
  @Bindable
  protected StockAlertSettingViewController mController;

  protected FragmentStockAlertSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton cancelButton, GradientButton completeButton,
      LinearLayout containerView, HeaderView headerView, KabuLoopPagerView pagerView,
      SegmentButtons segmentedButton, FrameLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.containerView = containerView;
    this.headerView = headerView;
    this.pagerView = pagerView;
    this.segmentedButton = segmentedButton;
    this.view = view;
  }

  public abstract void setController(@Nullable StockAlertSettingViewController controller);

  @Nullable
  public StockAlertSettingViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentStockAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; only the deprecated overload lets a caller
    // pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_stock_alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view detached for the
    // caller to add.
    return ViewDataBinding.<FragmentStockAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_stock_alert_setting, null, false, component);
  }

  @NonNull
  public static FragmentStockAlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAlertSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding attached to this view for the setting layout, and the
    // result is cast to this type.
    return (FragmentStockAlertSettingBinding)bind(component, view, R.layout.fragment_stock_alert_setting);
  }
}
