/*
 * Concrete binding for the separator layout: the constructor collects the single root view,
 * records this binding on the root and schedules a first pass. With no variables or observed
 * fields, each pass only clears the dirty flags, and setVariable and onFieldChange do nothing with
 * their input.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellOrderDialogTableSeparatorBindingImpl extends CellOrderDialogTableSeparatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableSeparatorCell mboundView0;

  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CellOrderDialogTableSeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 1 holds only the root view at index 0, because sIncludes and sViewsWithIds
    // are both null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CellOrderDialogTableSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableSeparatorCell) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit under the lock; requestRebind then schedules executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset under the same lock as invalidateAll, so hasPendingBindings
      // reports false after a pass until the next invalidation.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
