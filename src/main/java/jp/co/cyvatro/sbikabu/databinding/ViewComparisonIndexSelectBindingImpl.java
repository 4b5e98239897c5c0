/*
 * Binds the index-select layout to a ComparisonIndexSelectView controller. The constructor maps
 * the layout's views into an array, keeps the root layout and a GradientButton, and marks every
 * binding dirty. setController and setVariable record the controller and set a dirty bit.
 * executeBindings later reads and clears the bits under the object lock, then sets or clears the
 * button's click listener. A single reusable OnClickListenerImpl forwards clicks to the
 * controller's actionBackButton.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.cyvatro.sbikabu.R;

public class ViewComparisonIndexSelectBindingImpl extends ViewComparisonIndexSelectBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // This puts the view with this id in slot 2 of the bindings array, and the constructor casts
    // bindings[2] to KabuTableView.
    sViewsWithIds.put(R.id.table_view, 2);
  }
  // views
  @NonNull
  private final corelib.ui.SmartLinerLayout mboundView0;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
  // listeners
  private ViewComparisonIndexSelectBindingImpl.OnClickListenerImpl backButtonClickListener;

  /**
   * Bit 0x1 marks a controller change and bit 0x2 marks a full invalidation; starting at -1, with
   * all bits set, makes the first executeBindings run every binding.
   */
  private long mDirtyFlags = -1L;
  public ViewComparisonIndexSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the bindings array: the root goes in slot 0, the button in slot 1 and the
    // table in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewComparisonIndexSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]
        );
    this.mboundView0 = (corelib.ui.SmartLinerLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the button gets its listener (or null) even if
    // setController is never called.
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
      setController((jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView Controller) {
    this.mController = Controller;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about property id 1 before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the superclass gets a local field count of 0), so this
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked block means a setController call arriving
      // during this pass sets a fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView controller = mController;
    android.view.View.OnClickListener controllerBackButtonAndroidViewViewOnClickListener = null;

    // Either bit passes the 0x3 mask: for example, flags of 0x1 after setController or 0x2 after
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null controller the listener stays null, so the button's listener is cleared below.
      // Otherwise the cached OnClickListenerImpl is created once and re-pointed at the current
      // controller.
      if (controller != null) {
        // read controller::actionBackButton
        controllerBackButtonAndroidViewViewOnClickListener = (((backButtonClickListener == null) ? (backButtonClickListener = new ViewComparisonIndexSelectBindingImpl.OnClickListenerImpl()) : backButtonClickListener).setValue(controller));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setOnClickListener(controllerBackButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView value;
    public ViewComparisonIndexSelectBindingImpl.OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView value) {
        this.value = value;
        // Returning null for a null controller lets the caller clear the button's listener instead
        // of installing one whose onClick would dereference null.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // value is the controller from the latest setValue, so clicks reach whichever controller was
      // bound at the last rebind.
      this.value.actionBackButton(view); 
    }
  }
}
