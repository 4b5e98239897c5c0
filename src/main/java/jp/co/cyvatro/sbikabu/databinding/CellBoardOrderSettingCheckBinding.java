/*
 * Gives typed access to the two views of the cell_board_order_setting_check layout, a KabuCheckBox
 * and a SmartLabel title, both fixed at construction. Instances come either from inflating that
 * layout or from binding an already inflated view. The overloads without a component pass
 * DataBindingUtil's default one, and every path ends in a ViewDataBinding helper keyed by the same
 * layout id.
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

public abstract class CellBoardOrderSettingCheckBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox checkButton;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Parameters follow alphabetical field order, checkButton before titleLabel, and subclasses must
   * pass the views in that order.
   */
  protected CellBoardOrderSettingCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KabuCheckBox checkButton, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellBoardOrderSettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params. attachToRoot true also adds the
    // view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBoardOrderSettingCheckBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_check, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardOrderSettingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller attaches the view later.
    return ViewDataBinding.<CellBoardOrderSettingCheckBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_check, null, false, component);
  }

  public static CellBoardOrderSettingCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardOrderSettingCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout; the cast narrows the base result to this type.
    return (CellBoardOrderSettingCheckBinding)bind(component, view, R.layout.cell_board_order_setting_check);
  }
}
