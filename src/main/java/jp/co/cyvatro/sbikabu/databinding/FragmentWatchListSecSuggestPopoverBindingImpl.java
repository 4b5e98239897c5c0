/*
 * Implements the suggestion popover binding. Seven child views are found by id into slots 1 to 7
 * of an eight-slot array, and the root container fills slot 0. All eight are handed to the parent.
 * There are no variables or observed fields, so executeBindings only resets the dirty flags that
 * invalidateAll sets.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWatchListSecSuggestPopoverBindingImpl extends FragmentWatchListSecSuggestPopoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_view, 1);
    sViewsWithIds.put(R.id.dialog_view, 2);
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.text_field, 4);
    sViewsWithIds.put(R.id.table_title_label, 5);
    sViewsWithIds.put(R.id.suggest_table_view, 6);
    // Slot numbers 1 to 7 must match the indices cast in the constructor. Adding a view here also
    // means raising the array size of 8 that is passed to mapBindings.
    sViewsWithIds.put(R.id.search_result_tableView, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWatchListSecSuggestPopoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentWatchListSecSuggestPopoverBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // The casts follow parameter order, so the indices jump around. For example,
      // searchResultTableView is slot 7, suggestTableView is slot 6, and containerView is the root
      // in slot 0.
      super(bindingComponent, root, 0
      , (corelib.ui.SmartImageView) bindings[1]
      , (corelib.ui.SmartConstraintLayout) bindings[0]
      , (corelib.ui.SmartLinerLayout) bindings[2]
      , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[7]
      , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[6]
      , (corelib.ui.SmartLabel) bindings[5]
      , (corelib.ui.SmartTextField) bindings[4]
      , (corelib.ui.SmartLabel) bindings[3]
      );
    // Clears the root's tag, which mapBindings used to place it in slot 0, before setRootTag
    // stores this binding on it.
    this.containerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the first pass. Until it runs, hasPendingBindings returns true.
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
    // Reads and clears the flags under the lock shared with invalidateAll and hasPendingBindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
