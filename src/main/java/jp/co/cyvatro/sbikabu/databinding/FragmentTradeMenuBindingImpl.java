/*
 * Connects a trade menu layout's buttons to a TradeMenuViewController. The constructor collects
 * the inflated view tree into a 26-slot array, passes the named views to the superclass, keeps
 * five more views in local fields, and schedules a full rebind. setController, or setVariable with
 * id 1, stores the controller, sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears the dirty bits under the lock, wraps the controller in one reusable listener per
 * button, and installs those listeners on fourteen buttons. mDirtyFlags is the only shared state:
 * 0x1 marks a controller change and 0x2 a full invalidation.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class FragmentTradeMenuBindingImpl extends FragmentTradeMenuBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and resolves no include
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, 15 through 25. Views with expressions take slots 0 through 14 and are found by
        // the tags the layout gives them rather than by id.
        sViewsWithIds = new SparseIntArray();
        // For example, title_label is placed at index 15, which the private constructor casts to
        // SmartLabel and passes as the last superclass argument.
        sViewsWithIds.put(R.id.title_label, 15);
        sViewsWithIds.put(R.id.cash_caption_label, 16);
        sViewsWithIds.put(R.id.cash_buttons, 17);
        sViewsWithIds.put(R.id.margin_caption_label, 18);
        sViewsWithIds.put(R.id.margin_new_buttons, 19);
        sViewsWithIds.put(R.id.margin_close_buttons, 20);
        sViewsWithIds.put(R.id.actual_buttons, 21);
        sViewsWithIds.put(R.id.other_caption_label, 22);
        sViewsWithIds.put(R.id.position_menu_view, 23);
        sViewsWithIds.put(R.id.order_menu_view, 24);
        sViewsWithIds.put(R.id.footer_view, 25);
    }
    // views
    @NonNull
    private final SmartConstraintLayout mboundView0;
    /**
     * The four buttons at slots 10, 12, 13 and 14 receive click listeners but are not handed to
     * the superclass, so only this class holds them. The root at slot 0 is held the same way.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView10;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView12;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView13;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView14;
    // listeners
    private OnClickListenerImpl3 mCashBuyClickListener;
    /**
     * Each listener field stays null until the first bind that has a non-null controller. From
     * then on the same object is reused, and setValue only swaps the controller it points to. The
     * numbered listener types do not follow field order; for example, mCashBuyClickListener is an
     * OnClickListenerImpl3.
     */
    private OnClickListenerImpl9 mCashSellClickListener;
    private OnClickListenerImpl8 mGenbikiClickListener;
    private OnClickListenerImpl10 mGenwatashiClickListener;
    private OnClickListenerImpl7 mMarginCloseBuyClickListener;
    private OnClickListenerImpl1 mMarginCloseSellClickListener;
    private OnClickListenerImpl mMarginNewBuyClickListener;
    private OnClickListenerImpl11 mMarginNewSellClickListener;
    private OnClickListenerImpl6 mPositionDetailClickListener;
    private OnClickListenerImpl5 mCloseClickListener;
    private OnClickListenerImpl13 mOrderCorrectCancelClickListener;
    private OnClickListenerImpl2 mSpeedOrderClickListener;
    private OnClickListenerImpl4 mStockInfoClickListener;
    private OnClickListenerImpl12 mBoardOrderClickListener;

    /**
     * mapBindings walks the root's view tree once and returns an array of 26 entries, indices 0 to
     * 25. The size must exceed the highest index used, which is 25 for footer_view.
     */
    public FragmentTradeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 casts below follow the superclass constructor's parameter order, not index order, so
     * the argument order must match that signature. The 0 is the number of observable local
     * fields, which is consistent with onFieldChange never reporting a change.
     */
    private FragmentTradeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartConstraintLayout) bindings[21]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[11]
            , (SmartConstraintLayout) bindings[17]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (SmartLabel) bindings[16]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[8]
            , (SmartLabel) bindings[18]
            , (SmartConstraintLayout) bindings[20]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[5]
            , (SmartConstraintLayout) bindings[19]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4]
            , (SmartConstraintLayout) bindings[24]
            , (SmartLabel) bindings[22]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[9]
            , (SmartConstraintLayout) bindings[23]
            , (SmartLabel) bindings[15]
            );
        // Removes the binding tags that mapBindings used to locate the views in slots 0 to 14.
        // Views found by id in slots 15 to 25 were never tagged, so they are left alone.
        this.boardOrderButton.setTag(null);
        this.cashBuyButton.setTag(null);
        this.cashSellButton.setTag(null);
        this.genbikiButton.setTag(null);
        this.genwatashiButton.setTag(null);
        this.marginCloseBuyButton.setTag(null);
        this.marginCloseSellButton.setTag(null);
        this.marginNewBuyButton.setTag(null);
        this.marginNewSellButton.setTag(null);
        // Slot 0 is the layout root itself, a SmartConstraintLayout.
        this.mboundView0 = (SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[14];
        this.mboundView14.setTag(null);
        this.positionDetailButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view
        // later.
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings runs even if no controller is ever set. In
        // that case every button gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending 0x1 bit is dropped. That is
        // harmless because executeBindings tests both bits with the same 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made close
        // together can share one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. There are no child bindings, so nothing else
        // needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so a caller can tell that the variable does not
        // exist in this layout.
        boolean variableSet = true;
        // 1 is the binding id of the "controller" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a TradeMenuViewController;
            // null passes through.
            setController((jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of binding id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the binding pass that requestRebind schedules.
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setController call that arrives
        // during this pass sets its bit again and triggers another pass, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once into a local, so every listener in this pass wraps the same
        // object even if the field changes meanwhile.
        jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController controller = mController;
        // Every local starts as null. If the controller is null, all fourteen buttons end up with
        // a null listener.
        OnClickListenerImpl12 controllerActionBoardOrderButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionCashBuyButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 controllerActionCashSellButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 controllerActionGenbikiButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 controllerActionGenwatashiButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 controllerActionMarginCloseBuyButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionMarginCloseSellButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl controllerActionMarginNewBuyButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 controllerActionMarginNewSellButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 controllerActionStockInfoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionSpeedOrderButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 controllerActionOrderCorrectCancelButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 controllerActionPositionDetailButtonAndroidViewViewOnClickListener = null;

        // The 0x3 mask matches either bit. For example, after only setController, the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the pass rebinds. After construction, invalidateAll has
        // replaced the all-ones start value with 0x2, and 0x2 & 0x3 = 2, which also rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each line creates its listener on first use, stores it in the matching field, and
            // points it at the controller. Because setValue returns itself for a non-null
            // controller, every local here ends up non-null.
            if (controller != null) {
                // read controller::actionMarginNewBuyButton
                controllerActionMarginNewBuyButtonAndroidViewViewOnClickListener = (((mMarginNewBuyClickListener == null) ? (mMarginNewBuyClickListener = new OnClickListenerImpl()) : mMarginNewBuyClickListener).setValue(controller));
                // read controller::actionMarginCloseSellButton
                controllerActionMarginCloseSellButtonAndroidViewViewOnClickListener = (((mMarginCloseSellClickListener == null) ? (mMarginCloseSellClickListener = new OnClickListenerImpl1()) : mMarginCloseSellClickListener).setValue(controller));
                // read controller::actionSpeedOrderButton
                controllerActionSpeedOrderButtonAndroidViewViewOnClickListener = (((mSpeedOrderClickListener == null) ? (mSpeedOrderClickListener = new OnClickListenerImpl2()) : mSpeedOrderClickListener).setValue(controller));
                // read controller::actionCashBuyButton
                controllerActionCashBuyButtonAndroidViewViewOnClickListener = (((mCashBuyClickListener == null) ? (mCashBuyClickListener = new OnClickListenerImpl3()) : mCashBuyClickListener).setValue(controller));
                // read controller::actionStockInfoButton
                controllerActionStockInfoButtonAndroidViewViewOnClickListener = (((mStockInfoClickListener == null) ? (mStockInfoClickListener = new OnClickListenerImpl4()) : mStockInfoClickListener).setValue(controller));
                // read controller::actionCloseButton
                controllerActionCloseButtonAndroidViewViewOnClickListener = (((mCloseClickListener == null) ? (mCloseClickListener = new OnClickListenerImpl5()) : mCloseClickListener).setValue(controller));
                // read controller::actionPositionDetailButton
                controllerActionPositionDetailButtonAndroidViewViewOnClickListener = (((mPositionDetailClickListener == null) ? (mPositionDetailClickListener = new OnClickListenerImpl6()) : mPositionDetailClickListener).setValue(controller));
                // read controller::actionMarginCloseBuyButton
                controllerActionMarginCloseBuyButtonAndroidViewViewOnClickListener = (((mMarginCloseBuyClickListener == null) ? (mMarginCloseBuyClickListener = new OnClickListenerImpl7()) : mMarginCloseBuyClickListener).setValue(controller));
                // read controller::actionGenbikiButton
                controllerActionGenbikiButtonAndroidViewViewOnClickListener = (((mGenbikiClickListener == null) ? (mGenbikiClickListener = new OnClickListenerImpl8()) : mGenbikiClickListener).setValue(controller));
                // read controller::actionCashSellButton
                controllerActionCashSellButtonAndroidViewViewOnClickListener = (((mCashSellClickListener == null) ? (mCashSellClickListener = new OnClickListenerImpl9()) : mCashSellClickListener).setValue(controller));
                // read controller::actionGenwatashiButton
                controllerActionGenwatashiButtonAndroidViewViewOnClickListener = (((mGenwatashiClickListener == null) ? (mGenwatashiClickListener = new OnClickListenerImpl10()) : mGenwatashiClickListener).setValue(controller));
                // read controller::actionMarginNewSellButton
                controllerActionMarginNewSellButtonAndroidViewViewOnClickListener = (((mMarginNewSellClickListener == null) ? (mMarginNewSellClickListener = new OnClickListenerImpl11()) : mMarginNewSellClickListener).setValue(controller));
                // read controller::actionBoardOrderButton
                controllerActionBoardOrderButtonAndroidViewViewOnClickListener = (((mBoardOrderClickListener == null) ? (mBoardOrderClickListener = new OnClickListenerImpl12()) : mBoardOrderClickListener).setValue(controller));
                // read controller::actionOrderCorrectCancelButton
                controllerActionOrderCorrectCancelButtonAndroidViewViewOnClickListener = (((mOrderCorrectCancelClickListener == null) ? (mOrderCorrectCancelClickListener = new OnClickListenerImpl13()) : mOrderCorrectCancelClickListener).setValue(controller));
            }
        }
        // Both bits lead to the same work, so every dirty pass sets all fourteen listeners
        // together. Passing null removes any listener set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.boardOrderButton.setOnClickListener(controllerActionBoardOrderButtonAndroidViewViewOnClickListener);
            this.cashBuyButton.setOnClickListener(controllerActionCashBuyButtonAndroidViewViewOnClickListener);
            this.cashSellButton.setOnClickListener(controllerActionCashSellButtonAndroidViewViewOnClickListener);
            this.genbikiButton.setOnClickListener(controllerActionGenbikiButtonAndroidViewViewOnClickListener);
            this.genwatashiButton.setOnClickListener(controllerActionGenwatashiButtonAndroidViewViewOnClickListener);
            this.marginCloseBuyButton.setOnClickListener(controllerActionMarginCloseBuyButtonAndroidViewViewOnClickListener);
            this.marginCloseSellButton.setOnClickListener(controllerActionMarginCloseSellButtonAndroidViewViewOnClickListener);
            this.marginNewBuyButton.setOnClickListener(controllerActionMarginNewBuyButtonAndroidViewViewOnClickListener);
            this.marginNewSellButton.setOnClickListener(controllerActionMarginNewSellButtonAndroidViewViewOnClickListener);
            // This mapping is visible only here: slot 10 runs the stock info action, slot 12 speed
            // order, slot 13 order correct cancel, and slot 14 close.
            this.mboundView10.setOnClickListener(controllerActionStockInfoButtonAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(controllerActionSpeedOrderButtonAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(controllerActionOrderCorrectCancelButtonAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.positionDetailButton.setOnClickListener(controllerActionPositionDetailButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        /**
         * This is the controller that clicks are sent to. It is replaced on every pass where the
         * controller is non-null.
         */
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        /**
         * Stores the controller, then returns null when it is null. executeBindings then installs
         * no listener, rather than one that would throw NullPointerException on click.
         */
        public OnClickListenerImpl13 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here, because a listener holding a null controller is never
            // returned by setValue and so is never installed.
            this.value.actionOrderCorrectCancelButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionBoardOrderButton and is installed on boardOrderButton. It follows the
     * same null-returning setValue rule as the other listener classes.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl12 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionBoardOrderButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionMarginNewSellButton and is installed on marginNewSellButton.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl11 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarginNewSellButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionGenwatashiButton and is installed on genwatashiButton.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl10 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionGenwatashiButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionCashSellButton and is installed on cashSellButton.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl9 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCashSellButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionGenbikiButton and is installed on genbikiButton.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl8 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionGenbikiButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionMarginCloseBuyButton and is installed on marginCloseBuyButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl7 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarginCloseBuyButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionPositionDetailButton and is installed on positionDetailButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl6 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionPositionDetailButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionCloseButton and is installed on the button in slot 14, which has no
     * superclass field.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCloseButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionStockInfoButton and is installed on the button in slot 10.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionStockInfoButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionCashBuyButton and is installed on cashBuyButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCashBuyButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionSpeedOrderButton and is installed on the button in slot 12.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSpeedOrderButton(arg0); 
        }
    }
    /**
     * Sends clicks to actionMarginCloseSellButton and is installed on marginCloseSellButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarginCloseSellButton(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value;
        /**
         * The unnumbered listener class sends clicks to actionMarginNewBuyButton and is installed
         * on marginNewBuyButton. Like the others, it returns null from setValue when given a null
         * controller.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.trade_menu.TradeMenuViewController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the controller can tell which
            // button fired.
            this.value.actionMarginNewBuyButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
