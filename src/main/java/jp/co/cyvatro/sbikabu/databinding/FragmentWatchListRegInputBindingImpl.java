/*
 * Implements the registration input binding, routing close and register button clicks to the bound
 * controller. setController stores the controller and sets a dirty bit, and requestRebind
 * schedules executeBindings. executeBindings snapshots and clears the flags, then builds or reuses
 * one listener object per button pointing at the controller and installs both. The listener
 * objects are cached in fields and retargeted on each rebind rather than recreated.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWatchListRegInputBindingImpl extends FragmentWatchListRegInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views without bindings are found by id, into slots 3 to 5. The root in slot 0
    // and the two buttons in slots 1 and 2 are found through their binding tags, which is why
    // those three views get setTag(null) in the constructor.
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.name_text_field, 4);
    sViewsWithIds.put(R.id.footer_view, 5);
  }
  // views
  @NonNull
  private final corelib.ui.SmartFrameLayout mboundView0;
  // listeners
  private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
  /**
   * Cached listener wrappers, one per button. Each is created on the first rebind with a non-null
   * controller and reused afterwards, with setValue pointing it at the current controller.
   */
  private OnClickListenerImpl1 mControllerActionRegisterButtonAndroidViewViewOnClickListener;

  // flag 0x1: controller changed, flag 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWatchListRegInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root plus five child views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWatchListRegInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (corelib.ui.SmartTextField) bindings[4]
      , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
      , (corelib.ui.SmartLabel) bindings[3]
      );
    this.closeButton.setTag(null);
    this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.registerButton.setTag(null);
    setRootTag(root);
    // invalidateAll sets the full-rebind bit 0x2, so the first executeBindings installs listeners
    // even if setController is never called.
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
      // Id 1 is the same id that setController passes to notifyPropertyChanged. Any other id is
      // rejected by returning false.
      if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController) variable);
        }
        else {
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // ORs rather than assigns, so a pending full-rebind bit is kept. For example, right after
      // construction the flags are 0x2, and setController makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that id 1 changed, then schedules executeBindings.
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
      // Snapshot and reset share the lock used by setController and invalidateAll. A change made
      // while this method runs therefore sets a fresh bit and triggers another pass instead of
      // being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController controller = mController;
    android.view.View.OnClickListener controllerActionCloseButtonAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener controllerActionRegisterButtonAndroidViewViewOnClickListener = null;

    // The 0x3 mask covers both the controller bit and the full-rebind bit, so flags of 0x1, 0x2 or
    // 0x3 all pass. If the controller is null, both local listeners stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (controller != null) {
            // read controller.actionCloseButton
            controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
            // read controller.actionRegisterButton
            controllerActionRegisterButtonAndroidViewViewOnClickListener = (((mControllerActionRegisterButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRegisterButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionRegisterButtonAndroidViewViewOnClickListener).setValue(controller));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passing null removes any earlier click handler, so clearing the controller leaves both
        // buttons without a click listener.
        this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        this.registerButton.setOnClickListener(controllerActionRegisterButtonAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click to the controller's actionCloseButton. setValue returns null for a null
   * controller, because onClick dereferences value without a check.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.actionCloseButton(arg0);
        }
    }
  /**
   * Follows the same pattern as OnClickListenerImpl but forwards to actionRegisterButton, with the
   * same null return from setValue.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.stock_search.list_select.WatchListRegInputViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.actionRegisterButton(arg0);
        }
    }
}
