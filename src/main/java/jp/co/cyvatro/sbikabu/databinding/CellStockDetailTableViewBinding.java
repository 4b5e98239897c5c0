/*
 * Holds typed references to the title, separator, guideline and three value labels of the stock
 * detail table row. It also provides static helpers that inflate the cell_stock_detail_table_view
 * layout or wrap a view that was already inflated from it. Every helper ends in ViewDataBinding,
 * which builds the concrete subclass; the forms without a component supply DataBindingUtil's
 * default component. The fields are final and set only in the constructor, so they refer to the
 * same views for the binding's whole life.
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

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellStockDetailTableViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel column1ValueLabel;

  @NonNull
  public final SmartLabel column2ValueLabel;

  @NonNull
  public final SmartLabel column3ValueLabel;

  /**
   * Guideline that positions the title; there is no content to set on it.
   */
  @NonNull
  public final Guideline titleGuide;

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final View titleSeparator;

  /**
   * Receives the views from the subclass in this parameter order, so changing the order means
   * changing the casts there as well.
   */
  protected CellStockDetailTableViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel column1ValueLabel, SmartLabel column2ValueLabel,
      SmartLabel column3ValueLabel, @NonNull Guideline titleGuide, SmartLabel titleLabel,
      @NonNull View titleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column1ValueLabel = column1ValueLabel;
    this.column2ValueLabel = column2ValueLabel;
    this.column3ValueLabel = column3ValueLabel;
    this.titleGuide = titleGuide;
    this.titleLabel = titleLabel;
    this.titleSeparator = titleSeparator;
  }

  @NonNull
  public static CellStockDetailTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockDetailTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_stock_detail_table_view; when attachToRoot is true, the new view is added to
    // root.
    return (CellStockDetailTableViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_stock_detail_table_view, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockDetailTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockDetailTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the LayoutInflater does not apply the layout parameters of the
    // layout's root element until the caller adds the view to a parent.
    return (CellStockDetailTableViewBinding)ViewDataBinding.<CellStockDetailTableViewBinding>inflateInternal(inflater, R.layout.cell_stock_detail_table_view, null, false, component);
  }

  public static CellStockDetailTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockDetailTableViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that was inflated from cell_stock_detail_table_view.
    return (CellStockDetailTableViewBinding)bind(component, view, R.layout.cell_stock_detail_table_view);
  }
}
