/*
 * Exposes the views of the header_investment_input layout as public final fields and provides
 * static ways to inflate or attach a binding for it. Three fields are row views from the
 * order-entry parts package. The others are labels, tooltip buttons, LinearLayouts, guidelines and
 * two fields typed only as View. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The forms without a
 * component use DataBindingUtil's default. A subclass supplies every view to the constructor, and
 * the fields are never reassigned.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.AccountTypeRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.DepositTypeRowView;

public abstract class HeaderInvestmentInputBinding extends ViewDataBinding {
  /**
   * These fields are typed as the row view classes themselves, so callers can reach their own
   * methods without a cast.
   */
  @NonNull
  public final AccountTypeRowView accountTypeRow;

  @NonNull
  public final CapacityRowView capacityRow;

  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final SmartLabel courseLabel;

  @NonNull
  public final DepositTypeRowView depositTypeRow;

  /**
   * This field is typed only as View, so code that needs a narrower type must cast it.
   */
  @NonNull
  public final View headerTitleView;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final SmartLabel presentValueLabel;

  @NonNull
  public final SmartLabel shareNumberLabel;

  @NonNull
  public final LinearLayout tableHeaderLabel2Area;

  @NonNull
  public final SmartLabel themeCourseLabel;

  @NonNull
  public final View themeInfo;

  @NonNull
  public final SmartLabel themeName;

  @NonNull
  public final SmartButton tooltipPresentValue;

  @NonNull
  public final SmartButton tooltipPurchaseCourse;

  @NonNull
  public final SmartButton tooltipShareNumber;

  @NonNull
  public final Guideline verticleLine1;

  @NonNull
  public final Guideline verticleLine2;

  @NonNull
  public final Guideline verticleLine3;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position, since neighbours such as presentValueLabel and shareNumberLabel
   * share a type and a swap would still compile. Each view is stored once here and never changes.
   */
  protected HeaderInvestmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountTypeRowView accountTypeRow, CapacityRowView capacityRow, Guideline centerHorizontal,
      SmartLabel courseLabel, DepositTypeRowView depositTypeRow, View headerTitleView,
      LinearLayout ln, SmartLabel presentValueLabel, SmartLabel shareNumberLabel,
      LinearLayout tableHeaderLabel2Area, SmartLabel themeCourseLabel, View themeInfo,
      SmartLabel themeName, SmartButton tooltipPresentValue, SmartButton tooltipPurchaseCourse,
      SmartButton tooltipShareNumber, Guideline verticleLine1, Guideline verticleLine2,
      Guideline verticleLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeRow = accountTypeRow;
    this.capacityRow = capacityRow;
    this.centerHorizontal = centerHorizontal;
    this.courseLabel = courseLabel;
    this.depositTypeRow = depositTypeRow;
    this.headerTitleView = headerTitleView;
    this.ln = ln;
    this.presentValueLabel = presentValueLabel;
    this.shareNumberLabel = shareNumberLabel;
    this.tableHeaderLabel2Area = tableHeaderLabel2Area;
    this.themeCourseLabel = themeCourseLabel;
    this.themeInfo = themeInfo;
    this.themeName = themeName;
    this.tooltipPresentValue = tooltipPresentValue;
    this.tooltipPurchaseCourse = tooltipPurchaseCourse;
    this.tooltipShareNumber = tooltipShareNumber;
    this.verticleLine1 = verticleLine1;
    this.verticleLine2 = verticleLine2;
    this.verticleLine3 = verticleLine3;
  }

  @NonNull
  public static HeaderInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the inflated root. The root is added to that
    // parent only when attachToRoot is true.
    return ViewDataBinding.<HeaderInvestmentInputBinding>inflateInternal(inflater, R.layout.header_investment_input, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderInvestmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<HeaderInvestmentInputBinding>inflateInternal(inflater, R.layout.header_investment_input, null, false, component);
  }

  @NonNull
  public static HeaderInvestmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInvestmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view under this layout id and casts it to this type.
    return (HeaderInvestmentInputBinding)bind(component, view, R.layout.header_investment_input);
  }
}
