/*
 * Holds typed references to the views of the fragment_today_executed_order_list layout and a
 * bindable list controller. The views are three constraint guidelines, three plain separator
 * views, nine labels, a table header constraint layout and a table view. All are final, assigned
 * once in the constructor in the order the subclass passes them. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 * setController is abstract, so how the controller reaches the views depends on the subclass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed.TodayExecutedOrderListViewController;

public abstract class FragmentTodayExecutedOrderListBinding extends ViewDataBinding {
  /**
   * Guideline fields are layout anchors for constraints. They carry no content of their own.
   */
  @NonNull
  public final Guideline firstRightViewLeft;

  /**
   * Declared as plain View, so code reaching it has only View methods without a cast.
   */
  @NonNull
  public final View firstRightViewSeparator;

  @NonNull
  public final SmartLabel labelRight1;

  @NonNull
  public final SmartLabel labelRight2;

  @NonNull
  public final SmartLabel labelRight31;

  @NonNull
  public final SmartLabel labelRight32;

  @NonNull
  public final SmartLabel labelRightSecond1;

  @NonNull
  public final SmartLabel labelRightSecond2;

  @NonNull
  public final SmartLabel labelRightSecond21;

  @NonNull
  public final SmartLabel labelRightSecond22;

  @NonNull
  public final SmartLabel leftTitleLabel;

  @NonNull
  public final Guideline leftView;

  @NonNull
  public final Guideline secondRightViewLeft;

  @NonNull
  public final View secondRightViewSeparator;

  @NonNull
  public final View separatorLeft;

  /**
   * Constraint layout that holds part of the header views above the table.
   */
  @NonNull
  public final SmartConstraintLayout tableHeader;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel textLeft1;

  @Bindable
  protected TodayExecutedOrderListViewController mController;

  /**
   * Eighteen views arrive already cast. Fields are matched by parameter position, so the subclass
   * must pass them in this exact order or views land in the wrong fields.
   */
  protected FragmentTodayExecutedOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline firstRightViewLeft, View firstRightViewSeparator,
      SmartLabel labelRight1, SmartLabel labelRight2, SmartLabel labelRight31,
      SmartLabel labelRight32, SmartLabel labelRightSecond1, SmartLabel labelRightSecond2,
      SmartLabel labelRightSecond21, SmartLabel labelRightSecond22, SmartLabel leftTitleLabel,
      Guideline leftView, Guideline secondRightViewLeft, View secondRightViewSeparator,
      View separatorLeft, SmartConstraintLayout tableHeader, KabuTableView tableView,
      SmartLabel textLeft1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRightViewLeft = firstRightViewLeft;
    this.firstRightViewSeparator = firstRightViewSeparator;
    this.labelRight1 = labelRight1;
    this.labelRight2 = labelRight2;
    this.labelRight31 = labelRight31;
    this.labelRight32 = labelRight32;
    this.labelRightSecond1 = labelRightSecond1;
    this.labelRightSecond2 = labelRightSecond2;
    this.labelRightSecond21 = labelRightSecond21;
    this.labelRightSecond22 = labelRightSecond22;
    this.leftTitleLabel = leftTitleLabel;
    this.leftView = leftView;
    this.secondRightViewLeft = secondRightViewLeft;
    this.secondRightViewSeparator = secondRightViewSeparator;
    this.separatorLeft = separatorLeft;
    this.tableHeader = tableHeader;
    this.tableView = tableView;
    this.textLeft1 = textLeft1;
  }

  /**
   * Declared abstract. The concrete subclass decides how a new controller is stored and rebound.
   */
  public abstract void setController(@Nullable TodayExecutedOrderListViewController controller);

  @Nullable
  public TodayExecutedOrderListViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. root and attachToRoot are handed to inflateInternal unchanged.
    return ViewDataBinding.<FragmentTodayExecutedOrderListBinding>inflateInternal(inflater, R.layout.fragment_today_executed_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned hierarchy unattached.
    return ViewDataBinding.<FragmentTodayExecutedOrderListBinding>inflateInternal(inflater, R.layout.fragment_today_executed_order_list, null, false, component);
  }

  public static FragmentTodayExecutedOrderListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's root, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayExecutedOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_today_executed_order_list, since the binding
    // is looked up by that layout id.
    return (FragmentTodayExecutedOrderListBinding)bind(component, view, R.layout.fragment_today_executed_order_list);
  }
}
