/*
 * Concrete binding for cell_investment_reception, whose root is an InvestmentReceptionCell. The
 * constructor maps the views into a 12-slot array, passes them to the parent, tags the root and
 * marks itself dirty. The remaining methods only set, test and clear that dirty flag under the
 * instance lock, as no variables are declared.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionCell;

public class CellInvestmentReceptionBindingImpl extends CellInvestmentReceptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 per id; for example R.id.detail_code_label maps to 10, which the
        // constructor passes as detailCodeLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_verticle, 1);
        sViewsWithIds.put(R.id.center_horizontal, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.center_verticle, 4);
        sViewsWithIds.put(R.id.right_verticle, 5);
        sViewsWithIds.put(R.id.product_name_label, 6);
        sViewsWithIds.put(R.id.market_label, 7);
        sViewsWithIds.put(R.id.separator_warning, 8);
        sViewsWithIds.put(R.id.quantity_label, 9);
        sViewsWithIds.put(R.id.detail_code_label, 10);
        sViewsWithIds.put(R.id.warning_label, 11);
    }
    // views
    @NonNull
    private final InvestmentReceptionCell mboundView0;
    // bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public CellInvestmentReceptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellInvestmentReceptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[8]
            , (corelib.ui.SmartLabel) bindings[11]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.theme_investment.reception.InvestmentReceptionCell) bindings[0];
        // The root's tag from mapping is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind so the pending flag is set from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1; any nonzero value counts as
                // pending.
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect; no view is written.
            mDirtyFlags = 0;
        }
    }
}
