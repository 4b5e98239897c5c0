/*
 * Typed binding for the cell_setting_with_corporate_notification layout, with no view fields at
 * all, so callers reach its views through getRoot(). Its static factories either inflate the
 * layout or attach to an existing view, each passing that layout id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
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

import jp.co.cyvatro.sbikabu.R;

public abstract class CellSettingWithCorporateNotificationBinding extends ViewDataBinding {
  protected CellSettingWithCorporateNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, the root and the local field count are passed up; this binding holds no
    // child view references.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellSettingWithCorporateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithCorporateNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only provides layout parameters and the
    // tree is not added to it.
    return ViewDataBinding.<CellSettingWithCorporateNotificationBinding>inflateInternal(inflater, R.layout.cell_setting_with_corporate_notification, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingWithCorporateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithCorporateNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment: the caller adds the returned root to its own container.
    return ViewDataBinding.<CellSettingWithCorporateNotificationBinding>inflateInternal(inflater, R.layout.cell_setting_with_corporate_notification, null, false, component);
  }

  public static CellSettingWithCorporateNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingWithCorporateNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_setting_with_corporate_notification.
    return (CellSettingWithCorporateNotificationBinding)bind(component, view, R.layout.cell_setting_with_corporate_notification);
  }
}
