/*
 * Declares the typed view holder for the order-detail layout, exposing ten views as final fields,
 * among them three GradientButtons, a table and a price info view, together with a bindable
 * OrderDetailViewController. The static inflate overloads create the view tree from
 * R.layout.fragment_order_detail, and bind attaches to a tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one. A subclass must pass the views in constructor order and implement setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailPriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton cancelOrderButton;

  @NonNull
  public final GradientButton correctOrderButton;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final OrderDetailPriceInfoView priceInfoView;

  @NonNull
  public final GradientButton stockInfoButton;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final GradientLabel titleTableLabel;

  @NonNull
  public final SmartConstraintLayout topLayout;

  /**
   * Holds the controller that a subclass's setController stores; getController reads it back, and
   * it is null until set.
   */
  @Bindable
  protected OrderDetailViewController mController;

  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton cancelOrderButton, GradientButton correctOrderButton, LinearLayout footerView,
      HeaderView headerView, FrameLayout indicatorView, OrderDetailPriceInfoView priceInfoView,
      GradientButton stockInfoButton, KabuTableView tableView, GradientLabel titleTableLabel,
      SmartConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderButton = cancelOrderButton;
    this.correctOrderButton = correctOrderButton;
    this.footerView = footerView;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.priceInfoView = priceInfoView;
    this.stockInfoButton = stockInfoButton;
    this.tableView = tableView;
    this.titleTableLabel = titleTableLabel;
    this.topLayout = topLayout;
  }

  /**
   * Abstract here, so each subclass decides how the controller is applied to the views.
   */
  public abstract void setController(@Nullable OrderDetailViewController controller);

  @Nullable
  public OrderDetailViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component variant with DataBindingUtil's default component, inflating
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_order_detail. The layout id passed on is what
    // ViewDataBinding uses to choose the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
