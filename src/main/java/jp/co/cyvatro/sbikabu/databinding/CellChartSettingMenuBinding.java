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
 * Exposes the only id-tagged view of cell_chart_setting_menu, nameLabel.
 */
public abstract class CellChartSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel nameLabel;

  /**
   * The one view is passed in by the subclass and kept in a final field. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected CellChartSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
  }

  /**
   * Uses the default component. Passing attachToRoot true with a null root leaves nothing to
   * attach to.
   */
  @NonNull
  public static CellChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CellChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChartSettingMenuBinding>inflateInternal(inflater, R.layout.cell_chart_setting_menu, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, so the root's layout parameters are not resolved against a container
   * until the caller adds the view.
   */
  @NonNull
  public static CellChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CellChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChartSettingMenuBinding>inflateInternal(inflater, R.layout.cell_chart_setting_menu, null, false, component);
  }

  /**
   * view must be the root of a cell_chart_setting_menu layout that was inflated before. The result
   * is cast to this type.
   */
  public static CellChartSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CellChartSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChartSettingMenuBinding)bind(component, view, R.layout.cell_chart_setting_menu);
  }
}
