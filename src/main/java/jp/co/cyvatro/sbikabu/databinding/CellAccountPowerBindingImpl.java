/*
 * Builds CellAccountPowerBinding from the mapped view tree of R.layout.cell_account_power, whose
 * root is an AccountPowerCell, and keeps a single dirty bit. The constructor clears the root's
 * tag, records this binding on the root with setRootTag and calls invalidateAll, which asks for a
 * pass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerCell;

/**
 * The layout has no binding expressions: a pass only clears the dirty flag.
 */
public class CellAccountPowerBindingImpl extends CellAccountPowerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Title takes slot 1 and content slot 2, after the root's slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_label, 1);
    sViewsWithIds.put(R.id.content_label, 2);
  }
  // views
  @NonNull
  private final AccountPowerCell mboundView0;

  public CellAccountPowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, title and content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellAccountPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the content label and bindings[1] the title, matching the id map; both are
    // SmartLabel, so a wrong index would not fail the cast.
    super(bindingComponent, root, 0
        , (SmartLabel) bindings[2]
        , (SmartLabel) bindings[1]
        );
    // This cast holds only while the layout's root element is an AccountPowerCell; any other root
    // type throws ClassCastException here.
    this.mboundView0 = (AccountPowerCell) bindings[0];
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
