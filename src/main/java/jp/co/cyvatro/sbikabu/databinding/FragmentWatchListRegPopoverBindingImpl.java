/*
 * Implements the registration popover binding. It resolves the guide, dialog and table views by id
 * and takes the root container from slot 0. It passes these to the parent and records itself on
 * the root. With no variables and no observed fields, a rebind only clears the dirty flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWatchListRegPopoverBindingImpl extends FragmentWatchListRegPopoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the bindings indices cast in the constructor: guide 1, dialog 2,
    // table 3. Changing one requires changing the matching cast.
    sViewsWithIds.put(R.id.guide_view, 1);
    sViewsWithIds.put(R.id.dialog_view, 2);
    sViewsWithIds.put(R.id.table_view, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWatchListRegPopoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWatchListRegPopoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Arguments follow the parent constructor's order, not slot order, so dialogView takes slot
      // 2 and guideView takes slot 1.
      super(bindingComponent, root, 0
      , (corelib.ui.SmartConstraintLayout) bindings[0]
      , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[2]
      , (corelib.ui.SmartFrameLayout) bindings[1]
      , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
      );
    this.containerView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules the first executeBindings pass, which has no views to
    // update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings has cleared the flags set by invalidateAll. It reads them
   * under the same lock.
   */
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
