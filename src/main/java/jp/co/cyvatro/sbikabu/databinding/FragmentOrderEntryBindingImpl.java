/*
 * Binds the order-entry fragment layout to a BaseOrderEntryViewController and routes six button
 * clicks to the controller's action methods. Construction maps the inflated hierarchy into a
 * 20-slot array, passes the named views to the superclass and schedules a first bind.
 * setController and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the object lock, then attaches one cached listener
 * per button that forwards to the current controller, or detaches all six when the controller is
 * null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentOrderEntryBindingImpl extends FragmentOrderEntryBinding {

    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; IDs take slots 7 to 19, after the root
     * at slot 0 and the six tagged views at slots 1 to 6 cleared of tags below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.sub_header, 8);
        sViewsWithIds.put(R.id.market_type_view, 9);
        sViewsWithIds.put(R.id.skabu_switch_view, 10);
        sViewsWithIds.put(R.id.price_info_view, 11);
        sViewsWithIds.put(R.id.order_title_view, 12);
        sViewsWithIds.put(R.id.trade_warning_view, 13);
        sViewsWithIds.put(R.id.oisho_warning_view, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.content_view, 16);
        sViewsWithIds.put(R.id.stack_view, 17);
        sViewsWithIds.put(R.id.secondary_left_line_view, 18);
        sViewsWithIds.put(R.id.footer_view, 19);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Button with no ID in the layout, held privately here; it receives the trade-notes listener.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView3;
    // listeners
    private OnClickListenerImpl3 mControllerInfoButtonAndroidViewViewOnClickListener;
    /**
     * These cached listeners, like the info-button one above, are created once on the first rebind
     * with a non-null controller and then reused, each rebind only swapping the controller they
     * forward to.
     */
    private OnClickListenerImpl5 mControllerTradeNotesButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mControllerChartButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerBackButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerOishoButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl mControllerOrderButtonAndroidViewViewOnClickListener;

    public FragmentOrderEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: slot 0 is the root FrameLayout, 1 to 6 are found by layout tag
        // and 7 to 19 by the IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentOrderEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the inflated layout puts the expected view type in that slot, so
        // moving or retyping a view in the layout fails here with a ClassCastException; the 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[5]
                , (corelib.ui.SmartButton) bindings[1]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[7]
                , (corelib.ui.SmartButton) bindings[2]
                , (jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView) bindings[9]
                , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4]
                , (corelib.ui.SmartConstraintLayout) bindings[14]
                , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[6]
                , (jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView) bindings[12]
                , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[11]
                , (corelib.ui.BaseScrollView) bindings[15]
                , (android.view.View) bindings[18]
                , (jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView) bindings[10]
                , (corelib.ui.VerticalStackView) bindings[17]
                , (corelib.ui.SmartConstraintLayout) bindings[8]
                , (corelib.ui.SmartConstraintLayout) bindings[13]
        );
        // Clears the binding tags on the views that were located by tag, once each has been
        // captured.
        this.backButton.setTag(null);
        this.chartButton.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3];
        this.mboundView3.setTag(null);
        this.oishoButon.setTag(null);
        this.orderButton.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first executeBindings; until it runs, none
        // of these click listeners is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in; it lies inside the 0x3 mask tested in
        // executeBindings, so the next pass reattaches every listener whatever the controller bit
        // was.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit from setController (0x1) or invalidateAll (0x2) counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted and is routed to setController; a value of
        // another type fails the cast, and any other id returns false with no state changed.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController Controller) {
        // The field is written before the dirty bit is set, so the rebind that follows reads this
        // controller.
        this.mController = Controller;
        synchronized (this) {
            // Bit 0x1 marks the controller as changed; OR-ing keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setController call landing after
        // this point sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety:
        jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController controller = mController;
        // Listener locals start null and stay null unless a controller is present, which is what
        // detaches the buttons below.
        OnClickListenerImpl4 controllerChartButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerBackButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerInfoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl controllerOrderButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerOishoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 controllerTradeNotesButtonAndroidViewViewOnClickListener = null;

        // Either bit triggers the listener rebuild; for example, after only setController the
        // flags are 0x1, 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null controller this block is skipped and the cached listener objects keep
            // their previous target, but none of them gets attached.
            if (controller != null) {
                // controller::actionChartButton
                if (this.mControllerChartButtonAndroidViewViewOnClickListener == null) {
                    // Created lazily on first use and kept for later rebinds.
                    mControllerChartButtonAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                // setValue returns the same instance because controller is non-null here.
                controllerChartButtonAndroidViewViewOnClickListener = mControllerChartButtonAndroidViewViewOnClickListener.setValue(controller);
                // controller::actionBackButton
                if (this.mControllerBackButtonAndroidViewViewOnClickListener == null) {
                    mControllerBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                controllerBackButtonAndroidViewViewOnClickListener = mControllerBackButtonAndroidViewViewOnClickListener.setValue(controller);
                // controller::actionInfoButton
                if (this.mControllerInfoButtonAndroidViewViewOnClickListener == null) {
                    mControllerInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                controllerInfoButtonAndroidViewViewOnClickListener = mControllerInfoButtonAndroidViewViewOnClickListener.setValue(controller);
                // controller::actionOrderButton
                if (this.mControllerOrderButtonAndroidViewViewOnClickListener == null) {
                    mControllerOrderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                controllerOrderButtonAndroidViewViewOnClickListener = mControllerOrderButtonAndroidViewViewOnClickListener.setValue(controller);
                // controller::actionOishoButton
                if (this.mControllerOishoButtonAndroidViewViewOnClickListener == null) {
                    mControllerOishoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerOishoButtonAndroidViewViewOnClickListener = mControllerOishoButtonAndroidViewViewOnClickListener.setValue(controller);
                // controller::actionTradeNotesButton
                if (this.mControllerTradeNotesButtonAndroidViewViewOnClickListener == null) {
                    mControllerTradeNotesButtonAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                controllerTradeNotesButtonAndroidViewViewOnClickListener = mControllerTradeNotesButtonAndroidViewViewOnClickListener.setValue(controller);
            }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches the six listeners, or passes null to each when the controller was null,
            // which removes click handling from every one of these buttons.
            this.backButton.setOnClickListener(controllerBackButtonAndroidViewViewOnClickListener);
            this.chartButton.setOnClickListener(controllerChartButtonAndroidViewViewOnClickListener);
            this.infoButton.setOnClickListener(controllerInfoButtonAndroidViewViewOnClickListener);
            // The button at slot 3, which has no ID, forwards its clicks to
            // actionTradeNotesButton.
            this.mboundView3.setOnClickListener(controllerTradeNotesButtonAndroidViewViewOnClickListener);
            this.oishoButon.setOnClickListener(controllerOishoButtonAndroidViewViewOnClickListener);
            this.orderButton.setOnClickListener(controllerOrderButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * Controller that back-button clicks are forwarded to through actionBackButton; replaced
         * through setValue on each rebind.
         */
        private jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value;

        /**
         * Stores the controller and returns this listener, or null when given null, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; the binding attaches this listener only after
            // setValue received a non-null controller.
            this.value.actionBackButton(view);
        }
    }

    /**
     * Forwards clicks on the slot-3 button to actionTradeNotesButton, with the same setValue
     * contract as the back-button listener.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value;

        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.actionTradeNotesButton(view);
        }
    }

    /**
     * Forwards order-button clicks to actionOrderButton; same setValue contract.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value;

        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.actionOrderButton(view);
        }
    }

    /**
     * Forwards info-button clicks to actionInfoButton; same setValue contract.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value;

        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.actionInfoButton(view);
        }
    }

    /**
     * Forwards chart-button clicks to actionChartButton; same setValue contract.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value;

        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.actionChartButton(view);
        }
    }

    /**
     * Forwards oishoButon clicks to actionOishoButton; same setValue contract.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value;

        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.actionOishoButton(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
