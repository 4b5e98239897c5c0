/*
 * Typed binding for cell_setting_with_text_field. It exposes the text field and the title label as
 * final fields. Its static factories either inflate the layout or bind an already inflated view,
 * each passing that layout id to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellSettingWithTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final SmartTextField textField;

  @NonNull
  public final SmartLabel titleLabel;

  protected CellSettingWithTextFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTextField textField, SmartLabel titleLabel) {
    // The superclass keeps the component, root and local field count. The two view references are
    // then set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellSettingWithTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<CellSettingWithTextFieldBinding>inflateInternal(inflater, R.layout.cell_setting_with_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingWithTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<CellSettingWithTextFieldBinding>inflateInternal(inflater, R.layout.cell_setting_with_text_field, null, false, component);
  }

  public static CellSettingWithTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingWithTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast fails for a view
    // from any other layout.
    return (CellSettingWithTextFieldBinding)bind(component, view, R.layout.cell_setting_with_text_field);
  }
}
