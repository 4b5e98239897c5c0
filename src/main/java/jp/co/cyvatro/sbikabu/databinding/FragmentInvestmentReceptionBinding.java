/*
 * Declares typed handles to the investment reception layout's views, a bindable controller slot,
 * and static factories for that layout. Each short factory supplies the default data binding
 * component and delegates to a deprecated overload. That overload inflates or binds
 * R.layout.fragment_investment_reception through the library. A subclass passes the located views
 * to the protected constructor and implements setController.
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

import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionViewController;

public abstract class FragmentInvestmentReceptionBinding extends ViewDataBinding {
  @NonNull
  public final SmartLinerLayout background;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final SmartLabel confirmOrderLabel;

  @NonNull
  public final GradientLabel gradientLabel;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel tittleLabel;

  /**
   * Bindable so changes can be announced by property id. The subclass's setController assigns it.
   */
  @Bindable
  protected InvestmentReceptionViewController mController;

  /**
   * Each view argument is stored unchanged in its public field; the subclass supplies them already
   * located.
   */
  protected FragmentInvestmentReceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLinerLayout background, LinearLayout bottomLayout,
      GradientButton closeButton, SmartLabel confirmOrderLabel, GradientLabel gradientLabel,
      KabuTableView tableView, SmartLabel tittleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.confirmOrderLabel = confirmOrderLabel;
    this.gradientLabel = gradientLabel;
    this.tableView = tableView;
    this.tittleLabel = tittleLabel;
  }

  /**
   * The subclass stores the controller, sets a dirty bit and requests a rebind.
   */
  public abstract void setController(@Nullable InvestmentReceptionViewController controller);

  @Nullable
  public InvestmentReceptionViewController getController() {
    // Returns null until a controller has been set.
    return mController;
  }

  @NonNull
  public static FragmentInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding the library creates; the cast narrows it to
    // this type.
    return (FragmentInvestmentReceptionBinding)ViewDataBinding.<FragmentInvestmentReceptionBinding>inflateInternal(inflater, R.layout.fragment_investment_reception, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is left unattached.
    return (FragmentInvestmentReceptionBinding)ViewDataBinding.<FragmentInvestmentReceptionBinding>inflateInternal(inflater, R.layout.fragment_investment_reception, null, false, component);
  }

  @NonNull
  public static FragmentInvestmentReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentReceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentInvestmentReceptionBinding)bind(component, view, R.layout.fragment_investment_reception);
  }
}
