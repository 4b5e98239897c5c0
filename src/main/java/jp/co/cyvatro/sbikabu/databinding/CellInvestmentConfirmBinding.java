/*
 * Declares typed handles to the views of the cell_investment_confirm layout and the static methods
 * that produce a binding for it. The views are five ConstraintLayout Guideline objects and six
 * SmartLabel views. A subclass passes them to the protected constructor, which stores them in
 * final public fields. Callers obtain an instance by inflating the layout through an inflate
 * overload or by binding a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class CellInvestmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final Guideline centerVerticle;

  @NonNull
  public final SmartLabel estimatePriceLabel;

  @NonNull
  public final Guideline leftVerticle;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SmartLabel orderQuantityLabel;

  @NonNull
  public final SmartLabel orderTimeLabel;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final Guideline rightVerticle;

  @NonNull
  public final Guideline topHorizontal;

  @NonNull
  public final SmartLabel warningLabel;

  /**
   * Parameters come in alphabetical field order, and the subclass is responsible for casting the
   * right view into each one. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected CellInvestmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontal, Guideline centerVerticle, SmartLabel estimatePriceLabel,
      Guideline leftVerticle, SmartLabel marketLabel, SmartLabel orderQuantityLabel,
      SmartLabel orderTimeLabel, SmartLabel productNameLabel, Guideline rightVerticle,
      Guideline topHorizontal, SmartLabel warningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontal = centerHorizontal;
    this.centerVerticle = centerVerticle;
    this.estimatePriceLabel = estimatePriceLabel;
    this.leftVerticle = leftVerticle;
    this.marketLabel = marketLabel;
    this.orderQuantityLabel = orderQuantityLabel;
    this.orderTimeLabel = orderTimeLabel;
    this.productNameLabel = productNameLabel;
    this.rightVerticle = rightVerticle;
    this.topHorizontal = topHorizontal;
    this.warningLabel = warningLabel;
  }

  @NonNull
  public static CellInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on R.layout.cell_investment_confirm being the layout this
    // binding was built for.
    return ViewDataBinding.<CellInvestmentConfirmBinding>inflateInternal(inflater, R.layout.cell_investment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CellInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<CellInvestmentConfirmBinding>inflateInternal(inflater, R.layout.cell_investment_confirm, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from cell_investment_confirm, because the generic
   * bind result is cast to this type.
   */
  public static CellInvestmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellInvestmentConfirmBinding)bind(component, view, R.layout.cell_investment_confirm);
  }
}
