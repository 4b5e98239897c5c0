/*
 * Builds the margin-position cell binding. It maps the inflated tree, whose root is a
 * MarginPositionCell, into a 19-slot array and hands the slots to the parent constructor. The
 * static table gives each view id a slot in layout order, and the private constructor reorders
 * those slots into the parent's alphabetical parameter list. No variables are bound, so the dirty
 * flag only records whether invalidateAll has run since executeBindings last cleared it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellMarginPositionBindingImpl extends CellMarginPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 follow the layout. Slot 0 is the root, which gives the array size of 19
        // used below.
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.guide_left, 2);
        sViewsWithIds.put(R.id.guide_right1, 3);
        sViewsWithIds.put(R.id.guide_right2, 4);
        sViewsWithIds.put(R.id.stock_name_label, 5);
        sViewsWithIds.put(R.id.security_label, 6);
        sViewsWithIds.put(R.id.position_date_label, 7);
        sViewsWithIds.put(R.id.separator_left, 8);
        sViewsWithIds.put(R.id.position_count_label, 9);
        sViewsWithIds.put(R.id.unactualy_quantity_label, 10);
        sViewsWithIds.put(R.id.separator_right_1, 11);
        sViewsWithIds.put(R.id.valuation_price_label, 12);
        sViewsWithIds.put(R.id.valuation_price_change_label, 13);
        sViewsWithIds.put(R.id.present_value_label, 14);
        sViewsWithIds.put(R.id.rate_label, 15);
        sViewsWithIds.put(R.id.separator_right_2, 16);
        sViewsWithIds.put(R.id.upl_label, 17);
        sViewsWithIds.put(R.id.upl_percentage_label, 18);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionCell rootView;

    public CellMarginPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id is in the table at its slot. A new id here also
        // needs a larger count and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellMarginPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. For example, positionCountLabel
        // takes bindings[9] because position_count_label maps to 9, and stockNameLabel takes
        // bindings[5].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[6]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[16]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLabel) bindings[12]
            );
        // Slot 0 has no table entry; it holds the root view itself, cast to MarginPositionCell.
        this.rootView = (jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionCell) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because the binding has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor ends
            // with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet any id is reported as set.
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
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidation made at the same time
            // is kept for the next pass; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
