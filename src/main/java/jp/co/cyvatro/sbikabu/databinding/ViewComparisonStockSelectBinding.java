/*
 * Gives typed access to the view_comparison_stock_select layout. Two table views, a text field and
 * a label are exposed as fields, and a ComparisonStockSelectView controller is held for the
 * concrete subclass to wire into a click listener. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to their siblings, so every path reaches
 * ViewDataBinding with the same layout id.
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
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class ViewComparisonStockSelectBinding extends ViewDataBinding {
  /**
   * Holds the last controller passed to setController, and is null until one is set; the subclass
   * reads it on each binding pass.
   */
  @Bindable
  protected ComparisonStockSelectView mController;

  public final KabuTableView historyTableView;

  public final KabuTableView searchTableView;

  public final SmartTextField searchTextField;

  public final SmartLabel tableTitleLabel;

  /**
   * historyTableView and searchTableView share one type, so a subclass that passes them in the
   * wrong order still compiles but swaps the two tables.
   */
  protected ViewComparisonStockSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KabuTableView historyTableView, KabuTableView searchTableView,
      SmartTextField searchTextField, SmartLabel tableTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTableView = historyTableView;
    this.searchTableView = searchTableView;
    this.searchTextField = searchTextField;
    this.tableTitleLabel = tableTitleLabel;
  }

  /**
   * Implementations must store the controller and schedule a rebind, so that the back button's
   * listener follows it.
   */
  public abstract void setController(@Nullable ComparisonStockSelectView controller);

  @Nullable
  public ComparisonStockSelectView getController() {
    return mController;
  }

  @NonNull
  public static ViewComparisonStockSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComparisonStockSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewComparisonStockSelectBinding>inflateInternal(inflater, R.layout.view_comparison_stock_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewComparisonStockSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComparisonStockSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewComparisonStockSelectBinding>inflateInternal(inflater, R.layout.view_comparison_stock_select, null, false, bindingComponent);
  }

  public static ViewComparisonStockSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComparisonStockSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_comparison_stock_select, because the
    // layout id selects the binding type.
    return (ViewComparisonStockSelectBinding)bind(bindingComponent, view, R.layout.view_comparison_stock_select);
  }
}
