/*
 * Binds the not-executed order list layout: a header of labels, guidelines and separator views
 * plus a KabuTableView, all exposed as final public fields, and one bindable
 * NotExecutedOrderListViewController. The protected constructor receives each view as an argument,
 * and the concrete subclass supplies them from its bindings array by slot index. The parameter
 * list and the slot casts must therefore stay aligned whenever the layout changes. The inflate and
 * bind factories resolve R.layout.fragment_not_executed_order_list through ViewDataBinding and
 * return that subclass, which also implements the abstract setController.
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

public abstract class FragmentNotExecutedOrderListBinding extends ViewDataBinding {
  /**
   * Guideline fields only position other views inside a ConstraintLayout and draw nothing
   * themselves.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline firstRightViewLeft;

  @NonNull
  public final android.view.View firstRightViewSeparator;

  @NonNull
  public final android.view.View firstRightViewSeparator2;

  @NonNull
  public final corelib.ui.SmartLabel labelRight1;

  @NonNull
  public final corelib.ui.SmartLabel labelRight2;

  @NonNull
  public final corelib.ui.SmartLabel labelRight21;

  @NonNull
  public final corelib.ui.SmartLabel labelRight22;

  @NonNull
  public final corelib.ui.SmartLabel labelRight31;

  @NonNull
  public final corelib.ui.SmartLabel labelRight32;

  @NonNull
  public final corelib.ui.SmartLabel labelRightSecond1;

  @NonNull
  public final corelib.ui.SmartLabel labelRightSecond2;

  @NonNull
  public final corelib.ui.SmartLabel labelRightSecond21;

  @NonNull
  public final corelib.ui.SmartLabel labelRightSecond22;

  @NonNull
  public final corelib.ui.SmartLabel labelRightSecond3;

  @NonNull
  public final corelib.ui.SmartLabel leftTitleLabel;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightViewFirst2;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline secondRightViewLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline secondRightViewLeft2;

  @NonNull
  public final android.view.View secondRightViewSeparator;

  @NonNull
  public final android.view.View secondRightViewSeparator2;

  @NonNull
  public final android.view.View separatorLeft;

  /**
   * Container for the header labels; the header's clickable button is not exposed here and is held
   * only by the subclass.
   */
  @NonNull
  public final corelib.ui.SmartConstraintLayout tableHeader;

  /**
   * The last slot in the subclass's mapping (26); no binding expression writes to it, so its
   * content is set through this field.
   */
  @NonNull
  public final jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView;

  @NonNull
  public final corelib.ui.SmartLabel textLeft1;

  /**
   * The subclass's setController writes this and then raises property change 1, so observers of
   * this bindable field are notified.
   */
  @Bindable
  protected jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController mController;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass maps each to a
   * slot. For example, firstRightViewLeft comes from slot 7, tableHeader from slot 2 and textLeft1
   * from slot 4.
   */
  protected FragmentNotExecutedOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline firstRightViewLeft, View firstRightViewSeparator,
      View firstRightViewSeparator2, SmartLabel labelRight1, SmartLabel labelRight2,
      SmartLabel labelRight21, SmartLabel labelRight22, SmartLabel labelRight31,
      SmartLabel labelRight32, SmartLabel labelRightSecond1, SmartLabel labelRightSecond2,
      SmartLabel labelRightSecond21, SmartLabel labelRightSecond22, SmartLabel labelRightSecond3,
      SmartLabel leftTitleLabel, Guideline leftView, Guideline rightViewFirst2,
      Guideline secondRightViewLeft, Guideline secondRightViewLeft2, View secondRightViewSeparator,
      View secondRightViewSeparator2, View separatorLeft,
      SmartConstraintLayout tableHeader, KabuTableView tableView, SmartLabel textLeft1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRightViewLeft = firstRightViewLeft;
    this.firstRightViewSeparator = firstRightViewSeparator;
    this.firstRightViewSeparator2 = firstRightViewSeparator2;
    this.labelRight1 = labelRight1;
    this.labelRight2 = labelRight2;
    this.labelRight21 = labelRight21;
    this.labelRight22 = labelRight22;
    this.labelRight31 = labelRight31;
    this.labelRight32 = labelRight32;
    this.labelRightSecond1 = labelRightSecond1;
    this.labelRightSecond2 = labelRightSecond2;
    this.labelRightSecond21 = labelRightSecond21;
    this.labelRightSecond22 = labelRightSecond22;
    this.labelRightSecond3 = labelRightSecond3;
    this.leftTitleLabel = leftTitleLabel;
    this.leftView = leftView;
    this.rightViewFirst2 = rightViewFirst2;
    this.secondRightViewLeft = secondRightViewLeft;
    this.secondRightViewLeft2 = secondRightViewLeft2;
    this.secondRightViewSeparator = secondRightViewSeparator;
    this.secondRightViewSeparator2 = secondRightViewSeparator2;
    this.separatorLeft = separatorLeft;
    this.tableHeader = tableHeader;
    this.tableView = tableView;
    this.textLeft1 = textLeft1;
  }

  /**
   * The subclass's version also marks the controller dirty and schedules a rebind, and that pass
   * wires the header button's click handler.
   */
  public abstract void setController(
      @Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController controller);

  /**
   * Returns whichever controller was last set, or null before the first call.
   */
  @Nullable
  public jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController getController(
      ) {
    return mController;
  }

  /**
   * attachToRoot decides whether the new root is added to root or root only supplies its layout
   * parameters.
   */
  @NonNull
  public static FragmentNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotExecutedOrderListBinding>inflateInternal(inflater, R.layout.fragment_not_executed_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotExecutedOrderListBinding>inflateInternal(inflater, R.layout.fragment_not_executed_order_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating one.
   */
  @NonNull
  public static FragmentNotExecutedOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentNotExecutedOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotExecutedOrderListBinding)bind(component, view, R.layout.fragment_not_executed_order_list);
  }
}
