/*
 * Holds typed references to the views of the fragment_cash_position_detail layout and a bindable
 * detail controller, and offers static factories that inflate that layout or wrap a view already
 * built from it. As in the list binding, overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that pass the layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, which receives the found views
 * through the protected constructor. Setting the controller is left abstract for that subclass.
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

import corelib.ui.BaseScrollView;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

/**
 * Every public view field is final and non-null after construction, so callers use them directly
 * without lookups.
 */
public abstract class FragmentCashPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel accountLabel;

  @NonNull
  public final SmartLinerLayout accountRowView;

  @NonNull
  public final SmartLabel azukariKbnLabel;

  @NonNull
  public final SmartLabel detailPriceLabel;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel holdTypeLabel;

  @NonNull
  public final SmartLabel kaitsukePriceLabel;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SmartLabel positionLabel;

  @NonNull
  public final PriceInfoView priceInfoView;

  @NonNull
  public final BaseScrollView scrollView;

  @NonNull
  public final SmartLabel securityCodeLabel;

  @NonNull
  public final SmartLinerLayout stackView;

  @NonNull
  public final SmartLabel stockNameLabel;

  @NonNull
  public final SmartConstraintLayout topLayout;

  @NonNull
  public final GradientButton tradeButton;

  @NonNull
  public final SmartLabel unactualyQuantityLabel;

  @NonNull
  public final SmartLabel uplLabel;

  @NonNull
  public final SmartLabel uplRateLabel;

  @NonNull
  public final SmartLabel valuationPriceChangeLabel;

  @NonNull
  public final SmartLabel valuationPriceChangeRateLabel;

  @NonNull
  public final SmartLabel valuationPriceLabel;

  @Bindable
  protected CashPositionDetailViewController mController;

  /**
   * Stores the view arguments in the order declared; several share the type SmartLabel, so a
   * subclass that passes two of them swapped still compiles but binds the wrong views to the
   * fields.
   */
  protected FragmentCashPositionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel accountLabel, SmartLinerLayout accountRowView,
      SmartLabel azukariKbnLabel, SmartLabel detailPriceLabel, LinearLayout footerView,
      HeaderView headerView, SmartLabel holdTypeLabel, SmartLabel kaitsukePriceLabel,
      SmartLabel marketLabel, SmartLabel positionLabel, PriceInfoView priceInfoView,
      BaseScrollView scrollView, SmartLabel securityCodeLabel, SmartLinerLayout stackView,
      SmartLabel stockNameLabel, SmartConstraintLayout topLayout, GradientButton tradeButton,
      SmartLabel unactualyQuantityLabel, SmartLabel uplLabel, SmartLabel uplRateLabel,
      SmartLabel valuationPriceChangeLabel, SmartLabel valuationPriceChangeRateLabel,
      SmartLabel valuationPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLabel = accountLabel;
    this.accountRowView = accountRowView;
    this.azukariKbnLabel = azukariKbnLabel;
    this.detailPriceLabel = detailPriceLabel;
    this.footerView = footerView;
    this.headerView = headerView;
    this.holdTypeLabel = holdTypeLabel;
    this.kaitsukePriceLabel = kaitsukePriceLabel;
    this.marketLabel = marketLabel;
    this.positionLabel = positionLabel;
    this.priceInfoView = priceInfoView;
    this.scrollView = scrollView;
    this.securityCodeLabel = securityCodeLabel;
    this.stackView = stackView;
    this.stockNameLabel = stockNameLabel;
    this.topLayout = topLayout;
    this.tradeButton = tradeButton;
    this.unactualyQuantityLabel = unactualyQuantityLabel;
    this.uplLabel = uplLabel;
    this.uplRateLabel = uplRateLabel;
    this.valuationPriceChangeLabel = valuationPriceChangeLabel;
    this.valuationPriceChangeRateLabel = valuationPriceChangeRateLabel;
    this.valuationPriceLabel = valuationPriceLabel;
  }

  /**
   * Abstract so the concrete binding can record the controller and schedule whatever rebinding
   * depends on it.
   */
  public abstract void setController(@Nullable CashPositionDetailViewController controller);

  @Nullable
  public CashPositionDetailViewController getController() {
    // Returns null until a controller has been set, or after it has been cleared with null.
    return mController;
  }

  @NonNull
  public static FragmentCashPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCashPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cash_position_detail through the given component and returns the
    // binding typed by the generic parameter.
    return ViewDataBinding.<FragmentCashPositionDetailBinding>inflateInternal(inflater, R.layout.fragment_cash_position_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCashPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without layout parameters
    // from any parent.
    return ViewDataBinding.<FragmentCashPositionDetailBinding>inflateInternal(inflater, R.layout.fragment_cash_position_detail, null, false, component);
  }

  @NonNull
  public static FragmentCashPositionDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCashPositionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast narrows the
    // result to this type.
    return (FragmentCashPositionDetailBinding)bind(component, view, R.layout.fragment_cash_position_detail);
  }
}
