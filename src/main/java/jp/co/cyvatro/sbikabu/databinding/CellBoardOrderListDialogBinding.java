/*
 * Gives typed access to the views of the cell_board_order_list_dialog layout: nine SmartLabel
 * fields and four ConstraintLayout Guideline fields, each set once by the constructor. An instance
 * is obtained in one of two ways: by inflating the layout through an inflate overload, or by
 * wrapping an already inflated view with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate. Every path ends in a ViewDataBinding helper
 * keyed by this one layout id, so the object returned is whatever concrete binding the library
 * maps to that layout.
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

public abstract class CellBoardOrderListDialogBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel currentPriceLabel;

  @NonNull
  public final SmartLabel dateLabel;

  /**
   * Guideline views draw nothing; they only give ConstraintLayout a fixed position that other
   * views can be constrained to.
   */
  @NonNull
  public final Guideline guideFirst;

  @NonNull
  public final Guideline guideHorizontalCenter;

  @NonNull
  public final Guideline guideSecond;

  @NonNull
  public final Guideline guideThird;

  @NonNull
  public final SmartLabel orderMethodLabel;

  @NonNull
  public final SmartLabel orderPriceLabel;

  @NonNull
  public final SmartLabel orderQuantityLabel;

  @NonNull
  public final SmartLabel securityLabel;

  @NonNull
  public final SmartLabel stockNameLabel;

  @NonNull
  public final SmartLabel tradeNameLabel;

  @NonNull
  public final SmartLabel unactualQuantityLabel;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in its matching
   * slot. The compiler cannot catch two SmartLabel arguments being swapped, because they share a
   * type.
   */
  protected CellBoardOrderListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel currentPriceLabel, SmartLabel dateLabel, Guideline guideFirst,
      Guideline guideHorizontalCenter, Guideline guideSecond, Guideline guideThird,
      SmartLabel orderMethodLabel, SmartLabel orderPriceLabel, SmartLabel orderQuantityLabel,
      SmartLabel securityLabel, SmartLabel stockNameLabel, SmartLabel tradeNameLabel,
      SmartLabel unactualQuantityLabel) {
    // The subclass passes 0 as _localFieldCount, meaning the base class tracks no observable
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPriceLabel = currentPriceLabel;
    this.dateLabel = dateLabel;
    this.guideFirst = guideFirst;
    this.guideHorizontalCenter = guideHorizontalCenter;
    this.guideSecond = guideSecond;
    this.guideThird = guideThird;
    this.orderMethodLabel = orderMethodLabel;
    this.orderPriceLabel = orderPriceLabel;
    this.orderQuantityLabel = orderQuantityLabel;
    this.securityLabel = securityLabel;
    this.stockNameLabel = stockNameLabel;
    this.tradeNameLabel = tradeNameLabel;
    this.unactualQuantityLabel = unactualQuantityLabel;
  }

  /**
   * A non-null root lets the inflated root take its layout params from that parent. attachToRoot
   * set to true also adds the view to the parent.
   */
  @NonNull
  public static CellBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with the same layout id, and the component argument is passed
    // through unchanged.
    return ViewDataBinding.<CellBoardOrderListDialogBinding>inflateInternal(inflater, R.layout.cell_board_order_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is detached and its XML layout params
    // are not resolved against any parent. The caller must add it to a parent itself.
    return ViewDataBinding.<CellBoardOrderListDialogBinding>inflateInternal(inflater, R.layout.cell_board_order_list_dialog, null, false, component);
  }

  /**
   * Use this when the view hierarchy already exists, such as a view inflated from this layout by
   * other means.
   */
  public static CellBoardOrderListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardOrderListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this binding type.
    return (CellBoardOrderListDialogBinding)bind(component, view, R.layout.cell_board_order_list_dialog);
  }
}
