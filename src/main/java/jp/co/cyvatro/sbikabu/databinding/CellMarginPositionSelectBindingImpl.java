/*
 * Builds the margin-position-select cell binding from an inflated tree whose root is a
 * MarginPositionSelectCell. A static table gives each of 13 view ids a slot in layout order;
 * mapBindings fills a 14-slot array from it, and the private constructor reorders the slots into
 * the parent's alphabetical parameters. With no variables, the dirty flag only tracks pending
 * invalidation.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellMarginPositionSelectBindingImpl extends CellMarginPositionSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 follow the layout, and slot 0 is the root, hence the 14 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.open_trade_date_label, 2);
        sViewsWithIds.put(R.id.last_trade_date_label, 3);
        sViewsWithIds.put(R.id.bargain_market_label, 4);
        sViewsWithIds.put(R.id.first_separator, 5);
        sViewsWithIds.put(R.id.cont_position_label, 6);
        sViewsWithIds.put(R.id.unactual_quantity_label, 7);
        sViewsWithIds.put(R.id.second_separator, 8);
        sViewsWithIds.put(R.id.quantity_label, 9);
        sViewsWithIds.put(R.id.actual_quantity_label, 10);
        sViewsWithIds.put(R.id.third_separator, 11);
        sViewsWithIds.put(R.id.open_price_label, 12);
        sViewsWithIds.put(R.id.upl_label, 13);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectCell rootView;

    public CellMarginPositionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id added to the table also needs the count raised and a constructor argument added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CellMarginPositionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's parameters. For example, actualQuantityLabel comes first
        // but takes bindings[10], because actual_quantity_label maps to 10, while guideCenter
        // takes bindings[1].
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[6]
            , (View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[9]
            , (View) bindings[8]
            , (View) bindings[11]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[13]
            );
        // Slot 0 is the root view, cast to MarginPositionSelectCell.
        this.rootView = (jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectCell) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view after its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is no variable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any id as set.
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
            // Reads and resets the flags under the lock; no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
