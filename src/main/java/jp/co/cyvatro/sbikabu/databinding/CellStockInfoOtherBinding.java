/*
 * Holds final references to four views of R.layout.cell_stock_info_other, plus the static calls
 * that inflate that layout or bind an existing view to it. Without a component argument, each call
 * adds DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so only
 * those overloads reach ViewDataBinding.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

/**
 * Typed references to the labels and the mark-and-fee row of R.layout.cell_stock_info_other.
 */
public abstract class CellStockInfoOtherBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel feeLabel;

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel valueLabel;

  @NonNull
  public final LinearLayout viewForMarketAndFree;

  /**
   * Views arrive in field-name order: fee, title, value, then the LinearLayout; the three labels
   * share a type, so a subclass passing them in the wrong order still compiles.
   */
  protected CellStockInfoOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel feeLabel, SmartLabel titleLabel, SmartLabel valueLabel, LinearLayout viewForMarketAndFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeLabel = feeLabel;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
    this.viewForMarketAndFree = viewForMarketAndFree;
  }

  @NonNull
  public static CellStockInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so with attachToRoot true the cell is
    // also added to root.
    return ViewDataBinding.<CellStockInfoOtherBinding>inflateInternal(inflater, R.layout.cell_stock_info_other, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStockInfoOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view itself.
    return ViewDataBinding.<CellStockInfoOtherBinding>inflateInternal(inflater, R.layout.cell_stock_info_other, null, false, component);
  }

  public static CellStockInfoOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockInfoOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStockInfoOtherBinding)bind(component, view, R.layout.cell_stock_info_other);
  }
}
