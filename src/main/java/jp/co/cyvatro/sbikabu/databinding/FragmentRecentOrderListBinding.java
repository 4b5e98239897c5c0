/*
 * Gives typed access to the views of R.layout.fragment_recent_order_list and holds the
 * RecentOrderListViewController that the layout is bound to. The views include guidelines,
 * separator views, many SmartLabel headers, a ConstraintLayout table header and a KabuTableView.
 * The constructor receives each one already resolved and keeps it in a final field. The static
 * inflate methods create the view tree from the layout, and bind wraps one that already exists.
 * Both go through ViewDataBinding, which supplies the binding registered for the layout. The
 * controller is set through the abstract setController and read back through getController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_inquiry.recent.RecentOrderListViewController;

public abstract class FragmentRecentOrderListBinding extends ViewDataBinding {
  /**
   * Guideline fields hold the layout's ConstraintLayout guidelines, which are never drawn and only
   * position the views constrained to them.
   */
  @NonNull
  public final Guideline firstRightViewLeft;

  @NonNull
  public final View firstRightViewSeparator;

  @NonNull
  public final View firstRightViewSeparator2;

  @NonNull
  public final SmartLabel labelRight1;

  @NonNull
  public final SmartLabel labelRight2;

  @NonNull
  public final SmartLabel labelRight21;

  @NonNull
  public final SmartLabel labelRight22;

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
  public final SmartLabel labelRightThird31;

  @NonNull
  public final SmartLabel leftTitleLabel;

  @NonNull
  public final Guideline leftView;

  @NonNull
  public final Guideline rightViewFirst2;

  @NonNull
  public final Guideline secondRightView1;

  @NonNull
  public final Guideline secondRightView2;

  @NonNull
  public final View secondRightViewSeparator;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final ConstraintLayout tableHeader;

  /**
   * Typed as KabuTableView, so callers can use that class's methods on the table without a cast.
   */
  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel textLeft1;

  @NonNull
  public final View thirdRightViewSeparator;

  /**
   * Observable binding property, written by the concrete binding's setController and null until
   * then.
   */
  @Bindable
  protected RecentOrderListViewController mController;

  /**
   * Called by the concrete binding with every view already resolved. The parameters follow the
   * same order as the fields, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentRecentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline firstRightViewLeft, View firstRightViewSeparator,
      View firstRightViewSeparator2, SmartLabel labelRight1, SmartLabel labelRight2,
      SmartLabel labelRight21, SmartLabel labelRight22, SmartLabel labelRight31,
      SmartLabel labelRight32, SmartLabel labelRightSecond1, SmartLabel labelRightSecond2,
      SmartLabel labelRightSecond21, SmartLabel labelRightSecond22, SmartLabel labelRightThird31,
      SmartLabel leftTitleLabel, Guideline leftView, Guideline rightViewFirst2,
      Guideline secondRightView1, Guideline secondRightView2, View secondRightViewSeparator,
      View separatorLeft, ConstraintLayout tableHeader, KabuTableView tableView,
      SmartLabel textLeft1, View thirdRightViewSeparator) {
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
    this.labelRightThird31 = labelRightThird31;
    this.leftTitleLabel = leftTitleLabel;
    this.leftView = leftView;
    this.rightViewFirst2 = rightViewFirst2;
    this.secondRightView1 = secondRightView1;
    this.secondRightView2 = secondRightView2;
    this.secondRightViewSeparator = secondRightViewSeparator;
    this.separatorLeft = separatorLeft;
    this.tableHeader = tableHeader;
    this.tableView = tableView;
    this.textLeft1 = textLeft1;
    this.thirdRightViewSeparator = thirdRightViewSeparator;
  }

  /**
   * Abstract so the concrete binding can record the controller and schedule a rebind of whatever
   * depends on it.
   */
  public abstract void setController(@Nullable RecentOrderListViewController controller);

  @Nullable
  public RecentOrderListViewController getController() {
    return mController;
  }

  /**
   * Inflates using the default binding component. With attachToParent false, parent only supplies
   * layout parameters and the caller must add the root view.
   */
  @NonNull
  public static FragmentRecentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which is passed unchanged to
   * ViewDataBinding.inflateInternal along with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentRecentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentOrderListBinding>inflateInternal(inflater, R.layout.fragment_recent_order_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentRecentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentOrderListBinding>inflateInternal(inflater, R.layout.fragment_recent_order_list, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_recent_order_list instead of creating one,
   * using the default component.
   */
  public static FragmentRecentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_recent_order_list, because
    // ViewDataBinding.bind picks the binding type from the layout id.
    return (FragmentRecentOrderListBinding)bind(component, view, R.layout.fragment_recent_order_list);
  }
}
