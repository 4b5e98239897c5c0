/*
 * Gives typed access to the fragment_investment_confirm layout: two linear layouts, cancel and
 * order buttons, an order-confirmation label, a gradient label, a table view and a title label,
 * plus a controller variable. The static inflate and bind methods produce an instance of the
 * concrete subclass, which passes the views it finds to the protected constructor and implements
 * setController. Each overload without a component uses DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one, so every path uses
 * R.layout.fragment_investment_confirm.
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

import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmViewController;

public abstract class FragmentInvestmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SmartLinerLayout background;

  @NonNull
  public final SmartLinerLayout bottomLayout;

  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final SmartLabel confirmOrderLabel;

  @NonNull
  public final GradientLabel gradientLabel;

  @NonNull
  public final GradientButton orderButton;

  @NonNull
  public final KabuTableView tableViewInvestmentConfirm;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Holds the controller set through setController. It is null until the first call, and
   * getController returns it as is.
   */
  @Bindable
  protected InvestmentConfirmViewController mController;

  /**
   * Stores each view reference passed in by the subclass constructor. The base ViewDataBinding
   * keeps the component, the root and the count of observed fields.
   */
  protected FragmentInvestmentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLinerLayout background, SmartLinerLayout bottomLayout,
      GradientButton cancelButton, SmartLabel confirmOrderLabel, GradientLabel gradientLabel,
      GradientButton orderButton, KabuTableView tableViewInvestmentConfirm, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.confirmOrderLabel = confirmOrderLabel;
    this.gradientLabel = gradientLabel;
    this.orderButton = orderButton;
    this.tableViewInvestmentConfirm = tableViewInvestmentConfirm;
    this.titleLabel = titleLabel;
  }

  /**
   * The subclass implementation stores the controller and schedules a rebind so the layout's
   * bindings use the new value.
   */
  public abstract void setController(@Nullable InvestmentConfirmViewController controller);

  @Nullable
  public InvestmentConfirmViewController getController() {
    return mController;
  }

  /**
   * Inflates with the default component. The parent may be null, and attachToRoot controls whether
   * the new layout is added to it.
   */
  @NonNull
  public static FragmentInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, the parent and the component to inflateInternal, which inflates the
    // layout and returns the binding for it.
    return ViewDataBinding.<FragmentInvestmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_investment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root still has to be placed
    // by the caller.
    return ViewDataBinding.<FragmentInvestmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_investment_confirm, null, false, component);
  }

  @NonNull
  public static FragmentInvestmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class creates for the given view, and the
    // result is cast to this type.
    return (FragmentInvestmentConfirmBinding)bind(component, view, R.layout.fragment_investment_confirm);
  }
}
