/*
 * Concrete binding for the selection-dialog layout: it locates the root frame, the dialog view and
 * the table view, and hands the latter two to the superclass. It accepts a controller through
 * setVariable or setController but only stores it. No dirty bit is set and no rebind is requested.
 * executeBindings just clears the flags, because no view in this layout reads the controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentSelectionDialogBindingImpl extends FragmentSelectionDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, and the dialog and table views take slots 1 and 2, matching the size 3
    // passed to mapBindings.
    sViewsWithIds.put(R.id.dialog_view, 1);
    sViewsWithIds.put(R.id.table_view, 2);
  }
  // views
  @NonNull
  private final corelib.ui.SmartFrameLayout mboundView0;

  public FragmentSelectionDialogBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSelectionDialogBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[1],
        (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]);
    this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and schedules a pass, which here only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the controller; other ids return false.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(
      @Nullable jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogViewController Controller) {
    // Only the field changes: hasPendingBindings is unaffected, and getController returns the new
    // value at once.
    this.mController = Controller;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared under the lock; no view depends on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
  flag mapping end*/
}
