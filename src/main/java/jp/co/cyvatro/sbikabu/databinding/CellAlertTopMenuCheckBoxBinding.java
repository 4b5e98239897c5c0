/*
 * Exposes the check box and title label of R.layout.cell_alert_top_menu_check_box, plus static
 * calls that inflate that layout or bind a view already built from it. Calls without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which are
 * marked deprecated.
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

/**
 * Typed references to the title label and check box of R.layout.cell_alert_top_menu_check_box.
 */
public abstract class CellAlertTopMenuCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox checkBox;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * The order is checkBox, then titleLabel, alphabetical by field name; a subclass must pass the
   * views in that order.
   */
  protected CellAlertTopMenuCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, KabuCheckBox checkBox, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellAlertTopMenuCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAlertTopMenuCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so with attachToRoot true the cell is
    // also added to root.
    return ViewDataBinding.<CellAlertTopMenuCheckBoxBinding>inflateInternal(inflater, R.layout.cell_alert_top_menu_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static CellAlertTopMenuCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAlertTopMenuCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view itself.
    return ViewDataBinding.<CellAlertTopMenuCheckBoxBinding>inflateInternal(inflater, R.layout.cell_alert_top_menu_check_box, null, false, component);
  }

  public static CellAlertTopMenuCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAlertTopMenuCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (CellAlertTopMenuCheckBoxBinding)bind(component, view, R.layout.cell_alert_top_menu_check_box);
  }
}
