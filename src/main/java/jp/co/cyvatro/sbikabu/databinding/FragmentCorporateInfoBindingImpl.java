/*
 * Binds the corporate info layout: table sits in slot 1 and indicatorView in slot 2 of a
 * three-slot bindings array, with the root FrameLayout in slot 0. There are no variables or
 * observed fields, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentCorporateInfoBindingImpl extends FragmentCorporateInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only these two ids are mapped. The root occupies slot 0 without an entry, giving the array
    // size of 3 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.table, 1);
    sViewsWithIds.put(R.id.indicator_view, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCorporateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCorporateInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes indicatorView first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag bit this binding uses.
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
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false; there is nothing else to apply.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
