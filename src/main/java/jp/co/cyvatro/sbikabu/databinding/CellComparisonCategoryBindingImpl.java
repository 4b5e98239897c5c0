/*
 * Connects the inflated comparison category cell to its label and right arrow image, mapped to
 * slots 1 and 2 of a three-slot array, with the root cell in slot 0. Rebinding only sets and
 * clears a lock-guarded dirty flag, as no variables are bound.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellComparisonCategoryBindingImpl extends CellComparisonCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_label, 1);
        // The label takes slot 1 and the arrow slot 2; the constructor relies on this order.
        sViewsWithIds.put(R.id.arrow_right, 2);
    }

    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonCategoryCell mboundView0;

    public CellComparisonCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellComparisonCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes arrowRight first, so slot 2 is passed before slot 1; swapping them
        // would cast each view to the other's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonCategoryCell) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag is cleared.
        setRootTag(root);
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
                // Nonzero from construction until the first executeBindings.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
