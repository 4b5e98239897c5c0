/*
 * Gives typed access to the title and value labels of the cell_order_dialog_table layout.
 * Instances come from the static inflate methods or from bind over a view already inflated from
 * this layout. The ViewDataBinding base class picks the concrete subclass, and that subclass fills
 * the two fields through the protected constructor.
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

public abstract class CellOrderDialogTableBinding extends ViewDataBinding {

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel valueLabel;

  /**
   * The order is titleLabel then valueLabel; the subclass supplies slot 1 then slot 2.
   */
  protected CellOrderDialogTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel titleLabel, SmartLabel valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static CellOrderDialogTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless set, to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDialogTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderDialogTableBinding>inflateInternal(inflater, R.layout.cell_order_dialog_table, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderDialogTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDialogTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<CellOrderDialogTableBinding>inflateInternal(inflater, R.layout.cell_order_dialog_table, null, false, component);
  }

  public static CellOrderDialogTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOrderDialogTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from cell_order_dialog_table.
    return (CellOrderDialogTableBinding)bind(component, view, R.layout.cell_order_dialog_table);
  }
}
