/*
 * Links the inflated comparison-item layout to its one labelled child. The constructor has
 * mapBindings collect the root and the view with id cell_label into a two-slot array. It hands the
 * label up to CellComparisonItemBinding as a SmartLabel and keeps the root as a
 * ComparisonItemCell. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonItemCell;

public class CellComparisonItemBindingImpl extends CellComparisonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the bindings array receives cell_label, and slot 0 is reserved for the root,
        // which is why mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.cell_label, 1);
    }
    // views
    @NonNull
    private final ComparisonItemCell boundView;

    public CellComparisonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellComparisonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[1]
            );
        // The layout's root view must be a ComparisonItemCell, or this cast throws
        // ClassCastException.
        this.boundView = (ComparisonItemCell) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and one rebind is requested.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that invalidateAll and
        // hasPendingBindings use, so a flag set in between cannot be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
