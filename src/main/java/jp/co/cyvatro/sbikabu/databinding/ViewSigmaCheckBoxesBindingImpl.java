/*
 * Concrete binding for the sigma check boxes layout: it locates seven child views by id plus the
 * root content view, then runs an empty binding cycle driven by one dirty bit. Construction sets
 * the bit and requests a rebind; executeBindings only clears it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public class ViewSigmaCheckBoxesBindingImpl extends ViewSigmaCheckBoxesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout: the guidelines at 1 and 2, check box and label pairs at 3/4 and
    // 5/6, and the third check box alone at 7.
    sViewsWithIds.put(R.id.guide_horizontal1, 1);
    sViewsWithIds.put(R.id.guide_horizontal2, 2);
    sViewsWithIds.put(R.id.check_box1, 3);
    sViewsWithIds.put(R.id.label1, 4);
    sViewsWithIds.put(R.id.check_box2, 5);
    sViewsWithIds.put(R.id.label2, 6);
    sViewsWithIds.put(R.id.check_box3, 7);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ViewSigmaCheckBoxesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewSigmaCheckBoxesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (KabuCheckBox) bindings[3]
        , (KabuCheckBox) bindings[5]
        , (KabuCheckBox) bindings[7]
        , (SmartConstraintLayout) bindings[0]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (SmartLabel) bindings[4]
        , (SmartLabel) bindings[6]
        );
    // contentView is the root itself, so clearing its tag is the only tag reset needed.
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, set so that the first pass runs.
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
    // Returns true for every id and stores nothing, since the layout declares no variables.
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
      // Clearing the flags is the whole pass; hasPendingBindings stays false until invalidateAll
      // sets the bit again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
