/*
 * Binds the corporate alert settings layout. A static id table tells mapBindings which slot each
 * id-bearing view goes into, and the constructor passes those slots to the base fields in the
 * order the base constructor's parameters require. There are no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings do no view work. The dirty flags only record
 * whether a pass is pending, and executeBindings just clears them.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentCorporateAlertSettingBindingImpl extends FragmentCorporateAlertSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 through 8; slot 0 is the root ConstraintLayout, which is why the array
    // size passed to mapBindings is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrierView, 1);
    sViewsWithIds.put(R.id.stack_view, 2);
    sViewsWithIds.put(R.id.rights_off_notice_check_cell, 3);
    sViewsWithIds.put(R.id.rights_off_notice_timing_cell, 4);
    sViewsWithIds.put(R.id.announcement_due_notice_check_cell, 5);
    sViewsWithIds.put(R.id.announcement_due_notice_timing_cell, 6);
    sViewsWithIds.put(R.id.announcement_flash_notice_check_cell, 7);
    sViewsWithIds.put(R.id.corporate_action_notice_check_cell, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1 marks the binding as pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentCorporateAlertSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCorporateAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters follow the base constructor's order rather than slot numbers; for example,
    // bindings[5] goes to announcementDueNoticeCheckCell and bindings[1] to barrierView.
    super(bindingComponent, root, 0
        , (jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingCheckCell) bindings[5]
        , (jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingTimingCell) bindings[6]
        , (jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingCheckCell) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingCheckCell) bindings[8]
        , (jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingCheckCell) bindings[3]
        , (jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingTimingCell) bindings[4]
        , (corelib.ios.UIStackView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it to locate the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit this binding uses, since it has no variables.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags makes hasPendingBindings return false after a pass; there are no
    // expressions to evaluate.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
