/*
 * Fills the confirm header's view fields from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor gathers views with mapBindings into an array indexed by the
 * slots in sViewsWithIds, and the private constructor casts those slots into the superclass
 * fields. With no variables or observed fields, the only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class HeaderInvestmentConfirmBindingImpl extends HeaderInvestmentConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1. For example, estimate_price_button lands
        // in slot 5, which becomes estimatePriceButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticle_line_1, 1);
        sViewsWithIds.put(R.id.verticle_line_2, 2);
        sViewsWithIds.put(R.id.verticle_line_3, 3);
        sViewsWithIds.put(R.id.estimate_price_label, 4);
        sViewsWithIds.put(R.id.estimate_price_button, 5);
        sViewsWithIds.put(R.id.order_time_label_area, 6);
        sViewsWithIds.put(R.id.order_time_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HeaderInvestmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderInvestmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartButton) bindings[5]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so no change is ever handled and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the same lock that invalidateAll takes. No view
            // is touched, since nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
