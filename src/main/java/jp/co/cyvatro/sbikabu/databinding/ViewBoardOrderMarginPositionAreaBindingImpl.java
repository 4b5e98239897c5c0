/*
 * Concrete binding for the margin position area. In one pass it finds the root and the six
 * id-bearing views, hands them to the parent constructor by array slot, and tags the root with
 * itself. Setting the controller only stores the reference. No expression reads it, so
 * executeBindings only clears the dirty flags and never touches a view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class ViewBoardOrderMarginPositionAreaBindingImpl extends ViewBoardOrderMarginPositionAreaBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
    // mapBindings is asked for 7 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.status_ask_area, 1);
    sViewsWithIds.put(R.id.ask_quantity_label, 2);
    sViewsWithIds.put(R.id.ask_price_label, 3);
    sViewsWithIds.put(R.id.status_bid_area, 4);
    sViewsWithIds.put(R.id.bid_quantity_label, 5);
    sViewsWithIds.put(R.id.bid_price_label, 6);
  }
  // views
  @NonNull
  private final corelib.ui.SmartLinerLayout mboundView0;

  public ViewBoardOrderMarginPositionAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewBoardOrderMarginPositionAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot must agree with sViewsWithIds. For example, askPriceLabel is read from slot 3
    // because ask_price_label was put at 3. The 0 means no observable fields are tracked, which
    // matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (corelib.ui.SmartLabel) bindings[3]
      , (corelib.ui.SmartLabel) bindings[2]
      , (corelib.ui.SmartLabel) bindings[6]
      , (corelib.ui.SmartLabel) bindings[5]
      , (corelib.ui.TapHighlightView) bindings[1]
      , (corelib.ui.TapHighlightView) bindings[4]
      );
    this.mboundView0 = (corelib.ui.SmartLinerLayout) bindings[0];
    // Clears the tag that mapBindings read on the root layout. setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. That is nonzero, so hasPendingBindings reports true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea controller) {
    // Sets no dirty bit and requests no rebind, so assigning a controller alone never schedules
    // executeBindings.
    this.mController = controller;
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
      // Reading and resetting under the lock means an invalidateAll on another thread either lands
      // before the snapshot or stays pending afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
