/*
 * Typed binding for the fragment_price_alert_setting layout. It exposes thirteen views as final
 * fields, including a header, scroll and stack views, market-type and product-info views, an
 * empty-state frame and label, and the add-alert and stock-info buttons, together with a bindable
 * PriceAlertSettingViewController. A subclass supplies setController and any wiring to the
 * controller. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the non-deprecated ones pass DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIStackView;
import corelib.ui.BaseScrollView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.price.PriceAlertProductInfoView;
import jp.co.cyvatro.sbikabu.view.alert.price.PriceAlertSettingViewController;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView;

public abstract class FragmentPriceAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton addNewAlertButton;

  @NonNull
  public final SmartLabel alertCountLabel;

  @NonNull
  public final UIStackView buttonContainer;

  @NonNull
  public final LinearLayout controlRow;

  @NonNull
  public final SmartLabel emptyInfoLabel;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final SmartLabel label;

  @NonNull
  public final MarketTypeView marketTypeView;

  @NonNull
  public final PriceAlertProductInfoView productInfoView;

  @NonNull
  public final BaseScrollView scrollView;

  @NonNull
  public final UIStackView stackView;

  @NonNull
  public final SmartButton stockInfoButton;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Written through the subclass's setController. It is null until a controller is set.
   */
  @Bindable
  protected PriceAlertSettingViewController mController;

  /**
   * The views are located by the subclass and passed in already typed. The parameters follow
   * field-name order, so any subclass must pass them in exactly this order.
   */
  protected FragmentPriceAlertSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton addNewAlertButton, SmartLabel alertCountLabel,
      UIStackView buttonContainer, LinearLayout controlRow, SmartLabel emptyInfoLabel,
      FrameLayout emptyView, SmartLabel label, MarketTypeView marketTypeView,
      PriceAlertProductInfoView productInfoView, BaseScrollView scrollView, UIStackView stackView,
      SmartButton stockInfoButton, ConstraintLayout viewHeader) {
    // _localFieldCount tells the base class how many observable objects it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAlertButton = addNewAlertButton;
    this.alertCountLabel = alertCountLabel;
    this.buttonContainer = buttonContainer;
    this.controlRow = controlRow;
    this.emptyInfoLabel = emptyInfoLabel;
    this.emptyView = emptyView;
    this.label = label;
    this.marketTypeView = marketTypeView;
    this.productInfoView = productInfoView;
    this.scrollView = scrollView;
    this.stackView = stackView;
    this.stockInfoButton = stockInfoButton;
    this.viewHeader = viewHeader;
  }

  public abstract void setController(@Nullable PriceAlertSettingViewController controller);

  @Nullable
  public PriceAlertSettingViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentPriceAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted. With attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class. The result is cast to this
    // type.
    return ViewDataBinding.<FragmentPriceAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_price_alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<FragmentPriceAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_price_alert_setting, null, false, component);
  }

  public static FragmentPriceAlertSettingBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceAlertSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_price_alert_setting.
    return (FragmentPriceAlertSettingBinding)bind(component, view, R.layout.fragment_price_alert_setting);
  }
}
