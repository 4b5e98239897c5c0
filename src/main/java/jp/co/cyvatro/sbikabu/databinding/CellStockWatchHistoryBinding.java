/*
 * Exposes the two views of the cell_stock_watch_history layout, the root StockWatchHistoryCell as
 * topLayout and watchHistoryLabel, with factory methods that inflate or bind that layout. Each
 * overload without a component uses DataBindingUtil's default component, and all inflation goes
 * through inflateInternal with R.layout.cell_stock_watch_history. No variable is declared, so
 * callers set the label's content themselves.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.stock_search.StockWatchHistoryCell;

public abstract class CellStockWatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final StockWatchHistoryCell topLayout;

  @NonNull
  public final SmartLabel watchHistoryLabel;

  /**
   * The subclass passes the root cell first and the label second. Both fields are final and stay
   * fixed for the binding's lifetime.
   */
  protected CellStockWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockWatchHistoryCell topLayout, SmartLabel watchHistoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.watchHistoryLabel = watchHistoryLabel;
  }

  @NonNull
  public static CellStockWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_stock_watch_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellStockWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStockWatchHistoryBinding>inflateInternal(inflater, R.layout.cell_stock_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving topLayout unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_stock_watch_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellStockWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStockWatchHistoryBinding>inflateInternal(inflater, R.layout.cell_stock_watch_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_stock_watch_history layout, because the bind
   * call is keyed to that layout id.
   */
  public static CellStockWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellStockWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStockWatchHistoryBinding)bind(component, view, R.layout.cell_stock_watch_history);
  }
}
