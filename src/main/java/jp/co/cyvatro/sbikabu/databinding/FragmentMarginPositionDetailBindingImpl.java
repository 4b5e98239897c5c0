/*
 * Binds the margin-position detail layout to a MarginPositionDetailViewController, whose part is
 * limited to two click handlers. The trade button in slot 1 calls actionTradeButton, and the
 * GradientButton in slot 2 calls actionCloseButton. The constructor maps the view tree into a
 * 37-slot array, hands the id-matched views to FragmentMarginPositionDetailBinding, and marks
 * everything dirty. setController and invalidateAll record changes in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes a snapshot of those flags, clears them and
 * reinstalls both listeners.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public class FragmentMarginPositionDetailBindingImpl extends FragmentMarginPositionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-matched views fill slots 3 to 36. Slot 0 is the root FrameLayout, slot 1 the trade
        // button and slot 2 the close GradientButton; those three are bound here but are not
        // listed in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.security_code_label, 5);
        sViewsWithIds.put(R.id.stock_name_label, 6);
        sViewsWithIds.put(R.id.market_label, 7);
        sViewsWithIds.put(R.id.price_info_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.stack_view, 10);
        sViewsWithIds.put(R.id.market_row_view, 11);
        sViewsWithIds.put(R.id.row_market_label, 12);
        sViewsWithIds.put(R.id.account_row_view, 13);
        sViewsWithIds.put(R.id.buy_sell_label, 14);
        sViewsWithIds.put(R.id.deposit_type_label, 15);
        sViewsWithIds.put(R.id.margin_trade_type_row_view, 16);
        sViewsWithIds.put(R.id.margin_trade_type_label, 17);
        sViewsWithIds.put(R.id.payment_limit_row_view, 18);
        sViewsWithIds.put(R.id.payment_limit_label, 19);
        sViewsWithIds.put(R.id.position_count_label, 20);
        sViewsWithIds.put(R.id.unactualy_quantity_label, 21);
        sViewsWithIds.put(R.id.average_position_price_label, 22);
        sViewsWithIds.put(R.id.position_price_label, 23);
        sViewsWithIds.put(R.id.cost_label, 24);
        sViewsWithIds.put(R.id.new_position_fee_label, 25);
        sViewsWithIds.put(R.id.management_fee_label, 26);
        sViewsWithIds.put(R.id.processing_fee_label, 27);
        sViewsWithIds.put(R.id.interest_label, 28);
        sViewsWithIds.put(R.id.backwardation_label, 29);
        sViewsWithIds.put(R.id.valuation_price_label, 30);
        sViewsWithIds.put(R.id.upl_label, 31);
        sViewsWithIds.put(R.id.upl_percentage_label, 32);
        sViewsWithIds.put(R.id.valuation_price_change_label, 33);
        sViewsWithIds.put(R.id.valuation_price_change_percentage_label, 34);
        sViewsWithIds.put(R.id.collateral_label, 35);
        // footer_view takes slot 36, the highest, which gives the 37 passed to mapBindings; a new
        // entry here needs that count raised too.
        sViewsWithIds.put(R.id.footer_view, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This GradientButton lives only in this class and is the close button. tradeButton, the other
     * GradientButton, is the one from slot 1 held in the base class.
     */
    @NonNull
    private final GradientButton mboundView2;
    // listeners
    private OnClickListenerImpl mControllerActionTradeButtonAndroidViewViewOnClickListener;
    /**
     * The listener class names are not symmetric: OnClickListenerImpl serves the trade button and
     * OnClickListenerImpl1 serves the close button. Both are created once and then reused.
     */
    private OnClickListenerImpl1 mControllerActionCloseButtonAndroidViewViewOnClickListener;

    public FragmentMarginPositionDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 entries are requested: the 34 id-matched views plus the three bound views in slots 0
        // to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMarginPositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0. The casts must agree with each slot's
        // view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLinerLayout) bindings[13]
            , (corelib.ui.SmartLabel) bindings[22]
            , (corelib.ui.SmartLabel) bindings[29]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[35]
            , (corelib.ui.SmartLabel) bindings[24]
            , (corelib.ui.SmartLabel) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.SmartLabel) bindings[28]
            , (corelib.ui.SmartLabel) bindings[26]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLinerLayout) bindings[16]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLinerLayout) bindings[11]
            , (corelib.ui.SmartLabel) bindings[25]
            , (corelib.ui.SmartLabel) bindings[19]
            , (corelib.ui.SmartLinerLayout) bindings[18]
            , (corelib.ui.SmartLabel) bindings[20]
            , (corelib.ui.SmartLabel) bindings[23]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[8]
            , (corelib.ui.SmartLabel) bindings[27]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.BaseScrollView) bindings[9]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLinerLayout) bindings[10]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartConstraintLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[21]
            , (corelib.ui.SmartLabel) bindings[31]
            , (corelib.ui.SmartLabel) bindings[32]
            , (corelib.ui.SmartLabel) bindings[33]
            , (corelib.ui.SmartLabel) bindings[34]
            , (corelib.ui.SmartLabel) bindings[30]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
        this.mboundView2.setTag(null);
        // The binding tags on the three bound views are dropped once they have been captured.
        this.tradeButton.setTag(null);
        // Registers this binding on the root so that a later lookup for the same view finds it.
        setRootTag(root);
        // Forces a first pass in which both buttons get listeners, or null listeners if no
        // controller has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind everything. Overwriting rather than OR-ing is
                // harmless, since both bits trigger the same work under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller variable; any other id is refused with false and changes nothing.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Worked case: from a clean 0 this gives 0x1; 0x1 & 0x3 is nonzero, so the next pass
            // rebuilds both listeners around the new controller.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 learn about the change first, and the views are updated on
        // the rebind requested next.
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
            // Reading and resetting together under the lock means that changes made after this
            // point set fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController controller = mController;
        OnClickListenerImpl controllerActionTradeButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        // The same check covers both a new controller and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no controller is set, both locals stay null and the calls below clear the
                // buttons' click handling.
                if (controller != null) {
                    // read controller::actionTradeButton
                    controllerActionTradeButtonAndroidViewViewOnClickListener = (((mControllerActionTradeButtonAndroidViewViewOnClickListener == null) ? (mControllerActionTradeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionTradeButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The close button gets OnClickListenerImpl1, so a click there reaches
            // actionCloseButton.
            this.mboundView2.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            // The trade button gets OnClickListenerImpl, so a click there reaches
            // actionTradeButton.
            this.tradeButton.setOnClickListener(controllerActionTradeButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are sent to; executeBindings swaps it on each rebind with a
         * non-null controller.
         */
        private jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController value) {
            this.value = value;
            // A null controller yields a null listener, while executeBindings only passes a
            // non-null controller, so in practice it gets this back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller held when the click happens.
            this.value.actionTradeButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Mirrors the trade listener but forwards to actionCloseButton; it is attached to the
            // slot 2 GradientButton.
            this.value.actionCloseButton(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
