/*
 * Holds typed references to the views of the fragment_cash_position layout plus a bindable
 * controller, and offers static factories that build such a binding. Each factory either inflates
 * the layout or wraps an already inflated view, handing the layout id to ViewDataBinding, which
 * creates the concrete subclass and passes it the found views through the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one. The controller is stored in mController, but only a
 * subclass's setController writes it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionViewController;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

/**
 * Every public view field is final and non-null, assigned once in the constructor, so callers can
 * reach views directly without findViewById or null checks.
 */
public abstract class FragmentCashPositionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight1;

  @NonNull
  public final Guideline guideRight2;

  @NonNull
  public final SmartFrameLayout helpArea;

  @NonNull
  public final ProgressBar indicatorView;

  @NonNull
  public final SmartLabel positionTitleLabel;

  @NonNull
  public final SmartLabel presentValueTitleLabel;

  @NonNull
  public final SmartImageView priceHelpIcon;

  @NonNull
  public final SmartLabel priceTitleLabel;

  @NonNull
  public final PulldownButton pullDownButton;

  @NonNull
  public final SmartLabel recordCountLabel;

  @NonNull
  public final SmartLabel recordCountTitleLabel;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight1;

  @NonNull
  public final View separatorRight2;

  @NonNull
  public final FrameLayout tableFrameView;

  @NonNull
  public final SmartConstraintLayout tableHeader;

  @NonNull
  public final SmartLabel unactualyQuantityTitleLabel;

  @NonNull
  public final SmartLabel uplPercentageTitleLabel;

  @NonNull
  public final SmartLabel uplSumLabel;

  @NonNull
  public final SmartLabel uplSumPercentageLabel;

  @NonNull
  public final SmartLabel uplSumPercentageTitleLabel;

  @NonNull
  public final SmartLabel uplSumTitleLabel;

  @NonNull
  public final SmartLabel uplTitleLabel;

  @NonNull
  public final SmartLabel valuationPriceChangeTitleLabel;

  @NonNull
  public final SmartLabel valuationPriceTitleLabel;

  @NonNull
  public final SmartLabel variableHeaderLabel;

  @Bindable
  protected CashPositionViewController mController;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the rest are stored in parameter
   * order, and because most share the type SmartLabel a subclass that passes two of them swapped
   * still compiles but points the fields at the wrong views.
   */
  protected FragmentCashPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideCenter, Guideline guideLeft, Guideline guideRight1, Guideline guideRight2,
      SmartFrameLayout helpArea, ProgressBar indicatorView, SmartLabel positionTitleLabel,
      SmartLabel presentValueTitleLabel, SmartImageView priceHelpIcon, SmartLabel priceTitleLabel,
      PulldownButton pullDownButton, SmartLabel recordCountLabel, SmartLabel recordCountTitleLabel,
      View separatorLeft, View separatorRight1, View separatorRight2, FrameLayout tableFrameView,
      SmartConstraintLayout tableHeader, SmartLabel unactualyQuantityTitleLabel,
      SmartLabel uplPercentageTitleLabel, SmartLabel uplSumLabel, SmartLabel uplSumPercentageLabel,
      SmartLabel uplSumPercentageTitleLabel, SmartLabel uplSumTitleLabel, SmartLabel uplTitleLabel,
      SmartLabel valuationPriceChangeTitleLabel, SmartLabel valuationPriceTitleLabel,
      SmartLabel variableHeaderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight1 = guideRight1;
    this.guideRight2 = guideRight2;
    this.helpArea = helpArea;
    this.indicatorView = indicatorView;
    this.positionTitleLabel = positionTitleLabel;
    this.presentValueTitleLabel = presentValueTitleLabel;
    this.priceHelpIcon = priceHelpIcon;
    this.priceTitleLabel = priceTitleLabel;
    this.pullDownButton = pullDownButton;
    this.recordCountLabel = recordCountLabel;
    this.recordCountTitleLabel = recordCountTitleLabel;
    this.separatorLeft = separatorLeft;
    this.separatorRight1 = separatorRight1;
    this.separatorRight2 = separatorRight2;
    this.tableFrameView = tableFrameView;
    this.tableHeader = tableHeader;
    this.unactualyQuantityTitleLabel = unactualyQuantityTitleLabel;
    this.uplPercentageTitleLabel = uplPercentageTitleLabel;
    this.uplSumLabel = uplSumLabel;
    this.uplSumPercentageLabel = uplSumPercentageLabel;
    this.uplSumPercentageTitleLabel = uplSumPercentageTitleLabel;
    this.uplSumTitleLabel = uplSumTitleLabel;
    this.uplTitleLabel = uplTitleLabel;
    this.valuationPriceChangeTitleLabel = valuationPriceChangeTitleLabel;
    this.valuationPriceTitleLabel = valuationPriceTitleLabel;
    this.variableHeaderLabel = variableHeaderLabel;
  }

  /**
   * Abstract so that the concrete binding can both store the controller and mark its bindings
   * dirty for the next rebind.
   */
  public abstract void setController(@Nullable CashPositionViewController controller);

  /**
   * Returns null until a controller has been set, or after it has been cleared with null.
   */
  @Nullable
  public CashPositionViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentCashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cash_position through the given component and returns the binding
    // typed by the generic parameter.
    return ViewDataBinding.<FragmentCashPositionBinding>inflateInternal(inflater, R.layout.fragment_cash_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload below, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<FragmentCashPositionBinding>inflateInternal(inflater, R.layout.fragment_cash_position, null, false, component);
  }

  @NonNull
  public static FragmentCashPositionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCashPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (FragmentCashPositionBinding)bind(component, view, R.layout.fragment_cash_position);
  }
}
