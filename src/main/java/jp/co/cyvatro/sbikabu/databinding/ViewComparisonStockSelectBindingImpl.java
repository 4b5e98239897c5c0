/*
 * Binds the stock-select layout to a ComparisonStockSelectView controller. The constructor maps
 * six views into an array, hands four of them to the superclass fields, keeps the root layout and
 * a GradientButton, and marks every binding dirty. setController and setVariable set a dirty bit
 * and request a rebind. executeBindings takes and clears the flags under the object lock, then
 * sets the button's listener to a cached OnClickListenerImpl that calls actionBackButton, or to
 * null when no controller is set.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.cyvatro.sbikabu.R;

public class ViewComparisonStockSelectBindingImpl extends ViewComparisonStockSelectBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_text_field, 2);
    sViewsWithIds.put(R.id.table_title_label, 3);
    sViewsWithIds.put(R.id.search_table_view, 4);
    // These ids fill slots 2 to 5. The constructor passes slot 5 as historyTableView and slot 4 as
    // searchTableView, which is the reverse of their order in this map.
    sViewsWithIds.put(R.id.history_table_view, 5);
  }
  // views
  @NonNull
  private final corelib.ui.SmartLinerLayout mboundView0;
  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
  // listeners
  private ViewComparisonStockSelectBindingImpl.OnClickListenerImpl backButtonClickListener;

  /**
   * Bit 0x1 marks a controller change and bit 0x2 marks a full invalidation; starting at -1, with
   * all bits set, makes the first executeBindings run every binding.
   */
  private long mDirtyFlags = -1L;
  public ViewComparisonStockSelectBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 sizes the bindings array: the root goes in slot 0, the button in slot 1 and the
    // mapped views in slots 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewComparisonStockSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must follow the superclass constructor, because the two KabuTableView
    // slots cannot be told apart by type.
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[5]
        , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[4]
        , (corelib.ui.SmartTextField) bindings[2]
        , (corelib.ui.SmartLabel) bindings[3]
        );
    this.mboundView0 = (corelib.ui.SmartLinerLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the back button gets its listener (or null) without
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
      setController((jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setController(
      @Nullable jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView Controller) {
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
    jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView controller = mController;
    android.view.View.OnClickListener controllerBackButtonAndroidViewViewOnClickListener = null;

    // Either bit passes the 0x3 mask: for example, flags of 0x1 after setController or 0x2 after
    // invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null controller the listener stays null and the button's listener is cleared below.
      // Otherwise the single cached listener is created once and re-pointed at the current
      // controller.
      if (controller != null) {
        // read controller::actionBackButton
        controllerBackButtonAndroidViewViewOnClickListener = (((backButtonClickListener == null) ? (backButtonClickListener = new ViewComparisonStockSelectBindingImpl.OnClickListenerImpl()) : backButtonClickListener).setValue(controller));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setOnClickListener(controllerBackButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView value;
    public ViewComparisonStockSelectBindingImpl.OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonStockSelectView value) {
        this.value = value;
        // Returning null for a null controller lets the caller clear the listener instead of
        // installing one whose onClick would dereference null.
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
