/*
 * Binds the watch-list popover cell layout to its views. A one-entry table gives list_name_label
 * slot 1, and mapBindings fills slot 0 with the root cell, which is kept privately. The
 * constructor then links the binding to the root and marks it dirty. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellWatchListPopoverBindingImpl extends CellWatchListPopoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the one child id takes slot 1.
        sViewsWithIds.put(R.id.list_name_label, 1);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.watchlist.list_select.WatchListPopoverCell mboundView0;

    public CellWatchListPopoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root plus list_name_label, and it must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellWatchListPopoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes listNameLabel, and 0 observable fields are registered.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.watchlist.list_select.WatchListPopoverCell) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it, so a lookup
        // from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout, and any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, so the pending state is read consistently with a
        // clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable and returns true for every id and value, null included.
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
            // Takes and zeroes the flags under the lock, which ends the pending state. No
            // expressions follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
