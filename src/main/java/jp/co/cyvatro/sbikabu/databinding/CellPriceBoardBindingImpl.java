/*
 * Wires the price-board binding to a view tree. mapBindings walks the root and fills a 21-slot
 * array using the id-to-slot table in sViewsWithIds. The constructor casts each slot to the
 * parent's matching field, and the root itself, slot 0, becomes contentView. No variables or
 * observed fields exist, so after the constructor's invalidateAll the scheduled pass only resets
 * the dirty flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellPriceBoardBindingImpl extends CellPriceBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are the contract with the constructor: R.id.closeLabel maps to 16, and the
    // constructor passes bindings[16] as the first view argument, closeLabel. Changing a number
    // here without changing the matching index below would hand a different view to that field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trdtim1Label, 1);
    sViewsWithIds.put(R.id.productAndExchangeLabel, 2);
    sViewsWithIds.put(R.id.exchangeNameLabel, 3);
    sViewsWithIds.put(R.id.prctck1FImage, 4);
    sViewsWithIds.put(R.id.trdprc1Label, 5);
    sViewsWithIds.put(R.id.netchng1Label, 6);
    sViewsWithIds.put(R.id.pctchngLabel, 7);
    sViewsWithIds.put(R.id.guide_left, 8);
    sViewsWithIds.put(R.id.highTitleLabel, 9);
    sViewsWithIds.put(R.id.highLabel, 10);
    sViewsWithIds.put(R.id.openTitleLabel, 11);
    sViewsWithIds.put(R.id.openLabel, 12);
    sViewsWithIds.put(R.id.lowTitleLabel, 13);
    sViewsWithIds.put(R.id.lowLabel, 14);
    sViewsWithIds.put(R.id.closeTitleLabel, 15);
    sViewsWithIds.put(R.id.closeLabel, 16);
    sViewsWithIds.put(R.id.volumeTitleLabel, 17);
    sViewsWithIds.put(R.id.volumeLabel, 18);
    sViewsWithIds.put(R.id.vwapTitleLabel, 19);
    sViewsWithIds.put(R.id.vwapLabel, 20);
  }

  private long mDirtyFlags = -1L;

  public CellPriceBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 21 is the root at slot 0 plus the twenty ids mapped above, slots 1 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CellPriceBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example slot 8, the
    // guide_left Guideline, is the fifth view argument, matching guideLeft.
    super(bindingComponent, root, 0
        , (corelib.ui.SmartLabel) bindings[16]
        , (corelib.ui.SmartLabel) bindings[15]
        , (jp.co.cyvatro.sbikabu.view.watchlist.price_board.PriceBoardCell) bindings[0]
        , (corelib.ui.SmartLabel) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (corelib.ui.SmartLabel) bindings[10]
        , (corelib.ui.SmartLabel) bindings[9]
        , (corelib.ui.SmartLabel) bindings[14]
        , (corelib.ui.SmartLabel) bindings[13]
        , (corelib.ui.SmartLabel) bindings[6]
        , (corelib.ui.SmartLabel) bindings[12]
        , (corelib.ui.SmartLabel) bindings[11]
        , (corelib.ui.SmartLabel) bindings[7]
        , (corelib.ios.UIImageView) bindings[4]
        , (corelib.ui.SmartLabel) bindings[2]
        , (corelib.ui.SmartLabel) bindings[5]
        , (corelib.ui.SmartLabel) bindings[1]
        , (corelib.ui.SmartLabel) bindings[18]
        , (corelib.ui.SmartLabel) bindings[17]
        , (corelib.ui.SmartLabel) bindings[20]
        , (corelib.ui.SmartLabel) bindings[19]
        );
    // contentView is the root here, so this clears the root's layout tag before setRootTag records
    // the binding on it.
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit covers the whole layout; requestRebind then schedules the pass.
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
    // Returns true for any id while storing nothing, since no variables are declared.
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
      // Reading and clearing share the lock with invalidateAll and hasPendingBindings, so a
      // finished pass leaves the binding not pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
