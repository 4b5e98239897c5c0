/*
 * Concrete binding for the corporate notification cell. sViewsWithIds is null, so mapBindings
 * fills a one-slot array holding only the root cell. With no variables, the only state is a dirty
 * bit in mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it, each under the object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSettingWithCorporateNotificationBindingImpl extends CellSettingWithCorporateNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithCorporateNotificationCell mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CellSettingWithCorporateNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 1 because only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellSettingWithCorporateNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithCorporateNotificationCell) bindings[0];
        // Drops the layout's tag from the root cell before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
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
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a change never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock lets a later invalidateAll set the bit again without being
            // lost.
            mDirtyFlags = 0;
        }
    }
}
