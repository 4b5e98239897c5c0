/*
 * Binds the order-board table-header layout to a BoardOrderTableHeader controller. It wires the
 * clicks on four labels to the controller's market ask, market ask order, market bid and market
 * bid order actions. The constructor maps the inflated view tree into a 23-slot array, hands the
 * views to the base class and marks everything dirty, and setController sets bit 0x1 and asks for
 * a rebind. executeBindings reads and clears the dirty bits under the object lock. If either bit
 * was set, it points one small listener object per action at the current controller and installs
 * it on its label. A null controller leaves all four labels with no click listener.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBoardOrderTableHeaderBindingImpl extends ViewBoardOrderTableHeaderBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 22 come from this table;
        // slot 0 is the root, and slots 1 to 4 are the four click labels, which are found by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.header_background, 5);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.price_header_label, 6);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.summary_background, 7);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.sum_ask_order_label, 8);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.order_average_label, 9);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.sum_bid_order_label, 10);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.market_background, 11);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.market_ask_order_bg_view, 12);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.market_ask_bg_view, 13);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.nariyuki_header_label, 14);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.market_bid_bg_view, 15);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.market_bid_order_bg_view, 16);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.vertical_line_1, 17);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.vertical_line_2, 18);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.vertical_line_3, 19);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.vertical_line_4, 20);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.separator_horizontal_1, 21);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.separator_horizontal_2, 22);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout boundView0;
    // listeners
    private ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl marketAskButtonListener;
    /**
     * Each listener field is filled on the first bind that has a non-null controller, and the same
     * object is reused on every later bind.
     */
    private ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl1 marketAskOrderButtonListener;
    private ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl3 marketBidButtonListener;
    private ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl2 marketBidOrderButtonListener;

    public ViewBoardOrderTableHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index, 22, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewBoardOrderTableHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: each bindings slot must line up with the matching base-class
        // constructor parameter, or a view fails its cast or lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[13]
            , (corelib.ui.SmartLabel) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[12]
            , (corelib.ui.SmartLabel) bindings[1]
            , (android.view.View) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[15]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[16]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Clears the layout tags that mapBindings used to locate these four labels, and the root's
        // tag just below.
        this.marketAskLabel.setTag(null);
        this.marketAskOrderLabel.setTag(null);
        this.marketBidLabel.setTag(null);
        this.marketBidOrderLabel.setTag(null);
        this.boundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind; with no controller yet, that pass
        // installs null listeners on all four labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit 0x2 remains;
                // executeBindings treats it like a controller change because it tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and true again after
            // each setController or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller variable; any other id returns false without storing anything.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so the next pass is sure to
            // see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so there are no observed fields and this
        // never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a change that arrives
            // mid-pass sets a new bit and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader controller = mController;
        ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl controllerActionMarketAskButton = null;
        ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl1 controllerActionMarketAskOrderButton = null;
        ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl2 controllerActionMarketBidOrderButton = null;
        ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl3 controllerActionMarketBidButton = null;

        // Example: after setController the bits are 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // rebuilt; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                    // controller != null
                    boolean controllerJavaLangObjectNull = false;
                    controllerJavaLangObjectNull = (controller) != (null);
                    // When the controller is null this block is skipped and all four listener
                    // locals stay null.
                    if (controllerJavaLangObjectNull) {
                        // listener instances are cached and rebound to the current controller
                        controllerActionMarketAskOrderButton = ((this.marketAskOrderButtonListener == null) ? (this.marketAskOrderButtonListener = new ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl1()) : this.marketAskOrderButtonListener).setValue(controller);
                        controllerActionMarketBidOrderButton = ((this.marketBidOrderButtonListener == null) ? (this.marketBidOrderButtonListener = new ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl2()) : this.marketBidOrderButtonListener).setValue(controller);
                        controllerActionMarketBidButton = ((this.marketBidButtonListener == null) ? (this.marketBidButtonListener = new ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl3()) : this.marketBidButtonListener).setValue(controller);
                        controllerActionMarketAskButton = ((this.marketAskButtonListener == null) ? (this.marketAskButtonListener = new ViewBoardOrderTableHeaderBindingImpl.OnClickListenerImpl()) : this.marketAskButtonListener).setValue(controller);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any handler that an earlier controller left on the label.
            this.marketAskLabel.setOnClickListener(controllerActionMarketAskButton);
            this.marketAskOrderLabel.setOnClickListener(controllerActionMarketAskOrderButton);
            this.marketBidLabel.setOnClickListener(controllerActionMarketBidButton);
            this.marketBidOrderLabel.setOnClickListener(controllerActionMarketBidOrderButton);
        }
    }
    /**
     * Each listener class forwards the click and the clicked view to one controller action, here
     * actionMarketAskOrderButton. setValue returns null for a null controller, so the label then
     * gets no listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarketAskOrderButton(arg0); 
        }
    }
    /**
     * Forwards clicks to actionMarketBidOrderButton, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarketBidOrderButton(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarketBidButton(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarketAskButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
