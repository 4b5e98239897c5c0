/*
 * Binds the terms-of-use cell layout to its views. A one-entry table puts title_label in slot 1,
 * and mapBindings fills slot 0 with the root cell, which is kept privately. The constructor then
 * links the binding to the root and marks it dirty. No variables are bound, so executeBindings
 * only clears the dirty flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellTermsOfUseBindingImpl extends CellTermsOfUseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the only child id takes slot 1.
        sViewsWithIds.put(R.id.title_label, 1);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseCell mboundView0;

    public CellTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root plus title_label. It must grow with any new slot added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes titleLabel, and 0 observable fields are registered with the base
        // class.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseCell) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root, so a
        // later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout. Any non-zero value makes hasPendingBindings
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the instance lock that executeBindings also takes, so the answer never
        // reflects a half-finished clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports true for every id and value, null included.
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
            // Copies and clears the flags inside the lock, which ends the pending state. Nothing
            // else is evaluated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
