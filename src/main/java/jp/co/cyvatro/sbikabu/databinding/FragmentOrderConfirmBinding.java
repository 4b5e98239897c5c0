/*
 * Declares the typed view holder for the order-confirmation layout, with eight views as final
 * fields plus one bindable OrderConfirmViewController. Its static inflate and bind factories all
 * end in ViewDataBinding with R.layout.fragment_order_confirm, the short overloads supplying
 * DataBindingUtil's default component. FragmentOrderConfirmBindingImpl supplies the views through
 * the constructor and implements setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController;

public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel bottomMessageLabel;

  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final SmartLinerLayout footerView;

  @NonNull
  public final GradientButton orderButton;

  @NonNull
  public final GradientLabel orderTitleLabel;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel topMessageLabel;

  /**
   * Null until setController runs; getController returns it as is.
   */
  @Bindable
  protected OrderConfirmViewController mController;

  /**
   * Each argument is stored in its field without checks. The parameter order differs from the
   * view-array slot order, so a subclass's casts must follow this parameter list and not the slot
   * numbers.
   */
  protected FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel bottomMessageLabel, GradientButton cancelButton, SmartLinerLayout footerView,
      GradientButton orderButton, GradientLabel orderTitleLabel, KabuTableView tableView,
      SmartLabel titleLabel, SmartLabel topMessageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMessageLabel = bottomMessageLabel;
    this.cancelButton = cancelButton;
    this.footerView = footerView;
    this.orderButton = orderButton;
    this.orderTitleLabel = orderTitleLabel;
    this.tableView = tableView;
    this.titleLabel = titleLabel;
    this.topMessageLabel = topMessageLabel;
  }

  /**
   * FragmentOrderConfirmBindingImpl stores the controller and queues a rebind. That rebind
   * attaches the order and cancel button listeners, or detaches them when the controller is null.
   */
  public abstract void setController(@Nullable OrderConfirmViewController controller);

  @Nullable
  public OrderConfirmViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, null, false, component);
  }

  public static FragmentOrderConfirmBinding bind(@NonNull View view) {
    // Returns a binding for an already-inflated fragment_order_confirm view tree instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderConfirmBinding)bind(component, view, R.layout.fragment_order_confirm);
  }
}
