/*
 * Binds the order-confirmation layout to an OrderConfirmViewController. The constructor maps the
 * layout into a nine-slot view array, hands eight views to the base class and queues a first bind.
 * setController and invalidateAll mark dirty bits and request a rebind. executeBindings then takes
 * the bits and wires cancelButton to actionCancelButton and orderButton to actionOrderButton
 * through two reusable listener objects, or clears both listeners when no controller is set.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.confirm.OrderConfirmViewController;

public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 3 to 8. Slot 0 is the root, and slots 1 and 2 are the cancel and
   * order buttons, which carry binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.order_title_label, 4);
    sViewsWithIds.put(R.id.top_message_label, 5);
    sViewsWithIds.put(R.id.table_view, 6);
    sViewsWithIds.put(R.id.bottom_message_label, 7);
    sViewsWithIds.put(R.id.footer_view, 8);
  }
  // views
  @NonNull
  private final SmartFrameLayout mboundView0;
  // variables
  private OnClickListenerImpl mControllerActionOrderButtonAndroidViewViewOnClickListener;
  /**
   * Created lazily on the first bind that has a controller and kept for later binds, where only
   * their controller reference changes.
   */
  private OnClickListenerImpl1 mControllerActionCancelButtonAndroidViewViewOnClickListener;

  public FragmentOrderConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length, covering slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartLabel) bindings[7]
        , (GradientButton) bindings[1]
        , (SmartLinerLayout) bindings[8]
        , (GradientButton) bindings[2]
        , (GradientLabel) bindings[4]
        , (KabuTableView) bindings[6]
        , (SmartLabel) bindings[3]
        , (SmartLabel) bindings[5]
        );
    // The root and both buttons get their tags cleared once they are mapped.
    this.cancelButton.setTag(null);
    this.mboundView0 = (SmartFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderButton.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings before any controller exists, so the buttons start with no
    // click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass without any variable change, and it replaces the all-ones start
        // value.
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
      // Only variable id 1 is handled. Its value must be an OrderConfirmViewController or null, or
      // the cast throws.
      if (1 == variableId) {
          setController((OrderConfirmViewController) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setController(@Nullable OrderConfirmViewController Controller) {
    this.mController = Controller;
    synchronized(this) {
        // Setting bit 0x1 under the lock pairs with executeBindings, which reads and clears the
        // flags under the same lock.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this always reports no change.
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    OrderConfirmViewController Controller = mController;
    View.OnClickListener controllerActionOrderButtonAndroidViewViewOnClickListener = null;
    View.OnClickListener controllerActionCancelButtonAndroidViewViewOnClickListener = null;

    // Either bit selects this branch: 0x1 after a controller change, 0x2 after invalidateAll. For
    // example, flags 0x3 give 0x3 & 0x3 = 3, and one pass covers both.
    if ((dirtyFlags & 0x3L) != 0) {

            if (Controller != null) {
                // read controller::actionOrderButton
                controllerActionOrderButtonAndroidViewViewOnClickListener = (((mControllerActionOrderButtonAndroidViewViewOnClickListener == null) ? (mControllerActionOrderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionOrderButtonAndroidViewViewOnClickListener).setValue(Controller));
                // read controller::actionCancelButton
                controllerActionCancelButtonAndroidViewViewOnClickListener = (((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(Controller));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The locals are still null when the controller is null. This call therefore clears the
        // listeners instead of leaving ones that point at an old controller.
        this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
        this.orderButton.setOnClickListener(controllerActionOrderButtonAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
      private OrderConfirmViewController value;
      public OnClickListenerImpl setValue(OrderConfirmViewController value) {
          this.value = value;
          // A null result tells executeBindings to detach the listener; a non-null controller
          // returns this same reused instance.
          return value == null ? null : this;
      }
      @Override
      public void onClick(View view) {
          // Order button clicks go to actionOrderButton along with the clicked view.
          this.value.actionOrderButton(view);
      }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
      private OrderConfirmViewController value;
      public OnClickListenerImpl1 setValue(OrderConfirmViewController value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View view) {
          // Attached to cancelButton; forwards the clicked view to actionCancelButton.
          this.value.actionCancelButton(view);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
