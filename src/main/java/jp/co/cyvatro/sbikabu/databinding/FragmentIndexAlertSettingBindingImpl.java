/*
 * Wires the cancel and complete buttons of fragment_index_alert_setting to the controller's
 * actionCancelButton and actionRegisterButton methods. The constructor collects the views into a
 * bindings array, clears their tags and calls invalidateAll. Each change of controller sets a
 * dirty flag, and executeBindings takes and clears the flags under a lock, then replaces both
 * buttons' click listeners. Two cached listener objects are reused across rebinds, and only their
 * controller reference changes.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentIndexAlertSettingBindingImpl extends FragmentIndexAlertSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the header and container are found by id, in slots 3 and 4. Slots 0 to 2 hold the root
    // and the two buttons, which are located by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header_view, 3);
    sViewsWithIds.put(R.id.container_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl1 mControllerActionCancelButtonAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl mControllerActionRegisterButtonAndroidViewViewOnClickListener;

  public FragmentIndexAlertSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 5 slots for the indices 0 to 4 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentIndexAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
        , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
        );
    // The buttons are public fields set by the super constructor from slots 1 and 2, so their tags
    // can only be cleared after that call returns.
    this.cancelButton.setTag(null);
    this.completeButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and requests a rebind, so the listeners are set once even while the controller
    // is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2. A pending 0x1 is lost, but any bit in 0x3 gives the same
        // rebind in executeBindings.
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
    // Variable id 1 is the controller. For any other id nothing is stored and false is returned.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // For example, flags 0 become 0x1. Since 0x1 & 0x3 is 1, the next executeBindings replaces
      // both listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and resetting under the lock means a controller set during this pass
      // leaves its own flag for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController controller = mController;
    OnClickListenerImpl controllerActionRegisterButtonAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 controllerActionCancelButtonAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // listeners are only created and bound while a controller is set
      if (controller != null) {
        controllerActionRegisterButtonAndroidViewViewOnClickListener = ((mControllerActionRegisterButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRegisterButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionRegisterButtonAndroidViewViewOnClickListener).setValue(controller);
        controllerActionCancelButtonAndroidViewViewOnClickListener = ((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null controller leaves both locals null, which removes the buttons' click listeners.
      // cancelButton is wired to actionCancelButton and completeButton to actionRegisterButton.
      this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
      this.completeButton.setOnClickListener(controllerActionRegisterButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController value) {
            this.value = value;
            // Returns null when given a null controller, so no listener is attached that could
            // call into a missing controller. Otherwise it returns this listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to actionCancelButton on the stored controller.
            value.actionCancelButton(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.alert.index.IndexAlertSettingViewController value) {
            this.value = value;
            // Uses the same null-to-null rule as OnClickListenerImpl1.setValue, here for the
            // complete button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to actionRegisterButton on the stored controller.
            value.actionRegisterButton(arg0); 
        }
    }
  // dirt flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
