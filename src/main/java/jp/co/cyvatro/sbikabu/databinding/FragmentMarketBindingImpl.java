/*
 * Binds the fragment_market layout. It pulls the root LinearLayout and the header, segment and
 * pager views from the inflated tree. The layout binds no expressions: executeBindings only clears
 * the dirty bits, and setController only stores the controller. A controller therefore changes no
 * views and schedules no rebind; other code reads it back through getController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMarketBindingImpl extends FragmentMarketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The header, segment and pager map to slots 1, 2 and 3; slot 0 is the root, found by its tag.
    sViewsWithIds.put(R.id.header_view, 1);
    sViewsWithIds.put(R.id.main_segment, 2);
    sViewsWithIds.put(R.id.pager_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[1]
        , (corelib.ui.HeaderSegmentButtons) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag the layout put on the root, so the tag is free for other code.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-invalidation bit and requests a rebind. That pass only resets the bits,
      // since nothing is bound.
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
    // Id 1 is the only variable id handled here; others return false.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.market.MarketViewController) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.market.MarketViewController Controller) {
    // Stores only: no dirty bit, no property notification and no rebind.
    this.mController = Controller;
  }

  @Override
  protected void executeBindings() {
    // Resets the dirty bits so hasPendingBindings turns false. No view depends on the controller.
    synchronized(this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * All ones until the constructor's invalidateAll sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
