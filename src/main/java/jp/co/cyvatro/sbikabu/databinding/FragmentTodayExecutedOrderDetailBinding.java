/*
 * Holds typed references to the views of the fragment_today_executed_order_detail layout: a
 * header, a top constraint layout with a market label and price info view, a titled table and a
 * footer. It also keeps a bindable controller that a concrete subclass applies. All seven view
 * fields are final and set once in the constructor. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. The
 * variants without a component forward DataBindingUtil.getDefaultComponent(). A controller is
 * expected after inflation, through setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController;

public abstract class FragmentTodayExecutedOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final PriceInfoView priceInfoView;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final GradientLabel titleTableLabel;

  @NonNull
  public final SmartConstraintLayout topLayout;

  @Bindable
  protected TodayExecutedOrderDetailViewController mController;

  /**
   * The subclass passes each view already cast to its declared type. The order of these
   * parameters, not the view ids, decides which field gets which view.
   */
  protected FragmentTodayExecutedOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerView, HeaderView headerView, SmartLabel marketLabel,
      PriceInfoView priceInfoView, KabuTableView tableView, GradientLabel titleTableLabel,
      SmartConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.headerView = headerView;
    this.marketLabel = marketLabel;
    this.priceInfoView = priceInfoView;
    this.tableView = tableView;
    this.titleTableLabel = titleTableLabel;
    this.topLayout = topLayout;
  }

  /**
   * The subclass also marks the binding dirty, so the views pick up the controller on the next
   * rebind.
   */
  public abstract void setController(@Nullable TodayExecutedOrderDetailViewController controller);

  @Nullable
  public TodayExecutedOrderDetailViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentTodayExecutedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayExecutedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot go through unchanged.
    return ViewDataBinding.<FragmentTodayExecutedOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_today_executed_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayExecutedOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayExecutedOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is used and nothing is attached.
    return ViewDataBinding.<FragmentTodayExecutedOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_today_executed_order_detail, null, false, component);
  }

  public static FragmentTodayExecutedOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayExecutedOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_today_executed_order_detail, since the lookup
    // is keyed by that layout id.
    return (FragmentTodayExecutedOrderDetailBinding)bind(component, view, R.layout.fragment_today_executed_order_detail);
  }
}
