/*
 * Maps the capacity cell layout onto its binding. Five view IDs take slots 1 to 5 of the array
 * filled by mapBindings, and the root CapacityCell takes slot 0. The private constructor passes
 * the five views to the parent and keeps the root in a private field. The layout has no variables
 * or observed fields, so the dirty flag only marks a pending rebind, and executeBindings clears it
 * without updating any view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellCapacityBindingImpl extends CellCapacityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so IDs start at 1. Adding an ID means raising the array
        // size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.guide_line, 2);
        sViewsWithIds.put(R.id.content_label, 3);
        sViewsWithIds.put(R.id.button_frame, 4);
        sViewsWithIds.put(R.id.cell_button, 5);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityCell capacityCell;

    public CellCapacityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellCapacityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (button_frame) becomes buttonFrame, the first parameter, and slot 1
        // (title_label) becomes titleLabel, the last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[5]
            , (corelib.ui.SmartLabel) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.capacityCell = (jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityCell) bindings[0];
        this.capacityCell.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and true again after
     * each invalidateAll.
     */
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
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock keeps a concurrent invalidateAll from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
