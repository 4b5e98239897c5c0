/*
 * Binds the order-cancel layout to a BaseOrderDialogViewController. The constructor maps the
 * inflated layout into a twelve-slot view array, keeps the root and a private left button, and
 * queues a first bind. setController stores the controller, raises dirty bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2. executeBindings takes and clears those bits under the
 * lock. If either bit is set, it attaches reusable click listeners that forward to
 * actionLeftButton and actionRightButton, or removes them when the controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BaseOrderDialogViewController;

public class FragmentOrderCancelBindingImpl extends FragmentOrderCancelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to array slots 3 to 11 for views found by id. Slots 0 to 2 hold the root and
   * the two buttons that carry binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.order_title_label, 4);
    sViewsWithIds.put(R.id.top_message_label, 5);
    sViewsWithIds.put(R.id.table_view, 6);
    sViewsWithIds.put(R.id.trade_password_area, 7);
    sViewsWithIds.put(R.id.trade_password_text_field, 8);
    sViewsWithIds.put(R.id.save_label, 9);
    sViewsWithIds.put(R.id.trade_password_save_check_box, 10);
    sViewsWithIds.put(R.id.footer_view, 11);
  }
  // views
  @NonNull
  private final SmartFrameLayout mboundView0;
  /**
   * The left-hand button has no public field. It is reached only through this binding, and its
   * only listener forwards to actionLeftButton.
   */
  @NonNull
  private final GradientButton mboundView1;
  // variables
  private OnClickListenerImpl mControllerActionLeftButtonAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mControllerActionRightButtonAndroidViewViewOnClickListener;

  public FragmentOrderCancelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the length of the view array, one more than the highest slot used (11).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentOrderCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartLinerLayout) bindings[11]
        , (GradientButton) bindings[2]
        , (GradientLabel) bindings[4]
        , (SmartLabel) bindings[9]
        , (KabuTableView) bindings[6]
        , (SmartLabel) bindings[3]
        , (SmartLabel) bindings[5]
        , (SmartLinerLayout) bindings[7]
        , (KabuCheckBox) bindings[10]
        , (SmartTextField) bindings[8]
        );
    // The tags are cleared once the slots are filled, and setRootTag then links the root view back
    // to this binding.
    this.mboundView0 = (SmartFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    this.orderButton.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass even with no controller, so both buttons start with
    // their listeners explicitly cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops the all-ones start value. Since 0x2 & 0x3 is non-zero,
        // the next executeBindings still takes its listener branch.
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
      // Id 1 is the only variable id this layout accepts; any other id returns false so callers
      // can tell it was not handled. A value of the wrong type throws ClassCastException at the
      // cast.
      if (1 == variableId) {
          setController((BaseOrderDialogViewController) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setController(@Nullable BaseOrderDialogViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Announces the change to property callbacks before the rebind is queued. requestRebind leaves
    // the actual listener update to executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change ever marks this
    // binding dirty.
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the same lock that setController and invalidateAll
    // use. A change arriving during this pass therefore leaves fresh bits for another pass instead
    // of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseOrderDialogViewController Controller = mController;
    View.OnClickListener controllerActionLeftButtonAndroidViewViewOnClickListener = null;
    View.OnClickListener controllerActionRightButtonAndroidViewViewOnClickListener = null;

    // Example: after setController alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners
    // are rebuilt. With a null controller both locals stay null and the buttons lose their
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {

            if (Controller != null) {
                // read controller::actionLeftButton
                controllerActionLeftButtonAndroidViewViewOnClickListener = (((mControllerActionLeftButtonAndroidViewViewOnClickListener == null) ? (mControllerActionLeftButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionLeftButtonAndroidViewViewOnClickListener).setValue(Controller));
                // read controller::actionRightButton
                controllerActionRightButtonAndroidViewViewOnClickListener = (((mControllerActionRightButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRightButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionRightButtonAndroidViewViewOnClickListener).setValue(Controller));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView1.setOnClickListener(controllerActionLeftButtonAndroidViewViewOnClickListener);
        this.orderButton.setOnClickListener(controllerActionRightButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
      private BaseOrderDialogViewController value;
      public OnClickListenerImpl setValue(BaseOrderDialogViewController value) {
          this.value = value;
          // Returning null for a null controller lets executeBindings pass the result straight to
          // setOnClickListener, which clears the listener.
          return value == null ? null : this;
      }
      @Override
      public void onClick(View view) {
          // Calls go to whichever controller the last setValue stored.
          this.value.actionLeftButton(view);
      }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
      private BaseOrderDialogViewController value;
      public OnClickListenerImpl1 setValue(BaseOrderDialogViewController value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View view) {
          // Same pattern as OnClickListenerImpl but forwards to actionRightButton; executeBindings
          // attaches it to orderButton.
          this.value.actionRightButton(view);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
