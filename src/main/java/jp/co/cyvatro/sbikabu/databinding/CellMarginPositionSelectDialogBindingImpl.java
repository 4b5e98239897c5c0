/*
 * Connects the margin position select dialog cell layout to typed view fields and routes one click
 * to a MarginPositionSelectDialogCell controller. The constructor resolves fifteen view slots,
 * casts them into the superclass fields and then forces a first rebind. setController stores the
 * controller and marks it dirty. executeBindings later takes and clears the dirty bits under the
 * object lock and, when any bit in 0x3 is set, attaches or clears the click listener on
 * acqPriceLabel. mDirtyFlags is the state shared between the setters and the binding pass, so
 * every read and write of it happens inside synchronized(this).
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellMarginPositionSelectDialogBindingImpl extends jp.co.cyvatro.sbikabu.databinding.CellMarginPositionSelectDialogBinding  {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource ID to its slot in the bindings array. Slots 0 and 1 have no entry here:
     * the constructor takes slot 0 as the root cell, and slot 1 is the view whose click is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_center, 2);
        sViewsWithIds.put(R.id.open_trade_date_label, 3);
        sViewsWithIds.put(R.id.last_trade_date_label, 4);
        sViewsWithIds.put(R.id.bargain_market_label, 5);
        sViewsWithIds.put(R.id.first_separator, 6);
        sViewsWithIds.put(R.id.cont_position_label, 7);
        sViewsWithIds.put(R.id.unactual_quantity_label, 8);
        sViewsWithIds.put(R.id.second_separator, 9);
        sViewsWithIds.put(R.id.number_input_view_box, 10);
        sViewsWithIds.put(R.id.number_input_view, 11);
        sViewsWithIds.put(R.id.separator_third, 12);
        sViewsWithIds.put(R.id.open_price_label, 13);
        sViewsWithIds.put(R.id.upl_label, 14);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell rootCell;
    // listeners
    private OnClickListenerImpl actionAllButtonListener;

    public CellMarginPositionSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slot 0 plus the fourteen slots 1 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellMarginPositionSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts hand the slots over in the superclass constructor's parameter order,
        // not in slot order.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.NumberInputView) bindings[11]
            , (corelib.ui.SmartLinerLayout) bindings[10]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLabel) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[14]
            );
        // acqPriceLabel is the clickable view that later receives the actionAllButton listener;
        // its tag is cleared once mapping has located it.
        this.acqPriceLabel.setTag(null);
        // Slot 0 is the layout root, kept so its tag can be cleared as well.
        this.rootCell = (jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell) bindings[0];
        this.rootCell.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, acqPriceLabel has no listener from this
        // class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it falls inside the 0x3 mask in
                // executeBindings, so a full rebind re-applies the listener even if the controller
                // never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending, whether it came from setController
            // (0x1) or invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the controller; any other ID is reported as not set, so the caller
        // knows this layout does not use it.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell Controller) {
        this.mController = Controller;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the same ID that setVariable maps to the controller.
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
            // Taking and zeroing the flags in one locked step means a setController arriving
            // during this pass raises a fresh bit and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell controller = mController;
        // Stays null when the controller is null, so the view's click listener is cleared instead
        // of pointing at an old controller.
        android.view.View.OnClickListener actionAllButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The single OnClickListenerImpl is created on first use and then reused; setValue
                // swaps in the current controller and returns the listener.
                if (controller != null) {
                    // read controller::actionAllButton
                    actionAllButtonAndroidViewViewOnClickListener = (((actionAllButtonListener == null) ? (actionAllButtonListener = new OnClickListenerImpl()) : actionAllButtonListener).setValue(controller));
                }
        }
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so this runs with a
        // null controller. After setController they are 0x1, giving 1, and the listener is
        // attached.
        if ((dirtyFlags & 0x3L) != 0) {

            this.acqPriceLabel.setOnClickListener(actionAllButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell value;
        /**
         * Returns null for a null controller, so the caller installs no listener. A non-null
         * controller gets this same object back for reuse.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks go to whichever controller setValue last stored.
            this.value.actionAllButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
