/*
 * Gives typed access to the single title label of the selection dialog cell. The inflate overloads
 * create the views from R.layout.cell_selection_dialog, and the bind overloads wrap an existing
 * view. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart.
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
 * Abstract: CellSelectionDialogBindingImpl locates the label and passes it to the constructor.
 */
public abstract class CellSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel titleLabel;

  /**
   * titleLabel is stored once. _localFieldCount goes to ViewDataBinding for observable tracking.
   */
  protected CellSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CellSelectionDialogBinding>inflateInternal(inflater, R.layout.cell_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CellSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached.
    return ViewDataBinding.<CellSelectionDialogBinding>inflateInternal(inflater, R.layout.cell_selection_dialog, null, false, component);
  }

  public static CellSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result for this layout id to CellSelectionDialogBinding.
    return (CellSelectionDialogBinding)bind(component, view, R.layout.cell_selection_dialog);
  }
}
