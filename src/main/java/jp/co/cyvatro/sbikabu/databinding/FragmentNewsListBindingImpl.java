/*
 * Concrete binding for the news list layout. mapBindings walks the inflated tree into a three-slot
 * array: the root at 0, the table view at 1 and the indicator view at 2. The private constructor
 * hands those slots to the parent, and invalidateAll queues a first pass. setController here only
 * stores the controller and sets no dirty bit, while executeBindings just clears the flags, so no
 * view in this layout is updated from the controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 is the root and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.table_view, 1);
    sViewsWithIds.put(R.id.indicator_view, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array to the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (corelib.ui.SmartFrameLayout) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's binding tag is cleared once mapBindings has captured it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; assigning it replaces the initial all-ones value, leaving
        // only that bit pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the controller; any other id is rejected by returning false.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.news.NewsListViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.news.NewsListViewController Controller) {
    // Unlike the other bindings' setters, this one neither marks a dirty bit nor calls
    // notifyPropertyChanged or requestRebind.
    this.mController = Controller;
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
      // Flags are read and cleared under the same lock used by invalidateAll, so a change arriving
      // during a pass survives for the next one.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
