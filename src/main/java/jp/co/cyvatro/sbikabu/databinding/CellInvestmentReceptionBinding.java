/*
 * Holds the eleven views of the cell_investment_reception layout, four guides, six labels and one
 * warning separator, and offers static factories that inflate the layout or attach to an existing
 * view. Every factory ends in ViewDataBinding's inflateInternal or bind with that layout id, and
 * the views arrive through the protected constructor.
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

public abstract class CellInvestmentReceptionBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor; the Guideline ones are ConstraintLayout
   * guides that position other views and draw nothing.
   */
  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final Guideline centerVerticle;

  @NonNull
  public final SmartLabel dateLabel;

  @NonNull
  public final SmartLabel detailCodeLabel;

  @NonNull
  public final Guideline leftVerticle;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final SmartLabel quantityLabel;

  @NonNull
  public final Guideline rightVerticle;

  @NonNull
  public final View separatorWarning;

  @NonNull
  public final SmartLabel warningLabel;

  /**
   * Parameters follow field-name order, not slot order; six of them are SmartLabel, so passing two
   * labels in swapped positions still compiles and wires them to the wrong fields.
   */
  protected CellInvestmentReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontal, Guideline centerVerticle, SmartLabel dateLabel,
      SmartLabel detailCodeLabel, Guideline leftVerticle, SmartLabel marketLabel,
      SmartLabel productNameLabel, SmartLabel quantityLabel, Guideline rightVerticle,
      View separatorWarning, SmartLabel warningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontal = centerHorizontal;
    this.centerVerticle = centerVerticle;
    this.dateLabel = dateLabel;
    this.detailCodeLabel = detailCodeLabel;
    this.leftVerticle = leftVerticle;
    this.marketLabel = marketLabel;
    this.productNameLabel = productNameLabel;
    this.quantityLabel = quantityLabel;
    this.rightVerticle = rightVerticle;
    this.separatorWarning = separatorWarning;
    this.warningLabel = warningLabel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.
   */
  public static CellInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellInvestmentReceptionBinding>inflateInternal(inflater, R.layout.cell_investment_reception, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static CellInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is neither added to a parent nor given parent layout
    // parameters.
    return ViewDataBinding.<CellInvestmentReceptionBinding>inflateInternal(inflater, R.layout.cell_investment_reception, null, false, component);
  }

  public static CellInvestmentReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentReceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout through the base class and casts the result to this
    // type.
    return (CellInvestmentReceptionBinding)bind(component, view, R.layout.cell_investment_reception);
  }
}
