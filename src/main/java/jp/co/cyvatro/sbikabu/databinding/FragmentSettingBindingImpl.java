/*
 * Concrete binding for the settings layout that routes clicks on the cancel and OK buttons to the
 * current SettingViewController. The constructor resolves five views, passes the two buttons,
 * header and table to the superclass, and schedules a first pass through invalidateAll.
 * setController marks bit 0x1 and requests a rebind. When bit 0x1 or 0x2 is set, executeBindings
 * points two cached listeners, one per button, at the controller and installs them, or installs
 * null on both when there is no controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 to 2, the root and both buttons, are found by binding tags, so only the header and
    // table need id entries.
    sViewsWithIds.put(R.id.header_view, 3);
    sViewsWithIds.put(R.id.table_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  private OnClickListenerImpl mControllerActionCancelButtonAndroidViewViewOnClickListener;
  /**
   * Each button has its own listener class because each calls a different controller method.
   */
  private OnClickListenerImpl1 mControllerActionOkButtonAndroidViewViewOnClickListener;

  public FragmentSettingBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1],
        (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2],
        (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3],
        (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[4]);
    // Both buttons carry binding expressions, so their marker tags are cleared just like the
    // root's.
    this.buttonCancel.setTag(null);
    this.buttonOk.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone is enough to update both listeners, since executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.setting.SettingViewController) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(
      @Nullable jp.co.cyvatro.sbikabu.view.setting.SettingViewController Controller) {
    this.mController = Controller;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll while adding the controller bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.setting.SettingViewController controller = mController;
    OnClickListenerImpl controllerActionCancelButtonAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 controllerActionOkButtonAndroidViewViewOnClickListener = null;

    // A single test covers both listeners, so a controller change updates cancel and OK together.
    if ((dirtyFlags & 0x3L) != 0) {

      if (controller != null) {
        // read controller::actionCancelButton
        controllerActionCancelButtonAndroidViewViewOnClickListener = (mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener =
            new OnClickListenerImpl()) : mControllerActionCancelButtonAndroidViewViewOnClickListener;
        // setValue returns the same instance here because controller is non-null.
        controllerActionCancelButtonAndroidViewViewOnClickListener =
            controllerActionCancelButtonAndroidViewViewOnClickListener.setValue(controller);
        // read controller::actionOkButton
        controllerActionOkButtonAndroidViewViewOnClickListener = (mControllerActionOkButtonAndroidViewViewOnClickListener == null) ? (mControllerActionOkButtonAndroidViewViewOnClickListener =
            new OnClickListenerImpl1()) : mControllerActionOkButtonAndroidViewViewOnClickListener;
        controllerActionOkButtonAndroidViewViewOnClickListener =
            controllerActionOkButtonAndroidViewViewOnClickListener.setValue(controller);
      }
    }
    // Runs on the same condition as the block above, so both locals already hold either the cached
    // listeners or null.
    if ((dirtyFlags & 0x3L) != 0) {

      this.buttonCancel.setOnClickListener(
          controllerActionCancelButtonAndroidViewViewOnClickListener);
      this.buttonOk.setOnClickListener(controllerActionOkButtonAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
  flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.setting.SettingViewController value;
        /**
         * Stores the controller and returns null for a null one, so the result can be installed
         * directly as the button's listener.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.setting.SettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to whichever controller the latest setValue stored.
            this.value.actionCancelButton(arg0); 
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.setting.SettingViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.setting.SettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as the cancel listener, but to actionOkButton.
            this.value.actionOkButton(arg0); 
        }
    }
  }
