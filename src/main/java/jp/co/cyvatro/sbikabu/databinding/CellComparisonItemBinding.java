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

/**
 * Exposes the only id-tagged view of cell_comparison_item, cellLabel.
 */
public abstract class CellComparisonItemBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel cellLabel;

  /**
   * The label is supplied by the subclass and kept in a final field. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected CellComparisonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel cellLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellLabel = cellLabel;
  }

  /**
   * Uses the default component. With attachToRoot true, root must be non-null for the view to be
   * added.
   */
  @NonNull
  public static CellComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CellComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellComparisonItemBinding>inflateInternal(inflater, R.layout.cell_comparison_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached. The caller adds the root to a container later.
   */
  @NonNull
  public static CellComparisonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CellComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellComparisonItemBinding>inflateInternal(inflater, R.layout.cell_comparison_item, null, false, component);
  }

  /**
   * view must be the root of a cell_comparison_item layout that was inflated before. The result is
   * cast to this type.
   */
  public static CellComparisonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CellComparisonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellComparisonItemBinding)bind(component, view, R.layout.cell_comparison_item);
  }
}
