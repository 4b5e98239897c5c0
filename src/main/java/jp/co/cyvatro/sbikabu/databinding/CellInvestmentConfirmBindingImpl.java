/*
 * Creates the concrete binding for cell_investment_confirm. mapBindings fills a 12-slot array from
 * the inflated tree using the id table below. The constructor passes slots 1 to 11, cast to
 * Guideline or SmartLabel, to CellInvestmentConfirmBinding and keeps slot 0 as the
 * InvestmentConfirmCell root. No variables or observed fields exist, so the only state is the
 * dirty flag. The constructor sets it through invalidateAll, hasPendingBindings tests it, and
 * executeBindings clears it under the object's lock without touching any view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.theme_investment.confirm.InvestmentConfirmCell;

public class CellInvestmentConfirmBindingImpl extends CellInvestmentConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 11, and slot 0 is the root, hence the size of 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.left_verticle, 1);
        sViewsWithIds.put(R.id.center_horizontal, 2);
        sViewsWithIds.put(R.id.product_name_label, 3);
        sViewsWithIds.put(R.id.market_label, 4);
        sViewsWithIds.put(R.id.center_verticle, 5);
        sViewsWithIds.put(R.id.right_verticle, 6);
        sViewsWithIds.put(R.id.top_horizontal, 7);
        sViewsWithIds.put(R.id.order_quantity_label, 8);
        sViewsWithIds.put(R.id.estimate_price_label, 9);
        sViewsWithIds.put(R.id.order_time_label, 10);
        sViewsWithIds.put(R.id.warning_label, 11);
    }
    // views
    @NonNull
    private final InvestmentConfirmCell boundView;

    public CellInvestmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellInvestmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table. For example, bindings[2] is center_horizontal, so it is
        // cast to Guideline and becomes centerHorizontal, the first parameter. Reordering the
        // table without updating these indices would put views into the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (corelib.ui.SmartLabel) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (corelib.ui.SmartLabel) bindings[11]
            );
        // The layout's root must be an InvestmentConfirmCell, or this cast fails.
        this.boundView = (InvestmentConfirmCell) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x1 and requests the first rebind.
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
        // Reports success for every variableId while storing nothing.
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
        // Reading and resetting under one lock means a concurrent invalidateAll either lands
        // before the read or leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
