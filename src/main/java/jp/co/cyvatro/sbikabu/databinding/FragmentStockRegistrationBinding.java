/*
 * Declares the view handles and the controller variable for the stock registration layout. Fifteen
 * views with ids are passed to the protected constructor and held as final fields: a select-all
 * checkbox, the product name, code and market labels, three separators, a header, a table header,
 * a table, a watch-list label and pulldown button, a button container, and cancel and register
 * buttons. The StockRegistrationViewController is the single bindable variable. setController is
 * left to the concrete subclass, and getController reads mController back. Static inflate and bind
 * overloads build the binding from R.layout.fragment_stock_registration, and the component-less
 * forms use DataBindingUtil.getDefaultComponent().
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
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationViewController;

public abstract class FragmentStockRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox allSelectedCheckbox;

  @NonNull
  public final LinearLayout backgroundButtonView;

  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel marketTitleLabel;

  @NonNull
  public final SmartLabel productCodeLabel;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final GradientButton registerButton;

  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final SmartConstraintLayout tableHeader;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final PulldownButton watchListButton;

  @NonNull
  public final SmartLabel watchListLabel;

  /**
   * Stays null until setController is called with a controller, so getController can return null
   * on a fresh binding.
   */
  @Bindable
  protected StockRegistrationViewController mController;

  /**
   * Parameters are ordered alphabetically by field name. The subclass constructor must pass its
   * casts from the mapped bindings array in exactly this order, or views land in the wrong fields.
   */
  protected FragmentStockRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KabuCheckBox allSelectedCheckbox, LinearLayout backgroundButtonView,
      GradientButton cancelButton, HeaderView headerView, SmartLabel marketTitleLabel,
      SmartLabel productCodeLabel, SmartLabel productNameLabel, GradientButton registerButton,
      View separatorView1, View separatorView2, View separatorView3,
      SmartConstraintLayout tableHeader, KabuTableView tableView, PulldownButton watchListButton,
      SmartLabel watchListLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectedCheckbox = allSelectedCheckbox;
    this.backgroundButtonView = backgroundButtonView;
    this.cancelButton = cancelButton;
    this.headerView = headerView;
    this.marketTitleLabel = marketTitleLabel;
    this.productCodeLabel = productCodeLabel;
    this.productNameLabel = productNameLabel;
    this.registerButton = registerButton;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.tableHeader = tableHeader;
    this.tableView = tableView;
    this.watchListButton = watchListButton;
    this.watchListLabel = watchListLabel;
  }

  /**
   * The implementation below stores the controller, sets its dirty bit and requests a rebind, so
   * the button listeners are retargeted to the new instance.
   */
  public abstract void setController(@Nullable StockRegistrationViewController controller);

  @Nullable
  public StockRegistrationViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id. root, if non-null, supplies layout parameters, and it also
    // receives the view when attachToRoot is true.
    return ViewDataBinding.<FragmentStockRegistrationBinding>inflateInternal(inflater, R.layout.fragment_stock_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is attached nowhere and has no
    // container-derived layout parameters.
    return ViewDataBinding.<FragmentStockRegistrationBinding>inflateInternal(inflater, R.layout.fragment_stock_registration, null, false, component);
  }

  public static FragmentStockRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Serves views inflated without this class; the cast relies on the layout id matching the
    // layout that produced the view.
    return (FragmentStockRegistrationBinding)bind(component, view, R.layout.fragment_stock_registration);
  }
}
