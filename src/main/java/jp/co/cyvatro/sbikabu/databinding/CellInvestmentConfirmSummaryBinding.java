/*
 * Declares typed handles for the cell_investment_confirm_summary layout: two SmartLabel views and
 * a Guideline. It also provides the static inflate and bind methods that produce a binding for
 * that layout. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones, which call into ViewDataBinding.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellInvestmentConfirmSummaryBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel valueLabel;

  @NonNull
  public final Guideline verticleCenter;

  /**
   * The subclass passes the three views already cast in this order. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected CellInvestmentConfirmSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel titleLabel, SmartLabel valueLabel,
      Guideline verticleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
    this.verticleCenter = verticleCenter;
  }

  @NonNull
  public static CellInvestmentConfirmSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInvestmentConfirmSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellInvestmentConfirmSummaryBinding>inflateInternal(inflater, R.layout.cell_investment_confirm_summary, root, attachToRoot, component);
  }

  @NonNull
  public static CellInvestmentConfirmSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInvestmentConfirmSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout parameters are not applied until the view is
    // placed in a parent.
    return ViewDataBinding.<CellInvestmentConfirmSummaryBinding>inflateInternal(inflater, R.layout.cell_investment_confirm_summary, null, false, component);
  }

  public static CellInvestmentConfirmSummaryBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from cell_investment_confirm_summary, because
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentConfirmSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellInvestmentConfirmSummaryBinding)bind(component, view, R.layout.cell_investment_confirm_summary);
  }
}
