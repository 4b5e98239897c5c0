/*
 * Abstract binding type for the fragment_margin_position layout. It exposes the layout's
 * guidelines, separators, labels, pull-down button, progress indicator and table container as
 * final fields, so callers can reach them without lookups. It also holds a @Bindable
 * MarginPositionViewController, which is set through the abstract setController and read back with
 * getController. Instances come only from the static inflate and bind methods. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_margin_position, using the
 * default DataBindingComponent unless one is passed.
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
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public abstract class FragmentMarginPositionBinding extends ViewDataBinding {
  /**
   * The four Guideline fields are exposed the same way as every other id-bearing view in the
   * layout.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight1;

  @NonNull
  public final Guideline guideRight2;

  /**
   * This indicator is a ProgressBar, unlike the FrameLayout indicator in the margin-balance
   * binding.
   */
  @NonNull
  public final ProgressBar indicatorView;

  @NonNull
  public final SmartLabel positionTitleLabel;

  @NonNull
  public final SmartLabel presentValueTitleLabel;

  @NonNull
  public final SmartLabel priceTitleLabel;

  /**
   * The pull-down button is the only field of type PulldownButton.
   */
  @NonNull
  public final PulldownButton pullDownButton;

  @NonNull
  public final SmartLabel recordCountLabel;

  @NonNull
  public final SmartLabel recordCountTitleLabel;

  /**
   * The three separators are plain View fields with no narrower type.
   */
  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight1;

  @NonNull
  public final View separatorRight2;

  /**
   * The table container is a FrameLayout.
   */
  @NonNull
  public final FrameLayout tableFrameView;

  /**
   * The table header is the only field typed as SmartConstraintLayout.
   */
  @NonNull
  public final SmartConstraintLayout tableHeader;

  @NonNull
  public final SmartLabel tableHeaderChangeableLabel;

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

  @Bindable
  protected MarginPositionViewController mController;

  /**
   * The view parameters come in alphabetical order of field name, and the subclass must pass its
   * located views in exactly this order. Swapping two SmartLabel arguments still compiles, but the
   * two fields then point at the wrong labels without any error.
   */
  protected FragmentMarginPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideCenter, Guideline guideLeft, Guideline guideRight1,
      Guideline guideRight2, ProgressBar indicatorView, SmartLabel positionTitleLabel,
      SmartLabel presentValueTitleLabel, SmartLabel priceTitleLabel,
      PulldownButton pullDownButton, SmartLabel recordCountLabel, SmartLabel recordCountTitleLabel,
      View separatorLeft, View separatorRight1, View separatorRight2, FrameLayout tableFrameView,
      SmartConstraintLayout tableHeader, SmartLabel tableHeaderChangeableLabel,
      SmartLabel unactualyQuantityTitleLabel, SmartLabel uplPercentageTitleLabel,
      SmartLabel uplSumLabel, SmartLabel uplSumPercentageLabel,
      SmartLabel uplSumPercentageTitleLabel, SmartLabel uplSumTitleLabel, SmartLabel uplTitleLabel,
      SmartLabel valuationPriceChangeTitleLabel, SmartLabel valuationPriceTitleLabel) {
    // The base class records the root and the observable-field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight1 = guideRight1;
    this.guideRight2 = guideRight2;
    this.indicatorView = indicatorView;
    this.positionTitleLabel = positionTitleLabel;
    this.presentValueTitleLabel = presentValueTitleLabel;
    this.priceTitleLabel = priceTitleLabel;
    this.pullDownButton = pullDownButton;
    this.recordCountLabel = recordCountLabel;
    this.recordCountTitleLabel = recordCountTitleLabel;
    this.separatorLeft = separatorLeft;
    this.separatorRight1 = separatorRight1;
    this.separatorRight2 = separatorRight2;
    this.tableFrameView = tableFrameView;
    this.tableHeader = tableHeader;
    this.tableHeaderChangeableLabel = tableHeaderChangeableLabel;
    this.unactualyQuantityTitleLabel = unactualyQuantityTitleLabel;
    this.uplPercentageTitleLabel = uplPercentageTitleLabel;
    this.uplSumLabel = uplSumLabel;
    this.uplSumPercentageLabel = uplSumPercentageLabel;
    this.uplSumPercentageTitleLabel = uplSumPercentageTitleLabel;
    this.uplSumTitleLabel = uplSumTitleLabel;
    this.uplTitleLabel = uplTitleLabel;
    this.valuationPriceChangeTitleLabel = valuationPriceChangeTitleLabel;
    this.valuationPriceTitleLabel = valuationPriceTitleLabel;
  }

  /**
   * The concrete subclass implements this, updating mController and its dirty state.
   */
  public abstract void setController(@Nullable MarginPositionViewController Controller);

  @Nullable
  public MarginPositionViewController getController() {
    // This returns whatever setController last stored, or null if it was never called.
    return mController;
  }

  @NonNull
  public static FragmentMarginPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMarginPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root before the binding is returned.
    return ViewDataBinding.<FragmentMarginPositionBinding>inflateInternal(inflater, R.layout.fragment_margin_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMarginPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentMarginPositionBinding>inflateInternal(inflater, R.layout.fragment_margin_position, null, false, component);
  }

  @NonNull
  public static FragmentMarginPositionBinding bind(@NonNull View view) {
    // This binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMarginPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_margin_position.
    return (FragmentMarginPositionBinding)bind(component, view, R.layout.fragment_margin_position);
  }
}
