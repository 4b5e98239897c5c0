/*
 * Links the cash position cell layout to its binding. Eighteen view IDs take slots 1 to 18 of the
 * array filled by mapBindings, and the root CashPositionCell sits in slot 0. The private
 * constructor casts the mapped slots into the parent's fields and keeps the root in its own field.
 * The layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 0 of the dirty flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellCashPositionBindingImpl extends CellCashPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 18 with none skipped, so mapBindings is given 19, one extra slot
        // for the root at 0.
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.guide_left, 2);
        sViewsWithIds.put(R.id.guide_right1, 3);
        sViewsWithIds.put(R.id.guide_right2, 4);
        sViewsWithIds.put(R.id.stock_name_label, 5);
        sViewsWithIds.put(R.id.position_stock_info_label, 6);
        sViewsWithIds.put(R.id.account_label, 7);
        sViewsWithIds.put(R.id.separator_left, 8);
        sViewsWithIds.put(R.id.position_label, 9);
        sViewsWithIds.put(R.id.unactualy_quantity_label, 10);
        // This ID is spelled separator_right_1 while the guideline above is guide_right1. Fields
        // are linked by slot number, not by name, so the spelling does not matter to the
        // constructor.
        sViewsWithIds.put(R.id.separator_right_1, 11);
        sViewsWithIds.put(R.id.valuation_price_label, 12);
        sViewsWithIds.put(R.id.valuation_price_change_label, 13);
        sViewsWithIds.put(R.id.present_value_label, 14);
        sViewsWithIds.put(R.id.price_label, 15);
        sViewsWithIds.put(R.id.separator_right_2, 16);
        sViewsWithIds.put(R.id.upl_label, 17);
        sViewsWithIds.put(R.id.upl_percentage_label, 18);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionCell cashPositionCell;

    public CellCashPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must exceed the highest slot number, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellCashPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 7 (account_label) becomes accountLabel
        // first, slots 1 to 4 are the guidelines, and slot 12 (valuation_price_label) comes last
        // as valuationPriceLabel.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ui.SmartLabel) bindings[12]
            );
        this.cashPositionCell = (jp.co.cyvatro.sbikabu.view.account_management.cash_position.CashPositionCell) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root so lookups by view return it.
        this.cashPositionCell.setTag(null);
        setRootTag(root);
        // Narrows the dirty flags to 0x1 and schedules the first rebind only after all fields are
        // set.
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
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no binding expressions, clearing the flags under the lock is the whole rebind;
        // hasPendingBindings then returns false.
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
