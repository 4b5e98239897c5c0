/*
 * Concrete tutorial binding. It maps the root frame layout and one button, and on each binding
 * pass attaches a listener that forwards that button's clicks to the controller's
 * actionBackgroundButton. setController sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the binding's lock, then rewires the listener
 * when either bit is present.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id. Both bound views are found by tag and fill the two slots
   * requested from mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final corelib.ui.SmartButton mboundView1;

  @Nullable
  private OnClickListenerImpl mControllerActionBackgroundButtonAndroidViewViewOnClickListener;

  // State tracking
  private long mDirtyFlags = -1L;

  public FragmentTutorialBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observable fields are tracked, hence a local field count of 0.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the mask rather than ORing it. 0x2 alone still passes the 0x3 check in
      // executeBindings.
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
    // 1 is the controller's variable id. Any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Bit 0x1 marks a controller change and is followed by a notification and a rebind request.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // The mask is read and reset under the lock, so a change made during the pass sets a new bit
      // and gets its own pass.
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController controller = mController;
    OnClickListenerImpl controllerActionBackgroundButtonAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with dirtyFlags 0x2 after invalidateAll and a non-null controller, the cached
      // listener is created once and pointed at that controller.
      if (controller != null) {
        // read controller.actionBackgroundButton
        controllerActionBackgroundButtonAndroidViewViewOnClickListener = (((mControllerActionBackgroundButtonAndroidViewViewOnClickListener == null) ? (mControllerActionBackgroundButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionBackgroundButtonAndroidViewViewOnClickListener).setValue(controller));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener here removes any earlier one when the controller is null.
      this.mboundView1.setOnClickListener(controllerActionBackgroundButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController value;
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.tutorial.TutorialViewController value) {
      this.value = value;
      // Returning null for a null controller means no listener gets attached.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the controller's actionBackgroundButton.
      this.value.actionBackgroundButton(arg0);
    }
  }
}
