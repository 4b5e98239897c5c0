/*
 * Declares typed handles to the investment input layout's views, a bindable controller slot, and
 * static factories that inflate or bind that layout. Each factory without a component argument
 * supplies the default data binding component and delegates to its deprecated overload. That
 * overload asks the library to inflate or bind R.layout.fragment_investment_input. A subclass
 * fills the view fields through the protected constructor and implements setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputViewController;

public abstract class FragmentInvestmentInputBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final GradientButton confirmButton;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final GradientButton marginCallButton;

  @NonNull
  public final FrameLayout notificationView;

  @NonNull
  public final KabuTableView tableViewInvestment;

  @NonNull
  public final SmartLabel themeInvestLabel;

  @NonNull
  public final Guideline verticleLineLeft;

  @NonNull
  public final Guideline verticleLineRight;

  /**
   * Marked bindable so its changes can be announced under a property id. The subclass's
   * setController assigns it and schedules a rebind.
   */
  @Bindable
  protected InvestmentInputViewController mController;

  /**
   * Receives views that the subclass has already located, and stores each one unchanged in the
   * matching public field.
   */
  protected FragmentInvestmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton closeButton, GradientButton confirmButton, HeaderView headerView,
      GradientButton marginCallButton, FrameLayout notificationView,
      KabuTableView tableViewInvestment, SmartLabel themeInvestLabel, Guideline verticleLineLeft,
      Guideline verticleLineRight) {
    // _localFieldCount tells the library how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.headerView = headerView;
    this.marginCallButton = marginCallButton;
    this.notificationView = notificationView;
    this.tableViewInvestment = tableViewInvestment;
    this.themeInvestLabel = themeInvestLabel;
    this.verticleLineLeft = verticleLineLeft;
    this.verticleLineRight = verticleLineRight;
  }

  /**
   * The subclass stores the controller, marks the binding dirty and requests a rebind.
   */
  public abstract void setController(@Nullable InvestmentInputViewController controller);

  @Nullable
  public InvestmentInputViewController getController() {
    // Returns whatever setController last stored, or null before any controller has been set.
    return mController;
  }

  @NonNull
  public static FragmentInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds; the cast narrows the result
    // to this type.
    return (FragmentInvestmentInputBinding)ViewDataBinding.<FragmentInvestmentInputBinding>inflateInternal(inflater, R.layout.fragment_investment_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not added to any view
    // group.
    return (FragmentInvestmentInputBinding)ViewDataBinding.<FragmentInvestmentInputBinding>inflateInternal(inflater, R.layout.fragment_investment_input, null, false, component);
  }

  @NonNull
  public static FragmentInvestmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that has already been inflated, instead of inflating a new one.
    return (FragmentInvestmentInputBinding)bind(component, view, R.layout.fragment_investment_input);
  }
}
