/*
 * Binds a stock registration cell to its StockRegistrationCell controller; the only bound effect
 * is the market button's click handler. The constructor maps nine view slots, passes most of them
 * to the superclass and keeps the root cell, then calls invalidateAll to queue a first pass.
 * setController or setVariable stores the controller, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the flags, and on bit 0x1 or 0x2 it installs a reused
 * OnClickListenerImpl that forwards clicks to actionMarketButton.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockRegistrationBindingImpl extends CellStockRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by view id. Slot 0 (the root cell) and slot 1 (the market button)
        // are not listed here, and they are the two views whose tags the constructor resets.
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.separator_view_1, 3);
        sViewsWithIds.put(R.id.product_name_label, 4);
        sViewsWithIds.put(R.id.separator_view_2, 5);
        sViewsWithIds.put(R.id.product_code_label, 6);
        sViewsWithIds.put(R.id.separator_view_3, 7);
        sViewsWithIds.put(R.id.guide_right, 8);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionMarketButtonAndroidViewViewOnClickListener;

    public CellStockRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellStockRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. Passing 0 local
        // fields means no observable object is tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.marketButton.setTag(null);
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass with flag 0x2 even if setController is never called; with no controller
        // that pass sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already selects the same work as bit
                // 0x1 in executeBindings.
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
            setController((jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell Controller) {
        this.mController = Controller;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so that pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for the controller.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell controller = mController;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller the listener stays null. For example, setController(null)
                // sets 0x1, 0x1 & 0x3 is nonzero, and the market button receives
                // setOnClickListener(null).
                if (controller != null) {
                    // reuse the cached listener and point it at the current controller
                    androidViewViewOnClickListener = mControllerActionMarketButtonAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new OnClickListenerImpl();
                        mControllerActionMarketButtonAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    // setValue returns this for a non-null controller, so one listener instance is
                    // pointed at whichever controller is current.
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.marketButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null controller.
            this.value.actionMarketButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
