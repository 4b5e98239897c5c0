/*
 * Typed view binding for the cell_setting_with_check_box layout. It exposes the check box and the
 * title label as final fields. Its static factories either inflate the layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public abstract class CellSettingWithCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox checkButton;

  @NonNull
  public final SmartLabel titleLabel;

  protected CellSettingWithCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KabuCheckBox checkButton, SmartLabel titleLabel) {
    // The superclass keeps the component, the root view and the count of observed local fields.
    // The two view references are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellSettingWithCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<CellSettingWithCheckBoxBinding>inflateInternal(inflater, R.layout.cell_setting_with_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingWithCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CellSettingWithCheckBoxBinding>inflateInternal(inflater, R.layout.cell_setting_with_check_box, null, false, component);
  }

  public static CellSettingWithCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingWithCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast holds
    // only when the view came from cell_setting_with_check_box.
    return (CellSettingWithCheckBoxBinding)bind(component, view, R.layout.cell_setting_with_check_box);
  }
}
