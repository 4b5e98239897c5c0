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
import jp.co.cyvatro.sbikabu.view.common.GradientView;

/**
 * Exposes the two id-tagged views of cell_chart_setting_menu_table.
 */
public abstract class CellChartSettingMenuTableBinding extends ViewDataBinding {
  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * The subclass supplies the views in the order gradientView, then titleLabel. _localFieldCount
   * is passed on to ViewDataBinding unchanged.
   */
  protected CellChartSettingMenuTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientView gradientView, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.titleLabel = titleLabel;
  }

  /**
   * Uses the default component. With attachToRoot true, root must be non-null for the view to be
   * added.
   */
  @NonNull
  public static CellChartSettingMenuTableBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CellChartSettingMenuTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChartSettingMenuTableBinding>inflateInternal(inflater, R.layout.cell_chart_setting_menu_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached. The caller adds the root to a container later.
   */
  @NonNull
  public static CellChartSettingMenuTableBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CellChartSettingMenuTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChartSettingMenuTableBinding>inflateInternal(inflater, R.layout.cell_chart_setting_menu_table, null, false, component);
  }

  /**
   * view must be the root of an inflated cell_chart_setting_menu_table layout. The result is cast
   * to this type.
   */
  public static CellChartSettingMenuTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CellChartSettingMenuTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellChartSettingMenuTableBinding)bind(component, view, R.layout.cell_chart_setting_menu_table);
  }
}
