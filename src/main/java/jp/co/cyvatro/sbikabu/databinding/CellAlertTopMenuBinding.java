/*
 * Exposes the title label of R.layout.cell_alert_top_menu, plus the static calls that inflate the
 * layout or bind an existing view to it. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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

/**
 * Typed reference to the title label of R.layout.cell_alert_top_menu.
 */
public abstract class CellAlertTopMenuBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel titleLabel;

  /**
   * The subclass supplies the label, taken from slot 1 of its mapped view tree.
   */
  protected CellAlertTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so with attachToRoot true the cell is
    // also added to root.
    return ViewDataBinding.<CellAlertTopMenuBinding>inflateInternal(inflater, R.layout.cell_alert_top_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CellAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view itself.
    return ViewDataBinding.<CellAlertTopMenuBinding>inflateInternal(inflater, R.layout.cell_alert_top_menu, null, false, component);
  }

  public static CellAlertTopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAlertTopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (CellAlertTopMenuBinding)bind(component, view, R.layout.cell_alert_top_menu);
  }
}
