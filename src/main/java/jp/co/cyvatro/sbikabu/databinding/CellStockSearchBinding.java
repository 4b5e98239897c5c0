/*
 * Declares the view references and the controller slot for the cell_stock_search layout, plus
 * factory methods that inflate or bind it. Each inflate overload without a component argument
 * supplies DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.cell_stock_search. bind casts the result of the base bind call. The concrete subclass
 * fills the final view fields through the protected constructor and implements setController,
 * which writes mController; getController only reads it.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;
import jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell;

public abstract class CellStockSearchBinding extends ViewDataBinding {
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final SmartLabel keywordLabel;

  @NonNull
  public final PulldownButton marketButton;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final SmartLinerLayout stockBackgroundView;

  @NonNull
  public final SmartLabel stockCodeLabel;

  @NonNull
  public final SmartLabel stockNameLabel;

  @NonNull
  public final StockSearchCell topLayout;

  /**
   * Holds the controller last passed to setController. It is null before one is set or after null
   * is passed.
   */
  @Bindable
  protected StockSearchCell mController;

  /**
   * Each parameter is assigned to its matching final field. Callers must pass the views in exactly
   * this order because several share a type: for example, swapping the name and code SmartLabel
   * arguments would still compile.
   */
  protected CellStockSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstSeparator, SmartLabel keywordLabel, PulldownButton marketButton,
      View secondSeparator, SmartLinerLayout stockBackgroundView, SmartLabel stockCodeLabel,
      SmartLabel stockNameLabel, StockSearchCell topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSeparator = firstSeparator;
    this.keywordLabel = keywordLabel;
    this.marketButton = marketButton;
    this.secondSeparator = secondSeparator;
    this.stockBackgroundView = stockBackgroundView;
    this.stockCodeLabel = stockCodeLabel;
    this.stockNameLabel = stockNameLabel;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the controller in mController and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setController(@Nullable StockSearchCell controller);

  @Nullable
  public StockSearchCell getController() {
    return mController;
  }

  @NonNull
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_stock_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStockSearchBinding>inflateInternal(inflater, R.layout.cell_stock_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_stock_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStockSearchBinding>inflateInternal(inflater, R.layout.cell_stock_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_stock_search layout, since the bind call is
   * keyed to that layout id.
   */
  public static CellStockSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellStockSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStockSearchBinding)bind(component, view, R.layout.cell_stock_search);
  }
}
