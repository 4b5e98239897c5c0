/*
 * Declares the typed binding for the trade menu layout. It exposes each button, label and
 * container group as a public final field and holds the bindable controller. The static inflate
 * and bind factories inflate or attach the fragment_trade_menu layout through ViewDataBinding.
 * Concrete subclasses fill in the view references through the constructor and implement
 * setController.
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
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController;

public abstract class FragmentTradeMenuBinding extends ViewDataBinding {
  public final SmartConstraintLayout actualButtons;

  public final GradientButton boardOrderButton;

  public final SmartConstraintLayout cashButtons;

  public final GradientButton cashBuyButton;

  public final SmartLabel cashCaptionLabel;

  public final GradientButton cashSellButton;

  public final LinearLayout footerView;

  public final GradientButton genbikiButton;

  public final GradientButton genwatashiButton;

  public final SmartLabel marginCaptionLabel;

  public final SmartConstraintLayout marginCloseButtons;

  public final GradientButton marginCloseBuyButton;

  public final GradientButton marginCloseSellButton;

  public final SmartConstraintLayout marginNewButtons;

  public final GradientButton marginNewBuyButton;

  public final GradientButton marginNewSellButton;

  public final SmartConstraintLayout orderMenuView;

  public final SmartLabel otherCaptionLabel;

  public final GradientButton positionDetailButton;

  public final SmartConstraintLayout positionMenuView;

  public final SmartLabel titleLabel;

  /**
   * Holds the current controller. It is written by the subclass's setController and read back by
   * getController, and it may be null.
   */
  @Bindable
  protected TradeMenuViewController mController;

  /**
   * Only stores the view references it receives. A subclass must pass them in this parameter
   * order, because views of the same type, such as the many GradientButtons, could be swapped
   * without a compile error.
   */
  protected FragmentTradeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartConstraintLayout actualButtons, GradientButton boardOrderButton,
      SmartConstraintLayout cashButtons, GradientButton cashBuyButton, SmartLabel cashCaptionLabel,
      GradientButton cashSellButton, LinearLayout footerView, GradientButton genbikiButton,
      GradientButton genwatashiButton, SmartLabel marginCaptionLabel,
      SmartConstraintLayout marginCloseButtons, GradientButton marginCloseBuyButton,
      GradientButton marginCloseSellButton, SmartConstraintLayout marginNewButtons,
      GradientButton marginNewBuyButton, GradientButton marginNewSellButton,
      SmartConstraintLayout orderMenuView, SmartLabel otherCaptionLabel,
      GradientButton positionDetailButton, SmartConstraintLayout positionMenuView,
      SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualButtons = actualButtons;
    this.boardOrderButton = boardOrderButton;
    this.cashButtons = cashButtons;
    this.cashBuyButton = cashBuyButton;
    this.cashCaptionLabel = cashCaptionLabel;
    this.cashSellButton = cashSellButton;
    this.footerView = footerView;
    this.genbikiButton = genbikiButton;
    this.genwatashiButton = genwatashiButton;
    this.marginCaptionLabel = marginCaptionLabel;
    this.marginCloseButtons = marginCloseButtons;
    this.marginCloseBuyButton = marginCloseBuyButton;
    this.marginCloseSellButton = marginCloseSellButton;
    this.marginNewButtons = marginNewButtons;
    this.marginNewBuyButton = marginNewBuyButton;
    this.marginNewSellButton = marginNewSellButton;
    this.orderMenuView = orderMenuView;
    this.otherCaptionLabel = otherCaptionLabel;
    this.positionDetailButton = positionDetailButton;
    this.positionMenuView = positionMenuView;
    this.titleLabel = titleLabel;
  }

  /**
   * Implemented by the concrete binding, which decides how a new controller is applied to the
   * views.
   */
  public abstract void setController(@Nullable TradeMenuViewController Controller);

  @Nullable
  public TradeMenuViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentTradeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_trade_menu under the given parent. attachToRoot
    // has its usual LayoutInflater meaning: when it is true, the view is added to that parent.
    return ViewDataBinding.<FragmentTradeMenuBinding>inflateInternal(inflater, R.layout.fragment_trade_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTradeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, and the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater ignores the layout params on the layout's root element,
    // because there is no parent to build them for.
    return ViewDataBinding.<FragmentTradeMenuBinding>inflateInternal(inflater, R.layout.fragment_trade_menu, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTradeMenuBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_trade_menu, which is the layout id
    // passed in here.
    return (FragmentTradeMenuBinding)bind(bindingComponent, view, R.layout.fragment_trade_menu);
  }
}
