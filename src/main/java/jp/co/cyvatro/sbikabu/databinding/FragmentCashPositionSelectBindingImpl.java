/*
 * Binds the cash position select layout to a CashPositionSelectViewController, wiring the info
 * button and a close button to the controller. Construction maps the layout into a 20-slot array,
 * passes the views with IDs to the parent and keeps the close button locally. setController
 * records the controller and a dirty bit. The actual wiring happens in executeBindings, which
 * swaps the flags for zero under the lock and then sets or clears both click listeners. Listener
 * stubs are kept in fields and retargeted on each bind rather than recreated.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController;

public class FragmentCashPositionSelectBindingImpl extends FragmentCashPositionSelectBinding {

    /**
     * This layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 19 are found by view ID. Slot 0 is the root frame, slot 1 the info button and
        // slot 2 the close button. Slot 19 is the highest, which is why the constructor asks for
        // 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.market_view, 4);
        sViewsWithIds.put(R.id.market_label, 5);
        sViewsWithIds.put(R.id.price_info, 6);
        sViewsWithIds.put(R.id.order_title_label, 7);
        sViewsWithIds.put(R.id.jr_nisa_capacity_row_view, 8);
        sViewsWithIds.put(R.id.capacity_row_view, 9);
        sViewsWithIds.put(R.id.sub_header, 10);
        sViewsWithIds.put(R.id.guide_center, 11);
        sViewsWithIds.put(R.id.label_view_1, 12);
        sViewsWithIds.put(R.id.kouza_label, 13);
        sViewsWithIds.put(R.id.first_separator, 14);
        sViewsWithIds.put(R.id.quantity_title_label, 15);
        sViewsWithIds.put(R.id.second_separator, 16);
        sViewsWithIds.put(R.id.current_price_title_label, 17);
        sViewsWithIds.put(R.id.third_separator, 18);
        sViewsWithIds.put(R.id.table_view, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The close button, slot 2, is kept here because the parent binding has no field for it.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    /**
     * These listeners are built lazily on the first bind with a non-null controller. After that
     * they are kept and only retargeted.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionInfoButtonAndroidViewViewOnClickListener;

    public FragmentCashPositionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must cover the highest slot in sViewsWithIds. A larger slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCashPositionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow field-name order, so slots are passed out of order. For
        // example, slot 9 goes first as capacityRowView and slot 1 becomes infoButton.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView) bindings[9]
            , (corelib.ui.SmartLabel) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.SmartButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView) bindings[8]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLinerLayout) bindings[12]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartConstraintLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[6]
            , (corelib.ui.SmartLabel) bindings[15]
            , (android.view.View) bindings[16]
            , (corelib.ui.SmartConstraintLayout) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[19]
            , (android.view.View) bindings[18]
            );
        // The three views found by tag have their tags reset to null once mapping has used them.
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Sets the initial dirty state, so the first rebind attaches both listeners even if no
        // controller has been set yet. With no controller, that pass sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 alone. That is enough, because executeBindings
                // checks both bits through one 0x3 mask and does the same work for either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the controller before setting bit 0x1 means the pass that follows sees the new
     * value. Observers of property 1 are told at once, but the views update only on the scheduled
     * rebind.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the parent, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock. A change made while this method runs sets a
        // new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController Controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionInfoButtonAndroidViewViewOnClickListener = null;

        // Example: invalidateAll alone leaves flags at 0x2, and 0x2 & 0x3 = 0x2, so both listeners
        // are rebuilt from mController.
        if ((dirtyFlags & 0x3L) != 0) {

                // Both listener locals stay null when there is no controller.
                if (Controller != null) {
                    // read Controller::actionCloseButton
                    if ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null)) {
                        mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    controllerActionCloseButtonAndroidViewViewOnClickListener = mControllerActionCloseButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read Controller::actionInfoButton
                if ((mControllerActionInfoButtonAndroidViewViewOnClickListener == null)) {
                    mControllerActionInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerActionInfoButtonAndroidViewViewOnClickListener = mControllerActionInfoButtonAndroidViewViewOnClickListener.setValue(Controller);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When the controller is null, both buttons get a null listener here, so clicks do
            // nothing.
            this.infoButton.setOnClickListener(controllerActionInfoButtonAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CashPositionSelectViewController value;
        /**
         * A null value yields a null return, which keeps the button free of a listener that would
         * call a null controller.
         */
        public OnClickListenerImpl setValue(CashPositionSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The listener is attached only when setValue returned
            // it, which happens only for a non-null value.
            this.value.actionCloseButton(arg0) ;
        }
    }
    /**
     * Mirrors OnClickListenerImpl, but clicks go to actionInfoButton on the info button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CashPositionSelectViewController value;
        public OnClickListenerImpl1 setValue(CashPositionSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionInfoButton(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
