/*
 * Wires the inflated cell_investment_confirm_summary layout to its typed binding. mapBindings
 * fills a four-slot array from the id table below, and the constructor passes slots 2, 3 and 1 to
 * the parent as titleLabel, valueLabel and verticleCenter. Slot 0 is kept as the
 * InvestmentConfirmSummaryCell root. With no variables or observed fields, invalidateAll only sets
 * the dirty flag and requests a rebind, and executeBindings only clears it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmSummaryCell;

public class CellInvestmentConfirmSummaryBindingImpl extends CellInvestmentConfirmSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these three ids use slots 1 to 3, and mapBindings is given 4.
        sViewsWithIds.put(R.id.verticle_center, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.value_label, 3);
    }
    // views
    @NonNull
    private final InvestmentConfirmSummaryCell boundView;

    public CellInvestmentConfirmSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellInvestmentConfirmSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must follow the table: title_label is slot 2 and value_label is slot 3.
        // verticle_center is slot 1 and is cast to Guideline.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The layout's root must be an InvestmentConfirmSummaryCell, or this cast throws
        // ClassCastException.
        this.boundView = (InvestmentConfirmSummaryCell) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag becomes 0x1 and one rebind is
        // scheduled.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock shared with invalidateAll and
        // hasPendingBindings, so after this runs hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
