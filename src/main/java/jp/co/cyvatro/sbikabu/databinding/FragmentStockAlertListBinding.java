/*
 * Holds typed references to the views of the stock alert list layout, plus a nullable controller
 * variable, and offers static factories that inflate or bind that layout. The overloads without a
 * component argument fetch the default binding component and forward to the deprecated overloads.
 * Those pass R.layout.fragment_stock_alert_list to the base class. A concrete subclass supplies
 * setController and the logic that applies the controller to the views, so callers create
 * instances through these factories and then assign the controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the same view for
 * the binding's lifetime; the subclass finds these views in the layout and passes them in.
 */
public abstract class FragmentStockAlertListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addNewStockView;

  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final GradientButton completeButton;

  @NonNull
  public final GradientButton editButton;

  @NonNull
  public final SmartConstraintLayout footerView;

  @NonNull
  public final Guideline guideFooterLeadingComplete;

  @NonNull
  public final Guideline guideFooterTrailingCancel;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel listCountLabel;

  @NonNull
  public final SmartLabel plusLabel;

  @NonNull
  public final KabuTableView tableView;

  /**
   * Stays null until setController stores a controller; the subclass wires button clicks to this
   * controller's actions.
   */
  @Bindable
  protected StockAlertListViewController mController;

  protected FragmentStockAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addNewStockView, GradientButton cancelButton, GradientButton completeButton,
      GradientButton editButton, SmartConstraintLayout footerView,
      Guideline guideFooterLeadingComplete, Guideline guideFooterTrailingCancel,
      HeaderView headerView, SmartLabel listCountLabel, SmartLabel plusLabel,
      KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewStockView = addNewStockView;
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.editButton = editButton;
    this.footerView = footerView;
    this.guideFooterLeadingComplete = guideFooterLeadingComplete;
    this.guideFooterTrailingCancel = guideFooterTrailingCancel;
    this.headerView = headerView;
    this.listCountLabel = listCountLabel;
    this.plusLabel = plusLabel;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable StockAlertListViewController controller);

  @Nullable
  public StockAlertListViewController getController() {
    // Returns whatever was last stored, which is null before any controller is set or after null
    // is passed in.
    return mController;
  }

  @NonNull
  public static FragmentStockAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; only the deprecated
    // four-argument overload takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockAlertListBinding>inflateInternal(inflater, R.layout.fragment_stock_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is left detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentStockAlertListBinding>inflateInternal(inflater, R.layout.fragment_stock_alert_list, null, false, component);
  }

  @NonNull
  public static FragmentStockAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout, and the result is cast to this
    // type.
    return (FragmentStockAlertListBinding)bind(component, view, R.layout.fragment_stock_alert_list);
  }
}
