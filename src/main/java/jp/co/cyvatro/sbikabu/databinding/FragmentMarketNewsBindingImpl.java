/*
 * Binds the fragment_market_news layout. It resolves the root LinearLayout, the segment buttons
 * and the frame view from the inflated tree. No view reads the controller: setController only
 * stores it, and executeBindings only resets the dirty bits.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMarketNewsBindingImpl extends FragmentMarketNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_type_segment, 1);
    // The segment maps to slot 1 and the frame to slot 2; the root sits in slot 0.
    sViewsWithIds.put(R.id.news_table_frame_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMarketNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one more than the highest index (2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMarketNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the base constructor takes the frame view before the segment.
    // Swapping the two casts would throw a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (corelib.ui.SegmentButtons) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-invalidation bit and requests a rebind, which only clears it again.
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
    // Only variable id 1 is accepted; other ids return false without side effects.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.market.news.MarketNewsViewController) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.market.news.MarketNewsViewController Controller) {
    // No dirty bit, notification or rebind follows.
    this.mController = Controller;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the bits so hasPendingBindings reports false afterwards.
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * All ones until the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
