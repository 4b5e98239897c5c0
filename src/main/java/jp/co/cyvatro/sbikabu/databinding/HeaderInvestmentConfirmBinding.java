/*
 * Exposes the views of the header_investment_confirm layout as public final fields and offers
 * static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component. A subclass hands every view to the protected constructor, so the fields are set once
 * and never reassigned.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class HeaderInvestmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton estimatePriceButton;

  @NonNull
  public final SmartLabel estimatePriceLabel;

  @NonNull
  public final SmartButton orderTimeButton;

  @NonNull
  public final LinearLayout orderTimeLabelArea;

  @NonNull
  public final Guideline verticleLine1;

  @NonNull
  public final Guideline verticleLine2;

  @NonNull
  public final Guideline verticleLine3;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view. A
   * subclass must pass the views in exactly this parameter order: the three guidelines share a
   * type, so a swap would still compile.
   */
  protected HeaderInvestmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton estimatePriceButton, SmartLabel estimatePriceLabel, SmartButton orderTimeButton,
      LinearLayout orderTimeLabelArea, Guideline verticleLine1, Guideline verticleLine2,
      Guideline verticleLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimatePriceButton = estimatePriceButton;
    this.estimatePriceLabel = estimatePriceLabel;
    this.orderTimeButton = orderTimeButton;
    this.orderTimeLabelArea = orderTimeLabelArea;
    this.verticleLine1 = verticleLine1;
    this.verticleLine2 = verticleLine2;
    this.verticleLine3 = verticleLine3;
  }

  @NonNull
  public static HeaderInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderInvestmentConfirmBinding>inflateInternal(inflater, R.layout.header_investment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInvestmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderInvestmentConfirmBinding>inflateInternal(inflater, R.layout.header_investment_confirm, null, false, component);
  }

  @NonNull
  public static HeaderInvestmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInvestmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, looking up its binding under this layout id and
    // casting the result to this type.
    return (HeaderInvestmentConfirmBinding)bind(component, view, R.layout.header_investment_confirm);
  }
}
