/*
 * Connects an inflated stock tick cell to CellStockTickBinding by mapping seven view slots,
 * passing six of them to the superclass and keeping the root StockTickCell in its own field. The
 * layout has no variables or bound expressions. The dirty-flag cycle therefore only records and
 * clears one invalidation bit, and executeBindings updates no views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockTickBindingImpl extends CellStockTickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are found by id. Slot 0, the root StockTickCell, is not listed, and it is
        // the view whose tag the constructor resets.
        sViewsWithIds.put(R.id.time_label, 1);
        sViewsWithIds.put(R.id.line_1, 2);
        sViewsWithIds.put(R.id.guide_right_center, 3);
        sViewsWithIds.put(R.id.volume_label, 4);
        sViewsWithIds.put(R.id.line_2, 5);
        sViewsWithIds.put(R.id.execution_price_label, 6);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.stock_info.tick.StockTickCell mboundView0;

    public CellStockTickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellStockTickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: for example, slot 6 goes first as
        // executionPriceLabel and slot 1 comes later as timeLabel.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[6]
            , (android.widget.Space) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (corelib.ui.SmartLabel) bindings[1]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.stock_info.tick.StockTickCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and hasPendingBindings reports true
                // until executeBindings clears it.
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
        // There is no variable, so nothing is stored for any id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
