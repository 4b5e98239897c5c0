/*
 * Binds one board order row, whose root is a BoardOrderCell, and routes taps on its four
 * background views to the controller. The static table and the private constructor map the tree's
 * views into a 20-slot array and then on to the parent's fields. setController, or setVariable
 * with the controller id, stores the controller, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes the flags. When bit 0x1 or the invalidate-all bit 0x2 is set, it
 * wraps the controller in four cached listener objects and attaches them, or removes the listeners
 * when the controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellBoardOrderBindingImpl extends CellBoardOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 19 only. Slots 1 to 4 are filled by mapBindings with the four
        // background views that receive click listeners, which is why the constructor clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ask_order_label, 5);
        sViewsWithIds.put(R.id.vertical_line_1, 6);
        sViewsWithIds.put(R.id.ask_flush_view, 7);
        sViewsWithIds.put(R.id.ask_label, 8);
        sViewsWithIds.put(R.id.vertical_line_2, 9);
        sViewsWithIds.put(R.id.price_bg_view, 10);
        sViewsWithIds.put(R.id.price_flush_view, 11);
        sViewsWithIds.put(R.id.price_label, 12);
        sViewsWithIds.put(R.id.vertical_line_3, 13);
        sViewsWithIds.put(R.id.bid_flush_view, 14);
        sViewsWithIds.put(R.id.bid_label, 15);
        sViewsWithIds.put(R.id.vertical_line_4, 16);
        sViewsWithIds.put(R.id.bid_order_label, 17);
        sViewsWithIds.put(R.id.top_dash_line_view, 18);
        sViewsWithIds.put(R.id.bottom_dash_line_view, 19);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionSelectAskAndroidViewViewOnClickListener;
    /**
     * Like the ask listener above, this and the next two listener fields start null, are created
     * on the first pass that sees a non-null controller, and are then reused, with setValue
     * swapping in the current controller.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionSelectBidOrderAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionSelectAskOrderAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mControllerActionSelectBidAndroidViewViewOnClickListener;

    public CellBoardOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the four click-target backgrounds at 1 to 4, and the id-mapped
        // views at 5 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CellBoardOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around:
        // askBgView is slot 2, askOrderBgView slot 1, bidBgView 3 and bidOrderBgView 4.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[2]
            , (android.view.View) bindings[7]
            , (corelib.ui.SmartLabel) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[1]
            , (corelib.ui.SmartLabel) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[3]
            , (android.view.View) bindings[14]
            , (corelib.ui.SmartLabel) bindings[15]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[4]
            , (corelib.ui.SmartLabel) bindings[17]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView) bindings[19]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[10]
            , (android.view.View) bindings[11]
            , (corelib.ui.SmartLabel) bindings[12]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // These four views are the click targets; mapBindings has already used their tags, and
        // they are cleared here.
        this.askBgView.setTag(null);
        this.askOrderBgView.setTag(null);
        this.bidBgView.setTag(null);
        this.bidOrderBgView.setTag(null);
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; if setController has not been called by then, that pass finds
        // mController null and attaches no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests 0x3, so this bit alone is
                // enough to rebuild all four listeners.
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
        // Any id other than the controller's returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the variable id of controller
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell Controller) {
        // mController is written before bit 0x1 is set under the lock, so a pass that takes that
        // bit also reads the new controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the controller id in setVariable; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setController during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read into a local, so all four listeners wrap the same controller even if
        // setController runs meanwhile.
        jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell controller = mController;
        OnClickListenerImpl controllerActionSelectAskAndroidViewView = null;
        OnClickListenerImpl1 controllerActionSelectBidOrderAndroidViewView = null;
        OnClickListenerImpl2 controllerActionSelectAskOrderAndroidViewView = null;
        OnClickListenerImpl3 controllerActionSelectBidAndroidViewView = null;

        // Example: construction leaves 0x2 and setController(cell) adds 0x1, giving 0x3; 0x3 & 0x3
        // is non-zero, so listeners for cell are built. A pass with flags 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null controller the four locals stay null, so the block below detaches any
                // listeners bound earlier.
                if (controller != null) {
                    // read controller.actionSelectAsk<android.view.View>
                    if (mControllerActionSelectAskAndroidViewViewOnClickListener == null) {
                        mControllerActionSelectAskAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself for a non-null controller, so
                    // the same object is reattached with its target updated.
                    controllerActionSelectAskAndroidViewView = mControllerActionSelectAskAndroidViewViewOnClickListener.setValue(controller);
                    // read controller.actionSelectBidOrder<android.view.View>
                    if (mControllerActionSelectBidOrderAndroidViewViewOnClickListener == null) {
                        mControllerActionSelectBidOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    controllerActionSelectBidOrderAndroidViewView = mControllerActionSelectBidOrderAndroidViewViewOnClickListener.setValue(controller);
                    // read controller.actionSelectAskOrder<android.view.View>
                    if (mControllerActionSelectAskOrderAndroidViewViewOnClickListener == null) {
                        mControllerActionSelectAskOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    controllerActionSelectAskOrderAndroidViewView = mControllerActionSelectAskOrderAndroidViewViewOnClickListener.setValue(controller);
                    // read controller.actionSelectBid<android.view.View>
                    if (mControllerActionSelectBidAndroidViewViewOnClickListener == null) {
                        mControllerActionSelectBidAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    controllerActionSelectBidAndroidViewView = mControllerActionSelectBidAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        // Same mask as above; applies the listeners whether they were built just now or left null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.askBgView.setOnClickListener(controllerActionSelectAskAndroidViewView);
            this.askOrderBgView.setOnClickListener(controllerActionSelectAskOrderAndroidViewView);
            this.bidBgView.setOnClickListener(controllerActionSelectBidAndroidViewView);
            this.bidOrderBgView.setOnClickListener(controllerActionSelectBidOrderAndroidViewView);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of onClick; setValue returns null for a null value, so executeBindings never
         * attaches this listener without a target.
         */
        private jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to askBgView, passing the tapped view to actionSelectAsk.
            value.actionSelectAsk(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl; attached to bidOrderBgView.
            value.actionSelectBidOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to askOrderBgView.
            value.actionSelectAskOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to bidBgView.
            value.actionSelectBid(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
