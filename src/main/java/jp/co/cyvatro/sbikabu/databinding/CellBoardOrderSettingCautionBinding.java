/*
 * Provides typed entry points for the cell_board_order_setting_caution layout, which exposes no
 * child views, so the binding carries only its root. The overloads differ in whether they take a
 * parent and an explicit binding component. The shorter ones supply DataBindingUtil's default
 * component and delegate to the longer ones.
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

public abstract class CellBoardOrderSettingCautionBinding extends ViewDataBinding {
  protected CellBoardOrderSettingCautionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are declared, so the constructor only forwards the base arguments.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellBoardOrderSettingCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view. attachToRoot then decides
    // whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBoardOrderSettingCautionBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_caution, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardOrderSettingCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CellBoardOrderSettingCautionBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_caution, null, false, component);
  }

  public static CellBoardOrderSettingCautionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardOrderSettingCautionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast narrows the result to this
    // type.
    return (CellBoardOrderSettingCautionBinding)bind(component, view, R.layout.cell_board_order_setting_caution);
  }
}
