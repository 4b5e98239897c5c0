/*
 * Exposes the views of the cell_stock_tick layout (three labels, two divider lines and a Space
 * guide) plus factories that inflate or bind that layout. The layout has no controller or bound
 * variable, so after inflation callers read and write these views directly, such as setting text
 * on timeLabel. All inflate overloads reach inflateInternal with R.layout.cell_stock_tick, using
 * DataBindingUtil's default component when none is given.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellStockTickBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel executionPriceLabel;

  @NonNull
  public final Space guideRightCenter;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final SmartLabel timeLabel;

  @NonNull
  public final SmartLabel volumeLabel;

  /**
   * Assigns each argument to its field in order, so the concrete subclass must pass the views in
   * this sequence.
   */
  protected CellStockTickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel executionPriceLabel, Space guideRightCenter, View line1, View line2,
      SmartLabel timeLabel, SmartLabel volumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executionPriceLabel = executionPriceLabel;
    this.guideRightCenter = guideRightCenter;
    this.line1 = line1;
    this.line2 = line2;
    this.timeLabel = timeLabel;
    this.volumeLabel = volumeLabel;
  }

  @NonNull
  public static CellStockTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_stock_tick, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellStockTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStockTickBinding>inflateInternal(inflater, R.layout.cell_stock_tick, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockTickBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, so the caller must add the binding's root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_stock_tick, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellStockTickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStockTickBinding>inflateInternal(inflater, R.layout.cell_stock_tick, null, false, component);
  }

  /**
   * Expects the root view of an inflated cell_stock_tick layout, because the bind call is keyed to
   * that layout id.
   */
  public static CellStockTickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellStockTickBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStockTickBinding)bind(component, view, R.layout.cell_stock_tick);
  }
}
