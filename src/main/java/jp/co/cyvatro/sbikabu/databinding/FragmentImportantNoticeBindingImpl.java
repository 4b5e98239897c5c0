/*
 * Binds the fragment_important_notice layout to its controller by sending clicks on the two
 * buttons to actionClose and actionConfirm. The constructor looks up the views, then invalidateAll
 * sets a dirty flag and requests a rebind. setController sets another flag, and executeBindings
 * later reads and clears the flags under the object's lock and reattaches the click listeners.
 * Each listener object is created once and reused; only its controller reference is swapped.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class FragmentImportantNoticeBindingImpl extends FragmentImportantNoticeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array. The labels go to slots 3 to 5, while slots 0
    // to 2 are left for the root and the two buttons, which are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.important_title, 3);
    sViewsWithIds.put(R.id.message_label, 4);
    sViewsWithIds.put(R.id.notice_count_label, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView2;
  // variables
  @Nullable
  private OnClickListenerImpl mControllerActionConfirmAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mControllerActionCloseAndroidViewViewOnClickListener;

  public FragmentImportantNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 6 slots, one for each index 0 to 5 read by the private constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentImportantNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartLabel) bindings[3]
        , (SmartLabel) bindings[4]
        , (SmartLabel) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing each tag after lookup removes the marker used to find the view. setRootTag then
    // links this binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The first bind sets flag 0x2, so the next executeBindings sets both buttons' listeners even
    // before any controller exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending controller flag is dropped. Both bits fall
        // inside the 0x3 mask in executeBindings, so either one causes the same full rebind.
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
    // Only id 1, the controller, is handled here. Any other id leaves the binding unchanged and
    // returns false.
    boolean variableSet = true;
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Flag 0x1 marks the controller as changed. For example, after a completed bind the flags
      // are 0; this makes them 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds both
      // buttons.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the base class was built with 0 local fields, so a
    // field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A setController call that arrives during
      // this pass then sets fresh flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController controller = mController;
    OnClickListenerImpl controllerActionConfirmAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 controllerActionCloseAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // listeners are only created and bound while a controller is set
      if (controller != null) {
        controllerActionConfirmAndroidViewViewOnClickListener = ((mControllerActionConfirmAndroidViewViewOnClickListener == null) ? (mControllerActionConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionConfirmAndroidViewViewOnClickListener).setValue(controller);
        controllerActionCloseAndroidViewViewOnClickListener = ((mControllerActionCloseAndroidViewViewOnClickListener == null) ? (mControllerActionCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCloseAndroidViewViewOnClickListener).setValue(controller);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // If the controller is null, both listeners are still null here, so the buttons lose any
      // earlier click handler. mboundView1 is wired to actionClose and mboundView2 to
      // actionConfirm.
      this.mboundView1.setOnClickListener(controllerActionCloseAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(controllerActionConfirmAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController value) {
            this.value = value;
            // Returns null for a null controller, so the caller attaches no listener rather than
            // one whose onClick would dereference null. Otherwise it returns itself so the call
            // can be chained.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller. setValue has always stored a non-null
            // value before this listener is attached.
            value.actionConfirm(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.common.important_notice.ImportantNoticeViewController value) {
            this.value = value;
            // Follows the same null rule as OnClickListenerImpl.setValue; this listener serves the
            // close button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to actionClose on the controller stored by setValue.
            value.actionClose(arg0); 
        }
    }
  // dirt flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
