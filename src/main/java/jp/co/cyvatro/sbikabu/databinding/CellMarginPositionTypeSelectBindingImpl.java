/*
 * Concrete binding for the margin position type select cell. It locates the eight views by
 * resource ID, hands them to the abstract parent and keeps the root MarginPositionTypeSelectCell.
 * The layout has no variables or expressions, so the dirty-flag cycle still runs but
 * executeBindings has nothing to write to the views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellMarginPositionTypeSelectBindingImpl extends CellMarginPositionTypeSelectBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs map to slots 1 to 8; slot 0 is the root cell and needs no ID entry.
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.margin_type_label, 2);
        sViewsWithIds.put(R.id.first_separator, 3);
        sViewsWithIds.put(R.id.current_price_label, 4);
        sViewsWithIds.put(R.id.quantity_label, 5);
        sViewsWithIds.put(R.id.second_separator, 6);
        sViewsWithIds.put(R.id.upl_label, 7);
        sViewsWithIds.put(R.id.upl_percentage_label, 8);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectCell rootCell;

    public CellMarginPositionTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellMarginPositionTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list; for example, slot 4
        // (current_price_label) goes first as currentPriceLabel.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[5]
            , (android.view.View) bindings[6]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[8]
            );
        // The root cell's tag is cleared after mapping, and setRootTag then links the root to this
        // binding.
        this.rootCell = (jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectCell) bindings[0];
        this.rootCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one bit because no variables are tracked; hasPendingBindings stays
                // true until the next pass clears it.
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
        // No variables exist, yet every ID is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and it lets hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
