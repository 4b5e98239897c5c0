/*
 * Declares the typed binding for the selection-dialog fragment layout. It exposes the dialog and
 * table views and holds the SelectionDialogViewController, while a subclass supplies setController
 * and the binding logic. The static inflate and bind methods create or attach that binding for
 * R.layout.fragment_selection_dialog. Overloads without a binding component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController;

public abstract class FragmentSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogView dialogView;

  @NonNull
  public final KabuTableView tableView;

  @Bindable
  protected SelectionDialogViewController mController;

  protected FragmentSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogView dialogView, KabuTableView tableView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable SelectionDialogViewController controller);

  @Nullable
  public SelectionDialogViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and attaches it to root when attachToRoot is true; the cast relies on
    // the layout resolving to this binding type.
    return (FragmentSelectionDialogBinding)ViewDataBinding.<FragmentSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_selection_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the result is not attached to any parent.
    return (FragmentSelectionDialogBinding)ViewDataBinding.<FragmentSelectionDialogBinding>inflateInternal(inflater, R.layout.fragment_selection_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentSelectionDialogBinding)bind(bindingComponent, view, R.layout.fragment_selection_dialog);
  }
}
