/*
 * Binds the watch-list edit cell layout to its views. A static table gives four child ids slots 1
 * to 4, and mapBindings fills slot 0 with the root layout, which is kept privately. The
 * constructor passes the child slots to the superclass in its alphabetical order, then links the
 * binding to the root and marks it dirty. No variables are bound, so a rebind only clears the
 * flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellWatchListEditBindingImpl extends CellWatchListEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order after the root's slot 0: list_delete_button 1,
        // list_name_text_field 2, list_name_button 3, sort_edit 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_delete_button, 1);
        sViewsWithIds.put(R.id.list_name_text_field, 2);
        sViewsWithIds.put(R.id.list_name_button, 3);
        sViewsWithIds.put(R.id.sort_edit, 4);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;

    public CellWatchListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four ids, and it must exceed any slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellWatchListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is 1, 3, 2, 4. The name button, in slot 3, comes before the text field,
        // in slot 2, because the superclass parameters are alphabetical.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartButton) bindings[1]
            , (corelib.ui.SmartButton) bindings[3]
            , (corelib.ui.SmartTextField) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it, so a lookup
        // from the root view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout. hasPendingBindings stays true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the instance lock with executeBindings, so a clear in progress is never seen half
        // done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value, including null.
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
            // Copies and zeroes the flags within the lock, which ends the pending state. No
            // binding expressions follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
