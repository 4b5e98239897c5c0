/*
 * Concrete binding for the trade password dialog. It locates the six views of the layout, keeps
 * the controller, and on each binding pass attaches click listeners that forward the cancel button
 * and the order button to the controller. State is a dirty bit mask guarded by synchronizing on
 * the binding: setController sets bit 0x1, invalidateAll replaces the mask with 0x2, and
 * executeBindings takes and clears the mask, then rewires the listeners when either bit is set.
 * Each listener object is created once and reused; only its controller reference changes.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentTradePasswordDialogBindingImpl extends FragmentTradePasswordDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views found by id fill slots 3 to 5 of the bindings array. Slots 0 to 2 are views found by
    // tag instead: the root, the button wired to actionCancelButton, and the order button. That
    // makes the six slots passed to mapBindings.
    sViewsWithIds.put(R.id.dialg_view, 3);
    sViewsWithIds.put(R.id.trade_password_text_field, 4);
    sViewsWithIds.put(R.id.save_trade_password_check_box, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;

  @Nullable
  private OnClickListenerImpl mControllerActionOrderButtonAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mControllerActionCancelButtonAndroidViewViewOnClickListener;

  // State tracking
  private long mDirtyFlags = -1L;

  public FragmentTradePasswordDialogBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTradePasswordDialogBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked, hence a local field count of 0 and an onFieldChange that
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
        , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[5]
        , (corelib.ui.SmartTextField) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that let mapBindings find each view by its slot.
    this.mboundView0.setTag(null);
    this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
    this.mboundView1.setTag(null);
    this.orderButton.setTag(null);
    setRootTag(root);
    // Schedules the first pass. With no controller yet, that pass sets null listeners on both
    // buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x2 bit alone still
      // passes the 0x3 check in executeBindings.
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
    // 1 is the variable id this layout uses for its controller. Any other id returns false to
    // report it was not handled. A value of the wrong type fails at the cast.
    if (1 == variableId) {
      setController((jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setController(@Nullable jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Bit 0x1 records that the controller changed since the last pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered on this binding that property 1 changed, then schedules the
    // rebind that applies the change.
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
      // The mask is read and reset under the lock, so a setController that arrives during the pass
      // sets a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController controller = mController;
    OnClickListenerImpl controllerActionOrderButtonAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 controllerActionCancelButtonAndroidViewViewOnClickListener = null;

    // Example: after only setController, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // listeners are rebuilt. With a null controller, both locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each listener is created on first use and cached. setValue stores the controller and
      // returns the listener itself, so later passes reattach the same object.
      if (controller != null) {
        // read controller.actionOrderButton
        controllerActionOrderButtonAndroidViewViewOnClickListener = (((mControllerActionOrderButtonAndroidViewViewOnClickListener == null) ? (mControllerActionOrderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionOrderButtonAndroidViewViewOnClickListener).setValue(controller));
        // read controller.actionCancelButton
        controllerActionCancelButtonAndroidViewViewOnClickListener = (((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passing null removes any earlier listener, which is what happens when the controller is
      // null.
      this.mboundView1.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
      this.orderButton.setOnClickListener(controllerActionOrderButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Reassigned on every binding pass. The listener holds no other state.
     */
    private jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController value;
    public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController value) {
      this.value = value;
      // Returning null for a null controller lets the caller set no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the controller's order action.
      this.value.actionOrderButton(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController value;
    public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the controller's cancel action.
      this.value.actionCancelButton(arg0);
    }
  }
}
