/*
 * Implements the watch list popover binding. At construction it looks up the root
 * SmartConstraintLayout, the dialog view and the list table view once, then hands them to the
 * abstract parent. The layout binds no variables and observes no fields. As a result, the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * flags and never touches a view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWatchListPopoverBindingImpl extends FragmentWatchListPopoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is reserved for the root,
    // so the array size of 3 covers the root plus these two ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_view, 1);
    sViewsWithIds.put(R.id.list_table_view, 2);
  }
  // views
  @NonNull
  private final corelib.ui.SmartConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor replaces it with 0x1 through invalidateAll before
   * any rebind can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWatchListPopoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentWatchListPopoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[1]
      , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]
      );
    this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
    // Clears the tag that was used to find the root during mapBindings. setRootTag then stores
    // this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Takes and resets the dirty bits under the same lock that invalidateAll and
    // hasPendingBindings use. A flag set concurrently is therefore either seen here or left for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
