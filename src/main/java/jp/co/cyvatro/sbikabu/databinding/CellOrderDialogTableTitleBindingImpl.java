/*
 * Builds the title binding from an inflated view tree. mapBindings fills a three-slot array from
 * the root and the ids in sViewsWithIds. The constructor hands slots 1 and 2 to the parent as
 * gradientView and titleLabel and keeps slot 0 as the root cell. After tagging the root it
 * requests a rebind, but since no variables are declared each pass only clears mDirtyFlags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellOrderDialogTableTitleBindingImpl extends CellOrderDialogTableTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots; R.id.title_label goes to 2, so mapBindings puts the title
    // label in bindings[2], which the constructor casts to SmartLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gradient_view, 1);
    sViewsWithIds.put(R.id.title_label, 2);
  }
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableTitleCell mboundView0;

  private long mDirtyFlags = -1L;

  public CellOrderDialogTableTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 is the root at index 0 plus the two mapped ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellOrderDialogTableTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[1]
        , (corelib.ui.SmartLabel) bindings[2]
        );
    this.mboundView0 = (jp.co.cyvatro.sbikabu.view.order_entry.common.OrderDialogTableTitleCell) bindings[0];
    // Clearing the root's layout tag comes before setRootTag records this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit covers the whole layout; requestRebind schedules the pass that clears it.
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
    // Accepts any id without storing anything, as the layout declares no variables.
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
      // Reset under the lock shared with invalidateAll, so hasPendingBindings reports false after
      // a pass until the next invalidation.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
