/*
 * Binds the fragment_margin_rate layout. It resolves the root, a GradientButton, the header and
 * the table from the inflated tree, then routes the button's click to the controller's
 * actionCloseButton. setController records the controller in dirty bit 0x1, and invalidateAll
 * records full invalidation in bit 0x2. A rebind request later runs executeBindings, which takes
 * and clears the bits under the object lock. If either bit was set, it installs or removes the
 * click listener. One cached OnClickListenerImpl is re-pointed at whichever controller is current.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMarginRateBindingImpl extends FragmentMarginRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: the header goes to 2 and the table to 3. Slot
    // 0 (root) and slot 1 (button) are found through their binding tags instead of ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_view, 2);
    sViewsWithIds.put(R.id.table, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
  // variables
  private FragmentMarginRateBindingImpl.OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;

  public FragmentMarginRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 4 slots, one more than the highest index used
    // (3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMarginRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag the layout placed on this view, leaving the tag free for other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view, so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the button's listener even if no
    // controller is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. A pending 0x1 is still covered, because executeBindings tests
      // both bits with the same mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only the dirty bits count here, since this layout has no included child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable id handled here. Any other id changes nothing and returns false,
    // telling the caller the variable was not accepted.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // OR keeps any pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1, then schedules a rebind; the button is not updated in this
    // call.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock. A setController that races with this pass then sets a
      // fresh bit and a new rebind, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController controller = mController;
    android.view.View.OnClickListener controllerActionCloseButtonAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null controller the listener stays null, and the setOnClickListener below removes
        // any earlier click handler.
        if (controller != null) {
          // read controller::actionCloseButton
          controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new FragmentMarginRateBindingImpl.OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
        }
    }
    // Same mask as above. Example: after setController(c) the flags are 0x1, and 0x1 & 0x3 = 0x1,
    // so the button gets the listener for c.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController value;
    /**
     * Returns null for a null controller, so executeBindings can pass the result straight to
     * setOnClickListener and clear the handler.
     */
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // executeBindings calls setValue only with a non-null controller before installing this
      // listener.
      this.value.actionCloseButton(view); 
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
