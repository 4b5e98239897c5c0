/*
 * Binds the cash position detail layout to a CashPositionDetailViewController. The constructor
 * locates each view through mapBindings, hands most of them to the parent binding and schedules a
 * first rebind. setController stores the controller and sets a dirty bit. executeBindings later
 * reads and clears the dirty bits under the object lock, then attaches click listeners that
 * forward the trade and close buttons to the controller. The listener objects are created once and
 * reused, and each bind only replaces the controller they call; with no controller both buttons
 * get a null listener.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController;

public class FragmentCashPositionDetailBindingImpl extends FragmentCashPositionDetailBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slots 0 to 2 (root frame, trade
        // button, close button) are not listed here; the constructor clears their tags instead.
        // The highest slot, 24, fixes the array size of 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.security_code_label, 5);
        sViewsWithIds.put(R.id.stock_name_label, 6);
        sViewsWithIds.put(R.id.market_label, 7);
        sViewsWithIds.put(R.id.price_info_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.stack_view, 10);
        sViewsWithIds.put(R.id.account_row_view, 11);
        sViewsWithIds.put(R.id.account_label, 12);
        sViewsWithIds.put(R.id.azukari_kbn_label, 13);
        sViewsWithIds.put(R.id.hold_type_label, 14);
        sViewsWithIds.put(R.id.position_label, 15);
        sViewsWithIds.put(R.id.unactualy_quantity_label, 16);
        sViewsWithIds.put(R.id.detail_price_label, 17);
        sViewsWithIds.put(R.id.kaitsuke_price_label, 18);
        sViewsWithIds.put(R.id.valuation_price_label, 19);
        sViewsWithIds.put(R.id.upl_label, 20);
        sViewsWithIds.put(R.id.upl_rate_label, 21);
        sViewsWithIds.put(R.id.valuation_price_change_label, 22);
        sViewsWithIds.put(R.id.valuation_price_change_rate_label, 23);
        sViewsWithIds.put(R.id.footer_view, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The close button sits in slot 2 and is not passed to the parent, so only this class holds
     * it.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionTradeButtonAndroidViewViewOnClickListener;
    /**
     * Both cached listeners stay null until the first bind that has a controller, and are then
     * reused on every later bind.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionCloseButtonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root into a 25-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentCashPositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCashPositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. For example, slot 12
        // comes first and slot 1 becomes tradeButton.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLinerLayout) bindings[11]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLabel) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[15]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[8]
            , (corelib.ui.BaseScrollView) bindings[9]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLinerLayout) bindings[10]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartConstraintLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[16]
            , (corelib.ui.SmartLabel) bindings[20]
            , (corelib.ui.SmartLabel) bindings[21]
            , (corelib.ui.SmartLabel) bindings[22]
            , (corelib.ui.SmartLabel) bindings[23]
            , (corelib.ui.SmartLabel) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on each tagged view drops the marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
        this.mboundView2.setTag(null);
        this.tradeButton.setTag(null);
        // Setting the root tag records this binding on the root view, so a later bind on that view
        // can look it up.
        setRootTag(root);
        // Marks the binding dirty so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings treats it like a controller change because
                // both bits fall inside its 0x3 mask. Plain assignment also drops bit 0x1, which
                // loses nothing, since either bit causes the same work.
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
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and leaves both buttons without listeners after the next bind. The rebind
     * is only scheduled, not run here, so the views change later.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked (the local field count given to
        // the parent is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a setController arriving
        // during binding sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionDetailViewController Controller = mController;
        OnClickListenerImpl tradeButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        // Example: after setController alone, flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt. With flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null controller both locals stay null.
                if (Controller != null) {
                    // read Controller::actionTradeButton
                    if ((mControllerActionTradeButtonAndroidViewViewOnClickListener == null)) {
                        mControllerActionTradeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached listener, now pointing at Controller.
                    tradeButtonAndroidViewViewOnClickListener = mControllerActionTradeButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read Controller::actionCloseButton
                if ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null)) {
                    mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerActionCloseButtonAndroidViewViewOnClickListener = mControllerActionCloseButtonAndroidViewViewOnClickListener.setValue(Controller);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null listeners here remove click handling from the buttons.
            this.mboundView2.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.tradeButton.setOnClickListener(tradeButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CashPositionDetailViewController value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener.
         * onClick calls the stored controller without a null check, so it depends on being
         * attached only after a non-null setValue.
         */
        public OnClickListenerImpl setValue(CashPositionDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionTradeButton(arg0) ;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to actionCloseButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CashPositionDetailViewController value;
        public OnClickListenerImpl1 setValue(CashPositionDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCloseButton(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
