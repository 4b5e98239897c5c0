/*
 * Concrete binding for the not-executed order list layout. mapBindings fills 27 slots: 0 is the
 * root LinearLayout, 1 is a SmartButton with no id entry, and 2 to 26 are the id-mapped views
 * handed to the parent constructor. Setting the controller raises dirty bit 0x1 and schedules a
 * rebind. executeBindings then gives the button a click listener that forwards to the controller's
 * actionTableHeaderButton, or removes the listener when the controller is null. One
 * OnClickListenerImpl is created lazily and reused across passes, with only its target changed.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentNotExecutedOrderListBindingImpl extends FragmentNotExecutedOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent because the root and the button are not looked up by id; each
    // number here must match the cast of the same slot in the private constructor.
    sViewsWithIds.put(R.id.table_header, 2);
    sViewsWithIds.put(R.id.left_view, 3);
    sViewsWithIds.put(R.id.text_left_1, 4);
    sViewsWithIds.put(R.id.left_title_label, 5);
    sViewsWithIds.put(R.id.separator_left, 6);
    sViewsWithIds.put(R.id.first_right_view_left, 7);
    sViewsWithIds.put(R.id.right_view_first_2, 8);
    sViewsWithIds.put(R.id.label_right_1, 9);
    sViewsWithIds.put(R.id.label_right_2, 10);
    sViewsWithIds.put(R.id.first_right_view_separator, 11);
    sViewsWithIds.put(R.id.label_right_2_1, 12);
    sViewsWithIds.put(R.id.label_right_2_2, 13);
    sViewsWithIds.put(R.id.first_right_view_separator2, 14);
    sViewsWithIds.put(R.id.label_right_3_1, 15);
    sViewsWithIds.put(R.id.label_right_3_2, 16);
    sViewsWithIds.put(R.id.second_right_view_left, 17);
    sViewsWithIds.put(R.id.second_right_view_left_2, 18);
    sViewsWithIds.put(R.id.label_right_second_1, 19);
    sViewsWithIds.put(R.id.label_right_second_2, 20);
    sViewsWithIds.put(R.id.second_right_view_separator, 21);
    sViewsWithIds.put(R.id.label_right_second__2_1, 22);
    sViewsWithIds.put(R.id.label_right_second_2_2, 23);
    sViewsWithIds.put(R.id.second_right_view_separator_2, 24);
    sViewsWithIds.put(R.id.label_right_second_3, 25);
    sViewsWithIds.put(R.id.table_view, 26);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final corelib.ui.SmartButton mboundView1;
  // listeners
  private OnClickListenerImpl mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;

  public FragmentNotExecutedOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one more than the highest slot, 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentNotExecutedOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (corelib.ui.SmartLabel) bindings[9]
        , (corelib.ui.SmartLabel) bindings[10]
        , (corelib.ui.SmartLabel) bindings[12]
        , (corelib.ui.SmartLabel) bindings[13]
        , (corelib.ui.SmartLabel) bindings[15]
        , (corelib.ui.SmartLabel) bindings[16]
        , (corelib.ui.SmartLabel) bindings[19]
        , (corelib.ui.SmartLabel) bindings[20]
        , (corelib.ui.SmartLabel) bindings[22]
        , (corelib.ui.SmartLabel) bindings[23]
        , (corelib.ui.SmartLabel) bindings[25]
        , (corelib.ui.SmartLabel) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[6]
        , (corelib.ui.SmartConstraintLayout) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[26]
        , (corelib.ui.SmartLabel) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
    this.mboundView1.setTag(null);
    // Lets DataBindingUtil.getBinding recover this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still passes the 0x3 mask in executeBindings, so a full refresh rebinds the
        // button even when the controller did not change.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the controller variable, the same id passed to notifyPropertyChanged in
    // setController.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Set under the lock that executeBindings uses when it reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Without this call the new controller would not reach the button until some other rebind ran.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController controller = mController;
    android.view.View.OnClickListener controllerActionTableHeaderButtonAndroidViewViewOnClickListener = null;
    OnClickListenerImpl controllerActionTableHeaderButtonAndroidViewViewOnClickListenerValue = null;
    // True when the controller changed (0x1) or a full refresh was requested (0x2). For example,
    // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is rebound.
    boolean controllerNonNull1 = (dirtyFlags & 0x3L) != 0;

    if (controllerNonNull1) {


      // With a null controller the listener stays null, and the button's click handler is removed
      // below.
      if (controller != null) {
        // read controller::actionTableHeaderButton
        controllerActionTableHeaderButtonAndroidViewViewOnClickListenerValue  = mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;
        // The listener is created once and cached in the field; later passes only retarget it.
        if (controllerActionTableHeaderButtonAndroidViewViewOnClickListenerValue  == null) {
          controllerActionTableHeaderButtonAndroidViewViewOnClickListenerValue = new OnClickListenerImpl();
          mControllerActionTableHeaderButtonAndroidViewViewOnClickListener  = controllerActionTableHeaderButtonAndroidViewViewOnClickListenerValue;
        }

        // For a non-null controller, setValue returns the listener itself, so clicks reach
        // whichever controller was bound last.
        controllerActionTableHeaderButtonAndroidViewViewOnClickListener = controllerActionTableHeaderButtonAndroidViewViewOnClickListenerValue.setValue(controller);
      }
    }
    if (controllerNonNull1) {

      this.mboundView1.setOnClickListener(controllerActionTableHeaderButtonAndroidViewViewOnClickListener);
    }
  }
  /**
   * Holds a strong reference to its controller until setValue retargets it.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController value;

    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.not_executed.NotExecutedOrderListViewController value) {
      this.value = value;
      // Returning null for a null target lets the caller clear the click listener instead of
      // installing one with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed through to the controller unchanged.
      this.value.actionTableHeaderButton(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
