/*
 * Declares the typed view handles and the controller slot for the agreement-confirmation layout,
 * plus static factories that inflate or bind that layout. A caller gets an instance from inflate
 * or bind and then calls setController. The concrete subclass stores the controller in mController
 * and wires the two GradientButton fields to its handlers.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.AgreementConfirmViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public abstract class FragmentAgreementConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Guideline cellCenter;

  @NonNull
  public final GradientButton confirmButton1;

  @NonNull
  public final GradientButton confirmButton2;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final SmartTextView textLabel;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Held here so getController can read it. In this code, only the subclass's setController writes
   * it.
   */
  @Bindable
  protected AgreementConfirmViewController mController;

  /**
   * Receives views the subclass has already cast from its bindings array. _localFieldCount is
   * passed up unchanged.
   */
  protected FragmentAgreementConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline cellCenter, GradientButton confirmButton1, GradientButton confirmButton2,
      LinearLayout footerView, SmartTextView textLabel, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCenter = cellCenter;
    this.confirmButton1 = confirmButton1;
    this.confirmButton2 = confirmButton2;
    this.footerView = footerView;
    this.textLabel = textLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and schedule a rebind as well as
   * store the value.
   */
  public abstract void setController(@Nullable AgreementConfirmViewController controller);

  @Nullable
  public AgreementConfirmViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload inflates
    // fragment_agreement_confirm.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementConfirmBinding>inflateInternal(inflater, R.layout.fragment_agreement_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgreementConfirmBinding>inflateInternal(inflater, R.layout.fragment_agreement_confirm, null, false, component);
  }

  public static FragmentAgreementConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_agreement_confirm. The layout id tells the
    // library which binding to build.
    return (FragmentAgreementConfirmBinding)bind(component, view, R.layout.fragment_agreement_confirm);
  }
}
