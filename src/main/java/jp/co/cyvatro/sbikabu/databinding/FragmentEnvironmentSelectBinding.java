/*
 * Declares a binding for the environment select layout that exposes its views as final fields and
 * holds a bindable controller. The header label, the OK button, and each row container with its
 * pulldown button are passed in once by the subclass constructor and never change. A concrete
 * subclass implements setController, and getController returns whatever was last stored. Static
 * inflate and bind methods create or attach a binding for R.layout.fragment_environment_select.
 * The overloads without a component use DataBindingUtil's default component.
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

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public abstract class FragmentEnvironmentSelectBinding extends ViewDataBinding {
  /**
   * Each SmartLinerLayout field is paired by name with the PulldownButton field that follows it,
   * such as appConfigLinear and appConfigPullDown.
   */
  @NonNull
  public final SmartLinerLayout appConfigLinear;

  @NonNull
  public final PulldownButton appConfigPullDown;

  @NonNull
  public final SmartButton buttonOk;

  @NonNull
  public final SmartLinerLayout chartfolioLinear;

  @NonNull
  public final PulldownButton chartfolioPullDown;

  @NonNull
  public final SmartLabel headerLabel;

  @NonNull
  public final SmartLinerLayout ifisLinear;

  @NonNull
  public final PulldownButton ifisPullDown;

  @NonNull
  public final SmartLinerLayout incentiveLinear;

  @NonNull
  public final PulldownButton incentivePullDown;

  @NonNull
  public final SmartLinerLayout izanagiLinear;

  @NonNull
  public final PulldownButton izanagiPullDown;

  @NonNull
  public final SmartLinerLayout kairosLinear;

  @NonNull
  public final PulldownButton kairosPullDown;

  @NonNull
  public final SmartLinerLayout mtsLinear;

  @NonNull
  public final PulldownButton mtsPullDown;

  @NonNull
  public final SmartLinerLayout themeLinear;

  @NonNull
  public final SmartLinerLayout themePerformanceLinear;

  @NonNull
  public final PulldownButton themePerformancePullDown;

  @NonNull
  public final PulldownButton themePullDown;

  @Bindable
  protected EnvironmentSelectViewController mController;

  /**
   * The subclass passes each view already cast from the layout, in this parameter order. The
   * _localFieldCount value goes to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected FragmentEnvironmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLinerLayout appConfigLinear, PulldownButton appConfigPullDown, SmartButton buttonOk,
      SmartLinerLayout chartfolioLinear, PulldownButton chartfolioPullDown, SmartLabel headerLabel,
      SmartLinerLayout ifisLinear, PulldownButton ifisPullDown, SmartLinerLayout incentiveLinear,
      PulldownButton incentivePullDown, SmartLinerLayout izanagiLinear, PulldownButton izanagiPullDown,
      SmartLinerLayout kairosLinear, PulldownButton kairosPullDown, SmartLinerLayout mtsLinear,
      PulldownButton mtsPullDown, SmartLinerLayout themeLinear, SmartLinerLayout themePerformanceLinear,
      PulldownButton themePerformancePullDown, PulldownButton themePullDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appConfigLinear = appConfigLinear;
    this.appConfigPullDown = appConfigPullDown;
    this.buttonOk = buttonOk;
    this.chartfolioLinear = chartfolioLinear;
    this.chartfolioPullDown = chartfolioPullDown;
    this.headerLabel = headerLabel;
    this.ifisLinear = ifisLinear;
    this.ifisPullDown = ifisPullDown;
    this.incentiveLinear = incentiveLinear;
    this.incentivePullDown = incentivePullDown;
    this.izanagiLinear = izanagiLinear;
    this.izanagiPullDown = izanagiPullDown;
    this.kairosLinear = kairosLinear;
    this.kairosPullDown = kairosPullDown;
    this.mtsLinear = mtsLinear;
    this.mtsPullDown = mtsPullDown;
    this.themeLinear = themeLinear;
    this.themePerformanceLinear = themePerformanceLinear;
    this.themePerformancePullDown = themePerformancePullDown;
    this.themePullDown = themePullDown;
  }

  /**
   * Implemented by the subclass, which is also responsible for scheduling a rebind after storing
   * the controller.
   */
  public abstract void setController(@Nullable EnvironmentSelectViewController Controller);

  @Nullable
  public EnvironmentSelectViewController getController() {
    // Returns null until a controller has been set.
    return mController;
  }

  @NonNull
  public static FragmentEnvironmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<FragmentEnvironmentSelectBinding>inflateInternal(inflater, R.layout.fragment_environment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnvironmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new view is not attached to
    // anything.
    return ViewDataBinding.<FragmentEnvironmentSelectBinding>inflateInternal(inflater, R.layout.fragment_environment_select, null, false, component);
  }

  public static FragmentEnvironmentSelectBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvironmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against fragment_environment_select's layout id, then casts the result to this type.
    return (FragmentEnvironmentSelectBinding)bind(component, view, R.layout.fragment_environment_select);
  }
}
