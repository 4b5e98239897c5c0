/*
 * Gives typed access to the title and value labels of the cell_order_detail layout. An instance
 * comes from a static inflate method, which creates the views, or from bind, which wraps views
 * already inflated. In both cases the base class builds the concrete subclass, which passes the
 * two labels to the protected constructor.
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

public abstract class CellOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final SmartLabel valueLabel;

  /**
   * Labels arrive in this order; the subclass passes slot 1 as titleLabel and slot 2 as
   * valueLabel.
   */
  protected CellOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel titleLabel, SmartLabel valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static CellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then inflates cell_order_detail under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderDetailBinding>inflateInternal(inflater, R.layout.cell_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the returned root is unattached and has no
    // parent layout parameters.
    return ViewDataBinding.<CellOrderDetailBinding>inflateInternal(inflater, R.layout.cell_order_detail, null, false, component);
  }

  public static CellOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from cell_order_detail.
    return (CellOrderDetailBinding)bind(component, view, R.layout.cell_order_detail);
  }
}
