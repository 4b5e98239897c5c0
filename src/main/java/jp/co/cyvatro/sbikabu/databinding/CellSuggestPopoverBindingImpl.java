/*
 * Binds the suggest-popover cell layout to its views. A static table assigns each view id a slot
 * in the array that mapBindings fills. The constructor passes those slots to the superclass and
 * keeps the root cell privately. A dirty-flag word marks a pending rebind. No variables or
 * observable fields are bound here, so a rebind only clears that word.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellSuggestPopoverBindingImpl extends CellSuggestPopoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 always holds the root, so the three child ids take slots 1 to 3: product_label 1,
        // separator 2, keyword_label 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_label, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.keyword_label, 3);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverCell mboundView0;

    public CellSuggestPopoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped ids, and it must stay above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSuggestPopoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: 3, 1, then 2. So the view
        // with id keyword_label becomes the first view argument.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.stock_search.suggest_popover.SuggestPopoverCell) bindings[0];
        // Clears the root's plain tag. setRootTag then links this binding to the root, so looking
        // up the binding from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. Bit 1 stands for the whole layout, since no
                // variables exist to flag one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them, so a rebind
        // in progress is seen as done or not done, never half done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and any value, including null.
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
            // Copies and then zeroes the flags under the lock, which ends the pending state. There
            // are no expressions to evaluate after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
