/*
 * Concrete binding for fragment_upl that only locates views: the table and the progress bar by id,
 * and the root constraint layout by tag. No binding pass reads the controller, so setController
 * just stores the reference. executeBindings only clears the dirty mask that invalidateAll and the
 * initial value set.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentUplBindingImpl extends FragmentUplBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.table, 1);
    // The table takes slot 1 and the progress bar slot 2. The root takes slot 0, giving the three
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.indicatorView, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // State tracking
  private long mDirtyFlags = -1L;

  public FragmentUplBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentUplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observable fields are tracked, hence a local field count of 0.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setController((jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.UPLViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.UPLViewController Controller) {
    // Marks nothing dirty and requests no rebind. getController sees the new value at once.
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
      // Nothing is rebound here. Clearing the mask is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
