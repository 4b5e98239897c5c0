/*
 * Holds direct references to the seventeen views of the cell_investment_input layout and offers
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with the layout id. The views are
 * picked out by id and passed up through the protected constructor, so callers reach the checkbox,
 * quantity text field, labels and buttons through public final fields instead of looking them up.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public abstract class CellInvestmentInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boundTransactionButton;

  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final View centerHorizontalSeparator;

  @NonNull
  public final Guideline centerVerticle;

  @NonNull
  public final ImageView creationArrow;

  @NonNull
  public final SmartLabel currentValueLabel;

  @NonNull
  public final SmartLabel expandedTextLabel;

  @NonNull
  public final Guideline leftVerticle;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final KabuCheckBox orderingCheckbox;

  @NonNull
  public final SmartButton productButton;

  @NonNull
  public final LinearLayout productLinear;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final SmartTextField quantityTextfield;

  @NonNull
  public final Guideline rightVerticle;

  @NonNull
  public final View topHorizontal;

  @NonNull
  public final GradientButton transactionInfoButton;

  /**
   * Takes the views in field-name order, not slot order, so every caller must pass each view in
   * its matching position; a swapped pair of the same type, such as two SmartLabels, compiles and
   * silently wires the wrong view.
   */
  protected CellInvestmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boundTransactionButton, Guideline centerHorizontal,
      View centerHorizontalSeparator, Guideline centerVerticle, ImageView creationArrow,
      SmartLabel currentValueLabel, SmartLabel expandedTextLabel, Guideline leftVerticle,
      SmartLabel marketLabel, KabuCheckBox orderingCheckbox, SmartButton productButton,
      LinearLayout productLinear, SmartLabel productNameLabel, SmartTextField quantityTextfield,
      Guideline rightVerticle, View topHorizontal, GradientButton transactionInfoButton) {
    // Java requires this call first; the base class records the binding component, the root view
    // and the count of watched local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.boundTransactionButton = boundTransactionButton;
    this.centerHorizontal = centerHorizontal;
    this.centerHorizontalSeparator = centerHorizontalSeparator;
    this.centerVerticle = centerVerticle;
    this.creationArrow = creationArrow;
    this.currentValueLabel = currentValueLabel;
    this.expandedTextLabel = expandedTextLabel;
    this.leftVerticle = leftVerticle;
    this.marketLabel = marketLabel;
    this.orderingCheckbox = orderingCheckbox;
    this.productButton = productButton;
    this.productLinear = productLinear;
    this.productNameLabel = productNameLabel;
    this.quantityTextfield = quantityTextfield;
    this.rightVerticle = rightVerticle;
    this.topHorizontal = topHorizontal;
    this.transactionInfoButton = transactionInfoButton;
  }

  /**
   * Uses the default binding component; when attachToRoot is true and root is non-null the new
   * view is added to root, otherwise root only supplies layout parameters.
   */
  public static CellInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent reaches inflateInternal through this one.
   */
  @Deprecated
  public static CellInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellInvestmentInputBinding>inflateInternal(inflater, R.layout.cell_investment_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  public static CellInvestmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellInvestmentInputBinding>inflateInternal(inflater, R.layout.cell_investment_input, null, false, component);
  }

  public static CellInvestmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInvestmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for this layout id, which is cast to
    // this type.
    return (CellInvestmentInputBinding)bind(component, view, R.layout.cell_investment_input);
  }
}
