/*
 * Exposes the two labels of R.layout.cell_account_power as final fields and offers static calls
 * that inflate the layout or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and only that overload
 * calls ViewDataBinding.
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
 * Typed references to the title and content labels of R.layout.cell_account_power.
 */
public abstract class CellAccountPowerBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel contentLabel;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Labels come content first, then title, in field-name order; both are SmartLabel, so a subclass
   * that swaps them still compiles.
   */
  protected CellAccountPowerBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel contentLabel, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabel = contentLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellAccountPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAccountPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so with attachToRoot true the cell is
    // also added to root.
    return ViewDataBinding.<CellAccountPowerBinding>inflateInternal(inflater, R.layout.cell_account_power, root, attachToRoot, component);
  }

  @NonNull
  public static CellAccountPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAccountPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is unattached and the caller places it.
    return ViewDataBinding.<CellAccountPowerBinding>inflateInternal(inflater, R.layout.cell_account_power, null, false, component);
  }

  public static CellAccountPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAccountPowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellAccountPowerBinding)bind(component, view, R.layout.cell_account_power);
  }
}
