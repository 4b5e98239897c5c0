/*
 * Concrete binding for fragment_stock_history_popover. It finds the dialog and table views by id
 * in one walk of the inflated tree and uses the root itself as containerView. Pending work is
 * tracked in a dirty-flag word under the instance lock. Since there are no variables,
 * executeBindings only clears that flag.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStockHistoryPopoverBindingImpl extends FragmentStockHistoryPopoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two child views need ids here; the root fills slot 0 without one, which gives
        // three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.dialog_view, 1);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.table_view, 2);
    }

    public FragmentStockHistoryPopoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStockHistoryPopoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which must be a SmartConstraintLayout for this cast to succeed.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartConstraintLayout) bindings[0]
            , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]
            );
        // The root is exposed as containerView, so its tag is cleared through that field instead
        // of through a private root field.
        this.containerView.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing a value, because the layout declares no
        // variables.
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
            // Reading and zeroing the flags together under the lock means an invalidateAll that
            // races with this call is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
