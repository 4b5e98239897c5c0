/*
 * Wires the comparison setting layout to a ComparisonSettingView controller. Three buttons get
 * listeners that forward clicks to the controller: startDateButton to actionBaseDateButton, and
 * two other GradientButtons to actionCancel and actionApply. setController and setVariable set a
 * dirty bit and request a rebind. executeBindings takes and clears the flags under the object
 * lock, builds the listeners from the current controller and installs them, or installs null when
 * no controller is set. Each of the three listener classes is cached as a single instance and
 * re-pointed on every pass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.cyvatro.sbikabu.R;

public class ViewComparisonSettingBindingImpl extends ViewComparisonSettingBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.left_page, 4);
    sViewsWithIds.put(R.id.table_view, 5);
    // These ids fill slots 4, 5 and 6, which the constructor casts to leftPage, tableView and
    // rightPage. Slots 0 to 3 are not listed here; the constructor reads contentView from slot 0,
    // startDateButton from slot 1 and two buttons from slots 2 and 3.
    sViewsWithIds.put(R.id.right_page, 6);
  }
  // views
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView2;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView3;
  // listeners
  private ViewComparisonSettingBindingImpl.OnClickListenerImpl baseDateClickListener;
  private ViewComparisonSettingBindingImpl.OnClickListenerImpl1 cancelClickListener;
  private ViewComparisonSettingBindingImpl.OnClickListenerImpl2 applyClickListener;

  /**
   * Bit 0x1 marks a controller change and bit 0x2 marks a full invalidation; starting at -1, with
   * all bits set, makes the first executeBindings run every binding.
   */
  private long mDirtyFlags = -1L;
  public ViewComparisonSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 sizes the bindings array to hold slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewComparisonSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor. leftPage and rightPage share one
    // type, so swapping slots 4 and 6 would still compile but would give the two pages each
    // other's views.
    super(bindingComponent, root, 0
        , (corelib.ui.SmartFrameLayout) bindings[0]
        , (corelib.ui.SmartLinerLayout) bindings[4]
        , (corelib.ui.SmartLinerLayout) bindings[6]
        , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[5]
        );
    this.contentView.setTag(null);
    // Slot 2 later receives the cancel listener and slot 3 the apply listener in executeBindings.
    this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3];
    this.mboundView3.setTag(null);
    this.startDateButton.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so that all three buttons get listeners (or null) without
    // waiting for setController.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
        // the 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView Controller) {
    this.mController = Controller;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked block means a setController call made during
      // this pass sets a new bit and gets its own pass.
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView controller = mController;
    android.view.View.OnClickListener controllerActionApplyAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener controllerActionBaseDateButtonAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener controllerActionCancelAndroidViewViewOnClickListener = null;

    // Either bit passes the 0x3 mask: for example, flags of 0x1 after setController or 0x2 after
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null controller all three listeners stay null and the buttons' old listeners are
      // cleared below. Otherwise each cached listener is created on first need and re-pointed at
      // the current controller.
      if (controller != null) {
        // read controller::actionApply
        controllerActionApplyAndroidViewViewOnClickListener = (((applyClickListener == null) ? (applyClickListener = new ViewComparisonSettingBindingImpl.OnClickListenerImpl2()) : applyClickListener).setValue(controller));
        // read controller::actionBaseDateButton
        controllerActionBaseDateButtonAndroidViewViewOnClickListener = (((baseDateClickListener == null) ? (baseDateClickListener = new ViewComparisonSettingBindingImpl.OnClickListenerImpl()) : baseDateClickListener).setValue(controller));
        // read controller::actionCancel
        controllerActionCancelAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new ViewComparisonSettingBindingImpl.OnClickListenerImpl1()) : cancelClickListener).setValue(controller));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView2.setOnClickListener(controllerActionCancelAndroidViewViewOnClickListener);
      this.mboundView3.setOnClickListener(controllerActionApplyAndroidViewViewOnClickListener);
      // All three setters run under the same mask, so the buttons always switch to the same
      // controller together.
      this.startDateButton.setOnClickListener(controllerActionBaseDateButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView value;
    public ViewComparisonSettingBindingImpl.OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView value) {
        this.value = value;
        // Returning null for a null controller lets the caller clear the listener instead of
        // installing one whose onClick would dereference null.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // This is the listener on the slot-3 button, and it calls the controller bound at the last
      // rebind.
      this.value.actionApply(view); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView value;
    public ViewComparisonSettingBindingImpl.OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // This is the listener on the slot-2 button, and it calls the controller bound at the last
      // rebind.
      this.value.actionCancel(view); 
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView value;
    public ViewComparisonSettingBindingImpl.OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // This is the listener on startDateButton, and it calls the controller bound at the last
      // rebind.
      this.value.actionBaseDateButton(view); 
    }
  }
}
