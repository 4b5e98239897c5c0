/*
 * Binds the chart-settings layout by filling view slots through an id table, wiring its three
 * GradientButtons to the controller's apply, cancel and initialize actions, and tracking pending
 * work in a dirty-flag bitmask. setController sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reuses or
 * creates one listener object per button, points it at the current controller and assigns it. A
 * null controller leaves all three listeners null, which clears the buttons' click handlers.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public class FragmentChartSettingBindingImpl extends FragmentChartSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the array that mapBindings fills. Slots 4 to 11 hold id-bearing
    // views, while slots 0 to 3 (the root and three buttons) are not listed here and are located
    // through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_area, 4);
    sViewsWithIds.put(R.id.menuTableView, 5);
    sViewsWithIds.put(R.id.right_area, 6);
    sViewsWithIds.put(R.id.title_label, 7);
    sViewsWithIds.put(R.id.setting_area, 8);
    sViewsWithIds.put(R.id.ashi_type_segment, 9);
    sViewsWithIds.put(R.id.setting_item_area, 10);
    sViewsWithIds.put(R.id.footer_view, 11);
  }

  @NonNull
  private final SmartConstraintLayout mboundView0;

  @NonNull
  private final GradientButton mboundView1;

  @NonNull
  private final GradientButton mboundView2;

  @NonNull
  private final GradientButton mboundView3;

  private OnClickListenerImpl mControllerActionApplyAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mControllerActionCancelAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mControllerActionInitializeAndroidViewViewOnClickListener;
  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentChartSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The value 12 is the size of the bindings array, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentChartSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // always returning false. Argument order follows the base constructor, not slot order; for
    // example, bindings[9] becomes ashiTypeSegment.
    super(bindingComponent, root, 0
        , (corelib.ui.SegmentButtons) bindings[9]
        , (corelib.ui.SmartLinerLayout) bindings[11]
        , (corelib.ui.SmartFrameLayout) bindings[4]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[5]
        , (corelib.ui.SmartLinerLayout) bindings[6]
        , (corelib.ui.SmartLinerLayout) bindings[8]
        , (corelib.ui.SmartLinerLayout) bindings[10]
        , (corelib.ui.SmartLabel) bindings[7]
        );
    this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
    // Clearing the tags that let mapBindings locate these views leaves them free for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass. Until a controller is set, that pass assigns null
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the rebind-everything bit; the 0x3 mask in executeBindings covers it together
      // with the controller bit 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads mDirtyFlags under the same lock that setController and executeBindings use when they
      // write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the controller, the same id passed to notifyPropertyChanged in setController; any
    // other id returns false, telling the caller the variable was not accepted.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // The flag is ORed in rather than assigned, so a pending 0x2 from invalidateAll is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the @Bindable controller property; requestRebind then schedules
    // executeBindings.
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
      // The flags are copied and cleared in one locked step, so a setController that arrives after
      // this point sets the bit again and causes a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The controller is read once into a local, so all three listeners in this pass point at the
    // same instance.
    jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController controller = mController;
    OnClickListenerImpl controllerActionApplyAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 controllerActionCancelAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 controllerActionInitializeAndroidViewViewOnClickListener = null;

    // Example: after setController(c) the flags are 0x1, and 0x1 & 0x3 = 1 is non-zero, so the
    // listeners are rebuilt. After invalidateAll alone, 0x2 & 0x3 = 2 also passes.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null controller all three locals stay null, and the assignments below remove the
      // buttons' click listeners.
      if (controller != null) {
        // read controller::actionApply
        controllerActionApplyAndroidViewViewOnClickListener = (mControllerActionApplyAndroidViewViewOnClickListener == null) ? (mControllerActionApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionApplyAndroidViewViewOnClickListener;
        controllerActionApplyAndroidViewViewOnClickListener = controllerActionApplyAndroidViewViewOnClickListener.setValue(controller);
        // read controller::actionCancel
        controllerActionCancelAndroidViewViewOnClickListener = (mControllerActionCancelAndroidViewViewOnClickListener == null) ? (mControllerActionCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCancelAndroidViewViewOnClickListener;
        controllerActionCancelAndroidViewViewOnClickListener = controllerActionCancelAndroidViewViewOnClickListener.setValue(controller);
        // read controller::actionInitialize
        controllerActionInitializeAndroidViewViewOnClickListener = (mControllerActionInitializeAndroidViewViewOnClickListener == null) ? (mControllerActionInitializeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionInitializeAndroidViewViewOnClickListener;
        controllerActionInitializeAndroidViewViewOnClickListener = controllerActionInitializeAndroidViewViewOnClickListener.setValue(controller);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // These assignments also run when the locals are null, which detaches any earlier listener.
      this.mboundView1.setOnClickListener(controllerActionApplyAndroidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(controllerActionCancelAndroidViewViewOnClickListener);
      this.mboundView3.setOnClickListener(controllerActionInitializeAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click to actionApply on the stored controller. setValue returns null for a null
   * controller, so the caller installs no listener at all rather than one whose onClick would
   * dereference null.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController value;
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.actionApply(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwards clicks to actionCancel.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController value;
    public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.actionCancel(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwards clicks to actionInitialize.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController value;
    public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.actionInitialize(arg0); 
    }
  }
}
