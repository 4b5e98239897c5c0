/*
 * Concrete header binding that finds all thirteen named views by resource id and keeps the root
 * LinearLayout. With no variables and no expressions, its binding cycle only tracks a single dirty
 * bit. Construction sets that bit and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public class ViewHeaderBindingImpl extends ViewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its index in the array mapBindings fills; slot 0 is the root, so slots run
    // from 0 through 13.
    sViewsWithIds.put(R.id.left_view, 1);
    sViewsWithIds.put(R.id.header_left_button, 2);
    sViewsWithIds.put(R.id.dummy_emergency_button, 3);
    sViewsWithIds.put(R.id.dummy_right_button, 4);
    sViewsWithIds.put(R.id.dummy_help_button, 5);
    sViewsWithIds.put(R.id.title_label, 6);
    sViewsWithIds.put(R.id.help_button, 7);
    sViewsWithIds.put(R.id.title_button, 8);
    sViewsWithIds.put(R.id.center_arrow, 9);
    sViewsWithIds.put(R.id.dummy_left_view, 10);
    sViewsWithIds.put(R.id.dummy_left_button, 11);
    sViewsWithIds.put(R.id.header_emergency_button, 12);
    sViewsWithIds.put(R.id.header_right_button, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ViewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root plus the thirteen id lookups registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, centerArrow comes from slot 9 because center_arrow is registered as 9 above; a
    // mismatch would fail the cast or bind the wrong view.
    super(bindingComponent, root, 0
        , (UIImageView) bindings[9]
        , (SmartButton) bindings[3]
        , (SmartButton) bindings[5]
        , (GradientButton) bindings[11]
        , (FrameLayout) bindings[10]
        , (SmartButton) bindings[4]
        , (SmartButton) bindings[12]
        , (GradientButton) bindings[2]
        , (SmartButton) bindings[13]
        , (SmartButton) bindings[7]
        , (FrameLayout) bindings[1]
        , (SmartButton) bindings[8]
        , (SmartLabel) bindings[6]
        );
    // Only the root has its tag cleared here, since each child is found by id.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it makes the first pass run.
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
    // No observable fields are tracked, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags is all a pass does; hasPendingBindings then returns false
      // until invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
