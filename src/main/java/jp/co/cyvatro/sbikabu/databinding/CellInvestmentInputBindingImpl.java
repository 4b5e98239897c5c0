/*
 * Concrete binding for cell_investment_input: it maps the inflated views into an array by id,
 * hands them to the parent constructor and then tracks whether a rebind is pending. The root view,
 * an InvestmentInputCell, sits in slot 0 and the other views in slots 1 to 17 given by
 * sViewsWithIds. No variables or observable fields are declared, so the rebind cycle only sets and
 * clears a dirty flag guarded by the instance lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputCell;

public class CellInvestmentInputBindingImpl extends CellInvestmentInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example
        // R.id.bound_transaction_button maps to 15, so bindings[15] becomes boundTransactionButton
        // in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_verticle, 1);
        sViewsWithIds.put(R.id.ordering_checkbox, 2);
        sViewsWithIds.put(R.id.center_verticle, 3);
        sViewsWithIds.put(R.id.right_verticle, 4);
        sViewsWithIds.put(R.id.center_horizontal, 5);
        sViewsWithIds.put(R.id.product_linear, 6);
        sViewsWithIds.put(R.id.product_name_label, 7);
        sViewsWithIds.put(R.id.market_label, 8);
        sViewsWithIds.put(R.id.product_button, 9);
        sViewsWithIds.put(R.id.center_horizontal_separator, 10);
        sViewsWithIds.put(R.id.top_horizontal, 11);
        sViewsWithIds.put(R.id.creation_arrow, 12);
        sViewsWithIds.put(R.id.quantity_textfield, 13);
        sViewsWithIds.put(R.id.current_value_label, 14);
        sViewsWithIds.put(R.id.bound_transaction_button, 15);
        sViewsWithIds.put(R.id.transaction_info_button, 16);
        sViewsWithIds.put(R.id.expanded_text_label, 17);
    }
    // views
    @NonNull
    private final InvestmentInputCell mboundView0;
    // bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public CellInvestmentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots: the root at 0 plus the 17 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CellInvestmentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields are watched, matching onFieldChange, which never
        // reacts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (corelib.ui.SmartLabel) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[2]
            , (corelib.ui.SmartButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartTextField) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[16]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.theme_investment.input.InvestmentInputCell) bindings[0];
        // Clears the tag the root carried while its views were mapped; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as -1, all bits set; this resets it to the single bit 0x1,
                // still nonzero, so hasPendingBindings reports true until executeBindings runs.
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
        // Accepts any variable id without storing the value, returning true for every call.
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
            // Copies and clears the flags under the lock; no view is written here, so the only
            // effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
