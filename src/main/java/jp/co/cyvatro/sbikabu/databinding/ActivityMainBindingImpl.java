/*
 * Wires the views of R.layout.activity_main into ActivityMainBinding by their slot in a mapped
 * array, then tracks one dirty bit that invalidateAll sets and executeBindings clears.
 * Construction always ends with invalidateAll, so a pass is requested at once.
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
import jp.co.cyvatro.sbikabu.view.common.ScreenIndicator;

/**
 * The layout has no binding expressions: a pass only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array slot; slot 0 is kept for the root, which is why numbering
    // starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_container, 1);
    sViewsWithIds.put(R.id.sub_screen_container, 2);
    sViewsWithIds.put(R.id.dialog_container, 3);
    sViewsWithIds.put(R.id.keyboard_container, 4);
    sViewsWithIds.put(R.id.screen_indicator, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: 3 dialog, 4 keyboard, 1 root container, 5
    // indicator, 2 sub screen; these indices must follow the id map above.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (ScreenIndicator) bindings[5]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; during construction this replaces the all-ones start value.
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
    // Reading and clearing happen in one locked step, so a concurrent invalidateAll lands wholly
    // before or after the clear.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
