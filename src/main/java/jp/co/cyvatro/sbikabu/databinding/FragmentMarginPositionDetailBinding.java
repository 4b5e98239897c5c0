/*
 * Declares the view handles and factory methods for the margin-position detail layout, and leaves
 * the controller wiring to a subclass. Each public field is a view from
 * fragment_margin_position_detail that the protected constructor receives once and stores in a
 * final field. The static inflate and bind methods create or attach a binding for that layout
 * through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component. mController holds the MarginPositionDetailViewController that the abstract
 * setController stores and getController returns.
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
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

/**
 * Being abstract, this type cannot be instantiated directly; callers obtain one from inflate or
 * bind, and the concrete subclass decides how the controller is applied to the views.
 */
public abstract class FragmentMarginPositionDetailBinding extends ViewDataBinding {
  /**
   * Each view field from here on is final and set only in the constructor, from the slot the
   * subclass picks out of its mapped bindings array, so it names the same view for the binding's
   * whole life.
   */
  @NonNull
  public final SmartLinerLayout accountRowView;

  @NonNull
  public final SmartLabel averagePositionPriceLabel;

  @NonNull
  public final SmartLabel backwardationLabel;

  @NonNull
  public final SmartLabel buySellLabel;

  @NonNull
  public final SmartLabel collateralLabel;

  @NonNull
  public final SmartLabel costLabel;

  @NonNull
  public final SmartLabel depositTypeLabel;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel interestLabel;

  @NonNull
  public final SmartLabel managementFeeLabel;

  @NonNull
  public final SmartLabel marginTradeTypeLabel;

  @NonNull
  public final SmartLinerLayout marginTradeTypeRowView;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SmartLinerLayout marketRowView;

  @NonNull
  public final SmartLabel newPositionFeeLabel;

  @NonNull
  public final SmartLabel paymentLimitLabel;

  @NonNull
  public final SmartLinerLayout paymentLimitRowView;

  @NonNull
  public final SmartLabel positionCountLabel;

  @NonNull
  public final SmartLabel positionPriceLabel;

  @NonNull
  public final PriceInfoView priceInfoView;

  @NonNull
  public final SmartLabel processingFeeLabel;

  @NonNull
  public final SmartLabel rowMarketLabel;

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

  /**
   * The only field here that the subclass wires to the controller: its click goes to
   * actionTradeButton. The other fields are plain handles for code that fills them in.
   */
  @NonNull
  public final GradientButton tradeButton;

  @NonNull
  public final SmartLabel unactualyQuantityLabel;

  @NonNull
  public final SmartLabel uplLabel;

  @NonNull
  public final SmartLabel uplPercentageLabel;

  @NonNull
  public final SmartLabel valuationPriceChangeLabel;

  @NonNull
  public final SmartLabel valuationPriceChangePercentageLabel;

  @NonNull
  public final SmartLabel valuationPriceLabel;

  @Bindable
  protected MarginPositionDetailViewController mController;

  /**
   * The argument order must line up with the subclass's super call, which passes 0 for
   * _localFieldCount because no observable fields are tracked. Swapping two views of the same type
   * would compile but bind the wrong views.
   */
  protected FragmentMarginPositionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLinerLayout accountRowView, SmartLabel averagePositionPriceLabel,
      SmartLabel backwardationLabel, SmartLabel buySellLabel, SmartLabel collateralLabel,
      SmartLabel costLabel, SmartLabel depositTypeLabel, LinearLayout footerView,
      HeaderView headerView, SmartLabel interestLabel, SmartLabel managementFeeLabel,
      SmartLabel marginTradeTypeLabel, SmartLinerLayout marginTradeTypeRowView,
      SmartLabel marketLabel, SmartLinerLayout marketRowView, SmartLabel newPositionFeeLabel,
      SmartLabel paymentLimitLabel, SmartLinerLayout paymentLimitRowView,
      SmartLabel positionCountLabel, SmartLabel positionPriceLabel, PriceInfoView priceInfoView,
      SmartLabel processingFeeLabel, SmartLabel rowMarketLabel, BaseScrollView scrollView,
      SmartLabel securityCodeLabel, SmartLinerLayout stackView, SmartLabel stockNameLabel,
      SmartConstraintLayout topLayout, GradientButton tradeButton,
      SmartLabel unactualyQuantityLabel, SmartLabel uplLabel, SmartLabel uplPercentageLabel,
      SmartLabel valuationPriceChangeLabel, SmartLabel valuationPriceChangePercentageLabel,
      SmartLabel valuationPriceLabel) {
    // The base class has to be set up before any field here is assigned, because the assignments
    // only store views that already exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRowView = accountRowView;
    this.averagePositionPriceLabel = averagePositionPriceLabel;
    this.backwardationLabel = backwardationLabel;
    this.buySellLabel = buySellLabel;
    this.collateralLabel = collateralLabel;
    this.costLabel = costLabel;
    this.depositTypeLabel = depositTypeLabel;
    this.footerView = footerView;
    this.headerView = headerView;
    this.interestLabel = interestLabel;
    this.managementFeeLabel = managementFeeLabel;
    this.marginTradeTypeLabel = marginTradeTypeLabel;
    this.marginTradeTypeRowView = marginTradeTypeRowView;
    this.marketLabel = marketLabel;
    this.marketRowView = marketRowView;
    this.newPositionFeeLabel = newPositionFeeLabel;
    this.paymentLimitLabel = paymentLimitLabel;
    this.paymentLimitRowView = paymentLimitRowView;
    this.positionCountLabel = positionCountLabel;
    this.positionPriceLabel = positionPriceLabel;
    this.priceInfoView = priceInfoView;
    this.processingFeeLabel = processingFeeLabel;
    this.rowMarketLabel = rowMarketLabel;
    this.scrollView = scrollView;
    this.securityCodeLabel = securityCodeLabel;
    this.stackView = stackView;
    this.stockNameLabel = stockNameLabel;
    this.topLayout = topLayout;
    this.tradeButton = tradeButton;
    this.unactualyQuantityLabel = unactualyQuantityLabel;
    this.uplLabel = uplLabel;
    this.uplPercentageLabel = uplPercentageLabel;
    this.valuationPriceChangeLabel = valuationPriceChangeLabel;
    this.valuationPriceChangePercentageLabel = valuationPriceChangePercentageLabel;
    this.valuationPriceLabel = valuationPriceLabel;
  }

  /**
   * Implemented by the subclass, which stores the controller, marks it dirty and requests a rebind
   * so the button listeners follow the new value.
   */
  public abstract void setController(@Nullable MarginPositionDetailViewController controller);

  @Nullable
  public MarginPositionDetailViewController getController() {
    // Returns whatever was last set, including null; it does not create a controller.
    return mController;
  }

  @NonNull
  public static FragmentMarginPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so the result is wired just
    // as if the default had been passed by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding cast to this type; root
    // and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMarginPositionDetailBinding>inflateInternal(inflater, R.layout.fragment_margin_position_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated without being attached to anything, and the
    // caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which is the fixed behaviour of the
    // single-argument form.
    return ViewDataBinding.<FragmentMarginPositionDetailBinding>inflateInternal(inflater, R.layout.fragment_margin_position_detail, null, false, component);
  }

  @NonNull
  public static FragmentMarginPositionDetailBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated; the view must come from
    // fragment_margin_position_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentMarginPositionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id and its result is cast down; the method is marked
    // @Nullable, so callers should be ready for a null result.
    return (FragmentMarginPositionDetailBinding)bind(component, view, R.layout.fragment_margin_position_detail);
  }
}
