/*
 * Connects the inflated position-selection cell layout to typed view fields: a static table gives
 * each of 13 view ids a slot, mapBindings fills a 14-slot array from the root view, and the
 * constructor hands those slots to the superclass. No variables are bound, so rebinding just
 * tracks a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under a lock on this.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellCashPositionSelectBindingImpl extends CellCashPositionSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the mapped ids take slots 1 through 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.label_view_1, 2);
        sViewsWithIds.put(R.id.kouza_label, 3);
        sViewsWithIds.put(R.id.azukari_label, 4);
        sViewsWithIds.put(R.id.first_separator, 5);
        sViewsWithIds.put(R.id.quantity_label, 6);
        sViewsWithIds.put(R.id.unactual_quantity_label, 7);
        sViewsWithIds.put(R.id.second_separator, 8);
        sViewsWithIds.put(R.id.current_price_label, 9);
        sViewsWithIds.put(R.id.acq_price_label, 10);
        sViewsWithIds.put(R.id.third_separator, 11);
        sViewsWithIds.put(R.id.upl_label, 12);
        sViewsWithIds.put(R.id.upl_rate_label, 13);
    }

    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectCell mboundView0;

    public CellCashPositionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped ids; adding an id to the table needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CellCashPositionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first is slot 10
        // and the second slot 4.
        super(bindingComponent, root, 0
                , (corelib.ui.SmartLabel) bindings[10]
                , (corelib.ui.SmartLabel) bindings[4]
                , (corelib.ui.SmartLabel) bindings[9]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (corelib.ui.SmartLabel) bindings[3]
                , (corelib.ui.SmartLinerLayout) bindings[2]
                , (corelib.ui.SmartLabel) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
                , (corelib.ui.SmartLabel) bindings[7]
                , (corelib.ui.SmartLabel) bindings[12]
                , (corelib.ui.SmartLabel) bindings[13]
        );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole rebind here; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
