/*
 * Binds the stock search cell layout to a StockSearchCell controller; the market button's click
 * handler is the only bound effect. Construction maps eight view slots, hands them to
 * CellStockSearchBinding in its parameter order, clears the tags on the market button and top
 * layout, and queues a first pass through invalidateAll. setController marks bit 0x1 and requests
 * a rebind. executeBindings then takes and clears the flags and installs either a cached
 * OnClickListenerImpl that calls actionSelectMarket or, when there is no controller, null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockSearchBindingImpl extends CellStockSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from view ids. Slot 0 (the top layout) and slot 1 (the market button)
        // are not listed, and their tags are reset in the constructor.
        sViewsWithIds.put(R.id.stock_background_view, 2);
        sViewsWithIds.put(R.id.stock_name_label, 3);
        sViewsWithIds.put(R.id.stock_code_label, 4);
        sViewsWithIds.put(R.id.keyword_label, 5);
        sViewsWithIds.put(R.id.first_separator, 6);
        sViewsWithIds.put(R.id.second_separator, 7);
    }
    // listeners
    private OnClickListenerImpl mControllerActionSelectMarketAndroidViewViewOnClickListener;

    public CellStockSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellStockSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartLabel) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[1]
            , (android.view.View) bindings[7]
            , (corelib.ui.SmartLinerLayout) bindings[2]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell) bindings[0]
            );
        this.marketButton.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. It is assigned outright because it already selects
                // every binding that executeBindings performs.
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
        // Only id 1 is recognised. For any other id nothing is stored, and false tells the caller
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell Controller) {
        this.mController = Controller;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit, so a full rebind still happens.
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
            // Because clearing happens inside the lock, a setController call racing with this pass
            // leaves its own bit set for the next pass.
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell controller = mController;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, after setController(null) the flags are 0x1 and the mask test
                // passes, but this branch is skipped and marketButton gets a null click listener.
                if (controller != null) {
                    // reuse the cached listener and point it at the current controller
                    androidViewViewOnClickListener = mControllerActionSelectMarketAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new OnClickListenerImpl();
                        mControllerActionSelectMarketAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.marketButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchCell value) {
            this.value = value;
            // Returning null for a null controller means the listener is never installed while
            // holding a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSelectMarket(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
