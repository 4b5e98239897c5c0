/*
 * Connects the order-detail layout's views to an OrderDetailViewController, so that four buttons
 * forward their clicks to the controller's action methods. The constructor maps the inflated view
 * tree into an index-addressed array, hands most views to the superclass and schedules a first
 * bind. setController and invalidateAll only set dirty bits (0x1 and 0x2) and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. If either bit is set,
 * it attaches one reusable listener per button, or null listeners when no controller is present.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    /**
     * No included layouts are used, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 5 to 11 are filled by ID
        // lookup, while slots 0 to 4 (the root and the four buttons whose tags the constructor
        // clears) are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.price_info_view, 7);
        sViewsWithIds.put(R.id.title_table_label, 8);
        sViewsWithIds.put(R.id.table_view, 9);
        sViewsWithIds.put(R.id.footer_view, 10);
        sViewsWithIds.put(R.id.indicator_view, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton closeButton;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mCancelButtonClickListener;
    @Nullable
    private OnClickListenerImpl mCloseButtonClickListener;
    @Nullable
    private OnClickListenerImpl2 mCorrectButtonClickListener;
    @Nullable
    private OnClickListenerImpl3 mStockInfoButtonClickListener;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one more than the highest index (11) used by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to; each cast index decides which view lands in which superclass field, so indices
        // and argument order must stay in step with the superclass constructor.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailPriceInfoView) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[8]
            , (corelib.ui.SmartConstraintLayout) bindings[6]
            );
        // Views located by tag get that tag reset to null once they are captured.
        this.cancelOrderButton.setTag(null);
        this.correctOrderButton.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // The close button is kept in a private field here rather than passed to the superclass,
        // but it is wired in executeBindings like the other three buttons.
        this.closeButton = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4];
        this.closeButton.setTag(null);
        this.stockInfoButton.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings attaches listeners even if setController is
        // never called; in that case every button gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, which is enough because
                // executeBindings only tests the combined mask 0x3.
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
        // Variable id 1 is the controller; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController Controller) {
        // Only the flag update is synchronized; the field write itself happens before the lock is
        // taken.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable uses for the controller.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setController during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonListener = null;
        OnClickListenerImpl1 controllerActionCancelButtonListener = null;
        OnClickListenerImpl2 controllerActionCorrectButtonListener = null;
        OnClickListenerImpl3 controllerActionStockInfoButtonListener = null;

        // Mask 0x3 covers both the controller bit and the invalidateAll bit; after construction
        // only 0x2 is set, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller all four locals stay null, which clears the buttons'
                // listeners below.
                if (controller != null) {
                    // read controller::actionCloseButton
                    if (mCloseButtonClickListener == null) {
                        mCloseButtonClickListener = new OnClickListenerImpl();
                    }
                    controllerActionCloseButtonListener = mCloseButtonClickListener.setValue(controller);
                    // read controller::actionCancelButton
                    if (mCancelButtonClickListener == null) {
                        mCancelButtonClickListener = new OnClickListenerImpl1();
                    }
                    controllerActionCancelButtonListener = mCancelButtonClickListener.setValue(controller);
                    // read controller::actionCorrectButton
                    if (mCorrectButtonClickListener == null) {
                        mCorrectButtonClickListener = new OnClickListenerImpl2();
                    }
                    controllerActionCorrectButtonListener = mCorrectButtonClickListener.setValue(controller);
                    // read controller::actionStockInfoButton
                    if (mStockInfoButtonClickListener == null) {
                        mStockInfoButtonClickListener = new OnClickListenerImpl3();
                    }
                    controllerActionStockInfoButtonListener = mStockInfoButtonClickListener.setValue(controller);
                }
        }
        // Same condition as above, so listeners are applied exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelOrderButton.setOnClickListener(controllerActionCancelButtonListener);
            this.correctOrderButton.setOnClickListener(controllerActionCorrectButtonListener);
            this.closeButton.setOnClickListener(controllerActionCloseButtonListener);
            this.stockInfoButton.setOnClickListener(controllerActionStockInfoButtonListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click; setValue returns null for a null controller, so a
         * listener holding null is not the one executeBindings attaches.
         */
        private jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCancelButton(arg0); 
        }

        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value) {
            this.value = value; 
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener and thereby remove the listener.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCloseButton(arg0); 
        }

        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionCorrectButton(arg0); 
        }

        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionStockInfoButton(arg0); 
        }

        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailViewController value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    // dirty flag: 0x1 controller, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
