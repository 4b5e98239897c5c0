/*
 * Holds typed references to the views of the cell_not_executed_order_list layout, so callers reach
 * its labels, guidelines and separators without looking them up by id. An instance comes from a
 * static inflate method, which creates the view tree, or from bind, which wraps a tree already
 * inflated from this layout. Both routes go through the ViewDataBinding base class. The base class
 * builds the concrete subclass, and that subclass hands each view to the protected constructor
 * here. The fields are final and set once, so they stay tied to that one view tree.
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
import jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListCell;

public abstract class CellNotExecutedOrderListBinding extends ViewDataBinding {

  @NonNull
  public final SmartLabel accountInfomationLabel;

  @NonNull
  public final SmartLabel execStatusLabel;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final SmartLabel inputDateLabel;

  @NonNull
  public final Guideline leftView;

  @NonNull
  public final SmartLabel limitPriceLabel;

  @NonNull
  public final SmartLabel orderQuantityLabel;

  @NonNull
  public final SmartLabel orderStatusLabel;

  @NonNull
  public final SmartLabel orderTermLabel;

  @NonNull
  public final SmartLabel orderTypeLabel;

  @NonNull
  public final SmartLabel presentValueLabel;

  @NonNull
  public final SmartLabel priceMethodLabel;

  @NonNull
  public final View rightFirstSeparator;

  @NonNull
  public final View rightFourthSeparator;

  @NonNull
  public final View rightSecondSeparator;

  @NonNull
  public final View rightThirdSeparator;

  /**
   * rightViewFirst1 through rightViewSecond2 are ConstraintLayout guidelines that only position
   * other views and hold no text.
   */
  @NonNull
  public final Guideline rightViewFirst1;

  @NonNull
  public final Guideline rightViewFirst2;

  @NonNull
  public final Guideline rightViewSecond1;

  @NonNull
  public final Guideline rightViewSecond2;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final SmartLabel stockNameLabel;

  /**
   * This is the layout's root view, typed as the custom cell class; every other field refers to a
   * view inside it.
   */
  @NonNull
  public final NotExecutedOrderListCell tableHeader;

  @NonNull
  public final SmartLabel tradeDateLabel;

  @NonNull
  public final SmartLabel transactionLabel;

  @NonNull
  public final SmartLabel unactualQuantityLabel;

  /**
   * unactualQuantityLabel and unactualyQuantityLabel are separate views with their own layout ids,
   * so writing to one leaves the other unchanged.
   */
  @NonNull
  public final SmartLabel unactualyQuantityLabel;

  /**
   * The subclass passes views positionally in exactly this parameter order. If the order changes
   * here without the same change there, a field gets the wrong view or a cast fails during
   * construction. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected CellNotExecutedOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel accountInfomationLabel, SmartLabel execStatusLabel,
      Guideline guideCenter, SmartLabel inputDateLabel, Guideline leftView,
      SmartLabel limitPriceLabel, SmartLabel orderQuantityLabel, SmartLabel orderStatusLabel,
      SmartLabel orderTermLabel, SmartLabel orderTypeLabel, SmartLabel presentValueLabel,
      SmartLabel priceMethodLabel, View rightFirstSeparator, View rightFourthSeparator,
      View rightSecondSeparator, View rightThirdSeparator, Guideline rightViewFirst1,
      Guideline rightViewFirst2, Guideline rightViewSecond1, Guideline rightViewSecond2,
      View separatorLeft, SmartLabel stockNameLabel, NotExecutedOrderListCell tableHeader,
      SmartLabel tradeDateLabel, SmartLabel transactionLabel, SmartLabel unactualQuantityLabel,
      SmartLabel unactualyQuantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfomationLabel = accountInfomationLabel;
    this.execStatusLabel = execStatusLabel;
    this.guideCenter = guideCenter;
    this.inputDateLabel = inputDateLabel;
    this.leftView = leftView;
    this.limitPriceLabel = limitPriceLabel;
    this.orderQuantityLabel = orderQuantityLabel;
    this.orderStatusLabel = orderStatusLabel;
    this.orderTermLabel = orderTermLabel;
    this.orderTypeLabel = orderTypeLabel;
    this.presentValueLabel = presentValueLabel;
    this.priceMethodLabel = priceMethodLabel;
    this.rightFirstSeparator = rightFirstSeparator;
    this.rightFourthSeparator = rightFourthSeparator;
    this.rightSecondSeparator = rightSecondSeparator;
    this.rightThirdSeparator = rightThirdSeparator;
    this.rightViewFirst1 = rightViewFirst1;
    this.rightViewFirst2 = rightViewFirst2;
    this.rightViewSecond1 = rightViewSecond1;
    this.rightViewSecond2 = rightViewSecond2;
    this.separatorLeft = separatorLeft;
    this.stockNameLabel = stockNameLabel;
    this.tableHeader = tableHeader;
    this.tradeDateLabel = tradeDateLabel;
    this.transactionLabel = transactionLabel;
    this.unactualQuantityLabel = unactualQuantityLabel;
    this.unactualyQuantityLabel = unactualyQuantityLabel;
  }

  @NonNull
  public static CellNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one was set, and
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CellNotExecutedOrderListBinding>inflateInternal(inflater, R.layout.cell_not_executed_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout parameters and is not attached,
    // so the caller must add it to a container.
    return ViewDataBinding.<CellNotExecutedOrderListBinding>inflateInternal(inflater, R.layout.cell_not_executed_order_list, null, false, component);
  }

  public static CellNotExecutedOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNotExecutedOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding for this layout id over the given view. The cast holds
    // only if the view was inflated from cell_not_executed_order_list.
    return (CellNotExecutedOrderListBinding)bind(component, view, R.layout.cell_not_executed_order_list);
  }
}
