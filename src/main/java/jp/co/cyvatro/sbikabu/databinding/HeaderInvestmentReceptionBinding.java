/*
 * Exposes the three guidelines of the header_investment_reception layout and offers static inflate
 * and bind entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The forms without a
 * component argument pass DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

/**
 * Unlike the confirm and input headers, which also expose labels and buttons, this binding carries
 * only guidelines.
 */
public abstract class HeaderInvestmentReceptionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline verticleLine1;

  @NonNull
  public final Guideline verticleLine2;

  @NonNull
  public final Guideline verticleLine3;

  /**
   * All three parameters share the Guideline type, so a subclass that passes them out of order
   * still compiles.
   */
  protected HeaderInvestmentReceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline verticleLine1, Guideline verticleLine2,
      Guideline verticleLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticleLine1 = verticleLine1;
    this.verticleLine2 = verticleLine2;
    this.verticleLine3 = verticleLine3;
  }

  @NonNull
  public static HeaderInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderInvestmentReceptionBinding>inflateInternal(inflater, R.layout.header_investment_reception, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<HeaderInvestmentReceptionBinding>inflateInternal(inflater, R.layout.header_investment_reception, null, false, component);
  }

  @NonNull
  public static HeaderInvestmentReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInvestmentReceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an inflated view under this layout id and casts it to this type.
    return (HeaderInvestmentReceptionBinding)bind(component, view, R.layout.header_investment_reception);
  }
}
