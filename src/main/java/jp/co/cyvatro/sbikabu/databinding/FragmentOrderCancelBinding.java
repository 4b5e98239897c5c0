/*
 * Declares the typed view holder for the order-cancel layout, exposing ten layout views as final
 * fields plus one bindable BaseOrderDialogViewController. The inflate overloads without a
 * component argument hand DataBindingUtil's default component to the component-taking overloads.
 * Those overloads call ViewDataBinding.inflateInternal with R.layout.fragment_order_cancel, and
 * bind follows the same path over an already-inflated view. FragmentOrderCancelBindingImpl fills
 * the fields through the constructor and implements setController.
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
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController;

public abstract class FragmentOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final SmartLinerLayout footerView;

  @NonNull
  public final GradientButton orderButton;

  @NonNull
  public final GradientLabel orderTitleLabel;

  @NonNull
  public final SmartLabel saveLabel;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel topMessageLabel;

  @NonNull
  public final SmartLinerLayout tradePasswordArea;

  @NonNull
  public final KabuCheckBox tradePasswordSaveCheckBox;

  @NonNull
  public final SmartTextField tradePasswordTextField;

  @Bindable
  protected BaseOrderDialogViewController mController;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged, so
   * the parameter order must match the casts a subclass makes from its view array.
   */
  protected FragmentOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLinerLayout footerView, GradientButton orderButton, GradientLabel orderTitleLabel,
      SmartLabel saveLabel, KabuTableView tableView, SmartLabel titleLabel,
      SmartLabel topMessageLabel, SmartLinerLayout tradePasswordArea,
      KabuCheckBox tradePasswordSaveCheckBox, SmartTextField tradePasswordTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.orderButton = orderButton;
    this.orderTitleLabel = orderTitleLabel;
    this.saveLabel = saveLabel;
    this.tableView = tableView;
    this.titleLabel = titleLabel;
    this.topMessageLabel = topMessageLabel;
    this.tradePasswordArea = tradePasswordArea;
    this.tradePasswordSaveCheckBox = tradePasswordSaveCheckBox;
    this.tradePasswordTextField = tradePasswordTextField;
  }

  /**
   * FragmentOrderCancelBindingImpl stores the controller and queues a rebind. Passing null is
   * accepted and leaves both buttons without click listeners after that rebind.
   */
  public abstract void setController(@Nullable BaseOrderDialogViewController controller);

  @Nullable
  public BaseOrderDialogViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCancelBinding>inflateInternal(inflater, R.layout.fragment_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as the four-argument variant with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCancelBinding>inflateInternal(inflater, R.layout.fragment_order_cancel, null, false, component);
  }

  public static FragmentOrderCancelBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating one. The view must come from
    // fragment_order_cancel, since that layout id is what the lookup uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderCancelBinding)bind(component, view, R.layout.fragment_order_cancel);
  }
}
