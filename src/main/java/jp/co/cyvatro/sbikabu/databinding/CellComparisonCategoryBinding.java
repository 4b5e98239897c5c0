package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

/**
 * Exposes the two id-tagged views of cell_comparison_category: an ImageView and a SmartLabel.
 */
public abstract class CellComparisonCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final SmartLabel cellLabel;

  /**
   * The parameter order, arrowRight before cellLabel, fixes the order in which a subclass must
   * pass the views.
   */
  protected CellComparisonCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, SmartLabel cellLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cellLabel = cellLabel;
  }

  /**
   * Uses the default component. With attachToRoot true, root must be non-null for the view to be
   * added.
   */
  @NonNull
  public static CellComparisonCategoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CellComparisonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellComparisonCategoryBinding>inflateInternal(inflater, R.layout.cell_comparison_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * until the caller adds it.
   */
  @NonNull
  public static CellComparisonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CellComparisonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellComparisonCategoryBinding>inflateInternal(inflater, R.layout.cell_comparison_category, null, false, component);
  }

  /**
   * view must be the root of an inflated cell_comparison_category layout. The result is cast to
   * this type.
   */
  public static CellComparisonCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CellComparisonCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellComparisonCategoryBinding)bind(component, view, R.layout.cell_comparison_category);
  }
}
