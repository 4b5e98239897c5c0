/*
 * Builds the concrete binding for cell_domestic_market. The constructor lets mapBindings walk the
 * inflated tree and place each id-bearing view into a 24-slot array. It then hands those views,
 * cast to their types, to CellDomesticMarketBinding and keeps the root as a DomesticMarketCell.
 * With no variables and no observed fields, the dirty flag is the only state. invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports whether it is set, and executeBindings
 * clears it without writing to any view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.market.index.DomesticMarketCell;

public class CellDomesticMarketBindingImpl extends CellDomesticMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This table maps each view id to its slot in the bindings array. Slots 1 to 23 are used
        // here and slot 0 holds the root, which gives the count of 24 passed to mapBindings.
        sViewsWithIds.put(R.id.left_view, 1);
        sViewsWithIds.put(R.id.market_name_label, 2);
        sViewsWithIds.put(R.id.trade_date_label, 3);
        sViewsWithIds.put(R.id.trade_time_label, 4);
        sViewsWithIds.put(R.id.first_separator, 5);
        sViewsWithIds.put(R.id.right_view_first, 6);
        sViewsWithIds.put(R.id.capitalization_label, 7);
        sViewsWithIds.put(R.id.change_label, 8);
        sViewsWithIds.put(R.id.change_percentage_label, 9);
        sViewsWithIds.put(R.id.right_first_separator, 10);
        sViewsWithIds.put(R.id.rise_label, 11);
        sViewsWithIds.put(R.id.fall_label, 12);
        sViewsWithIds.put(R.id.right_second_separator, 13);
        sViewsWithIds.put(R.id.unchanged_label, 14);
        sViewsWithIds.put(R.id.total_label, 15);
        sViewsWithIds.put(R.id.right_view_second, 16);
        sViewsWithIds.put(R.id.volume_label, 17);
        sViewsWithIds.put(R.id.previous_volume_label, 18);
        sViewsWithIds.put(R.id.previous_date_label, 19);
        sViewsWithIds.put(R.id.right_third_separator, 20);
        sViewsWithIds.put(R.id.trading_value_label, 21);
        sViewsWithIds.put(R.id.previous_trading_value_vabel, 22);
        sViewsWithIds.put(R.id.previous_trading_date_label, 23);
    }
    // views
    @NonNull
    private final DomesticMarketCell boundView;

    public CellDomesticMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CellDomesticMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, so the indices jump around. For
        // example, capitalizationLabel comes first but sits in slot 7 of the table above. Any
        // change to the layout or the table means rechecking every index and cast here.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[19]
            , (corelib.ui.SmartLabel) bindings[23]
            , (corelib.ui.SmartLabel) bindings[22]
            , (corelib.ui.SmartLabel) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[15]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[21]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[17]
            );
        // The layout's root must be a DomesticMarketCell, or this cast throws ClassCastException.
        this.boundView = (DomesticMarketCell) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then attaches this binding
        // to the root.
        this.boundView.setTag(null);
        setRootTag(root);
        // This overrides the all-ones initial flag value with 0x1 and schedules the first rebind.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is ever registered and no change
        // reaches a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock as invalidateAll, so a flag set between
        // the read and the reset cannot be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
