/*
 * Concrete binding for the oisho notice layout. mapBindings fills four slots: the root FrameLayout
 * at 0, a GradientButton at 1 with no id entry, the title at 2 and the message at 3. Setting the
 * controller raises dirty bit 0x1, notifies property 1 and schedules a rebind. executeBindings
 * then installs a reused OnClickListenerImpl on the button, which forwards clicks to the
 * controller's actionClose, or it clears the listener when the controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentOishoNoticeBindingImpl extends FragmentOishoNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not listed because the root and the button are not looked up by id; these
    // numbers must match the casts in the private constructor.
    sViewsWithIds.put(R.id.oisho_title, 2);
    sViewsWithIds.put(R.id.message_text_view, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
  // listeners
  private OnClickListenerImpl mControllerActionCloseAndroidViewViewOnClickListener;

  public FragmentOishoNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOishoNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (corelib.ui.SmartTextView) bindings[3]
        , (corelib.ui.SmartLabel) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    // Lets DataBindingUtil.getBinding recover this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets only 0x2, which still passes the 0x3 test in executeBindings, so the
        // button is rewired.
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
    // Any id other than 1 returns false, so the caller knows the variable does not belong to this
    // layout.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // Schedules executeBindings so the button picks up the new controller.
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
    jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController controller = mController;
    android.view.View.OnClickListener controllerActionCloseAndroidViewViewOnClickListener = null;
    OnClickListenerImpl controllerActionCloseAndroidViewViewOnClickListenerValue = null;
    // Rebinds on a controller change (0x1) or a full refresh (0x2). For example, setController
    // after the first pass leaves 0x1, and 0x1 & 0x3 is nonzero.
    boolean controllerNonNull1 = (dirtyFlags & 0x3L) != 0;

    if (controllerNonNull1) {


      // A null controller leaves the listener null, so the button loses its click handler.
      if (controller != null) {
        // read controller::actionClose
        controllerActionCloseAndroidViewViewOnClickListenerValue  = mControllerActionCloseAndroidViewViewOnClickListener;
        if (controllerActionCloseAndroidViewViewOnClickListenerValue  == null) {
          controllerActionCloseAndroidViewViewOnClickListenerValue = new OnClickListenerImpl();
          mControllerActionCloseAndroidViewViewOnClickListener  = controllerActionCloseAndroidViewViewOnClickListenerValue;
        }

        // Retargets the cached listener rather than allocating a new one on each pass.
        controllerActionCloseAndroidViewViewOnClickListener = controllerActionCloseAndroidViewViewOnClickListenerValue.setValue(controller);
      }
    }
    if (controllerNonNull1) {

      this.mboundView1.setOnClickListener(controllerActionCloseAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController value;

    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController value) {
      this.value = value;
      // A null target yields a null listener, so no click handler is installed that would call a
      // missing controller.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed through to actionClose unchanged.
      this.value.actionClose(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
