/*
 * Wires the board order layout to a BoardOrderViewController. On construction it maps seventeen
 * views from the inflated root into an array, passes the named ones to the parent binding and
 * keeps three unnamed ones privately. setController records the controller and sets a dirty bit. A
 * later executeBindings pass turns the controller into four click listeners, one each for the info
 * button, the oisho button and the two unnamed buttons. A single long of dirty bits, guarded by
 * synchronizing on this, is the state shared between the setter side and the binding pass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderViewController;

public class FragmentBoardOrderBindingImpl extends FragmentBoardOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 5 to 16 come from these ids, while
     * slots 0 to 4 have no entry here and hold the LinearLayout and the four buttons that receive
     * listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.market_type_view, 6);
        sViewsWithIds.put(R.id.oisho_area, 7);
        sViewsWithIds.put(R.id.capacity_row_view, 8);
        sViewsWithIds.put(R.id.margin_capacity_row_view, 9);
        sViewsWithIds.put(R.id.cach_position_area, 10);
        sViewsWithIds.put(R.id.margin_position_area, 11);
        sViewsWithIds.put(R.id.board_order_table_header, 12);
        sViewsWithIds.put(R.id.table_view, 13);
        sViewsWithIds.put(R.id.board_order_setting_area, 14);
        sViewsWithIds.put(R.id.board_order_tooltip, 15);
        sViewsWithIds.put(R.id.indicator_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed button in slot 3; executeBindings gives it the listener that calls actionClose.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView3;
    /**
     * Unnamed button in slot 4; it receives the listener that calls actionShowBoardOrderSetting.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionShowBoardOrderSettingAndroidViewViewOnClickListener;
    /**
     * Like the field above, this listener starts null and is created the first time a non-null
     * controller is bound; each numbered listener class serves exactly one controller action.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionOishoTappedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionShowInfoViewAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mControllerActionCloseAndroidViewViewOnClickListener;

    /**
     * Public entry point: it maps 17 slots (indices 0 to 16) from the root using sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public FragmentBoardOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because no observable fields are tracked, then casts each
     * slot to its view type; if the layout and these casts disagree, a ClassCastException is
     * thrown here.
     */
    private FragmentBoardOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea) bindings[14]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader) bindings[12]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTooltip) bindings[15]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderCashPositionArea) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (corelib.ui.SmartButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarketTypeView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[13]
            );
        // Tags on the unnamed and button slots are reset to null once their views are captured,
        // before setRootTag is applied to the root.
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (corelib.ui.SmartButton) bindings[4];
        this.mboundView4.setTag(null);
        this.oishoButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; while no controller is set, that pass leaves all four
        // click listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Generic setter keyed by variable id. Id 1 routes to setController with an unchecked cast, so
     * an object of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((BoardOrderViewController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the field before raising bit 0x1 so the next pass reads the new controller;
     * notifyPropertyChanged(1) informs property listeners on this binding, and requestRebind
     * schedules the pass.
     */
    public void setController(@Nullable BoardOrderViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // Read once into a local so that all four listeners are built from the same controller.
        BoardOrderViewController controller = mController;
        OnClickListenerImpl controllerActionShowBoardOrderSettingAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 controllerActionOishoTappedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 controllerActionShowInfoViewAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 controllerActionCloseAndroidViewViewOnClickListenerValue = null;

        // The mask 0x3 covers both the controller bit and the invalidateAll bit. For example,
        // flags are 0x2 after construction and 0x3 after a later setController, so this block runs
        // in both cases; a pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller the four local values stay null, and no listener object
                // is created or retargeted.
                if (controller != null) {
                    // listener objects are created once and reused across rebinds
                    if (mControllerActionShowBoardOrderSettingAndroidViewViewOnClickListener == null) {
                        mControllerActionShowBoardOrderSettingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    controllerActionShowBoardOrderSettingAndroidViewViewOnClickListenerValue = mControllerActionShowBoardOrderSettingAndroidViewViewOnClickListener.setValue(controller);
                    if (mControllerActionOishoTappedAndroidViewViewOnClickListener == null) {
                        mControllerActionOishoTappedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    controllerActionOishoTappedAndroidViewViewOnClickListenerValue = mControllerActionOishoTappedAndroidViewViewOnClickListener.setValue(controller);
                    if (mControllerActionShowInfoViewAndroidViewViewOnClickListener == null) {
                        mControllerActionShowInfoViewAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    controllerActionShowInfoViewAndroidViewViewOnClickListenerValue = mControllerActionShowInfoViewAndroidViewViewOnClickListener.setValue(controller);
                    if (mControllerActionCloseAndroidViewViewOnClickListener == null) {
                        mControllerActionCloseAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    controllerActionCloseAndroidViewViewOnClickListenerValue = mControllerActionCloseAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        // Passing null listeners removes any earlier ones, so setting the controller to null
        // leaves the four buttons without click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoButton.setOnClickListener(controllerActionShowInfoViewAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(controllerActionCloseAndroidViewViewOnClickListenerValue);
            this.mboundView4.setOnClickListener(controllerActionShowBoardOrderSettingAndroidViewViewOnClickListenerValue);
            this.oishoButton.setOnClickListener(controllerActionOishoTappedAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BoardOrderViewController value;
        /**
         * Retargets this reused listener and returns it, or returns null for a null controller, so
         * the caller can hand the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(BoardOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the controller stored by the latest setValue; this listener
         * is attached to the slot 4 button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionShowBoardOrderSetting(arg0); 
        }
    }
    /**
     * Same pattern as the class above, but it forwards to actionOishoTapped and is attached to
     * oishoButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BoardOrderViewController value;
        public OnClickListenerImpl1 setValue(BoardOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionOishoTapped(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionShowInfoView; attached to infoButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BoardOrderViewController value;
        public OnClickListenerImpl2 setValue(BoardOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionShowInfoView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionClose; attached to the slot 3 button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BoardOrderViewController value;
        public OnClickListenerImpl3 setValue(BoardOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
        flag mapping end*/
}
