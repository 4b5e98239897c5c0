/*
 * Concrete binding for the check box cell. mapBindings collects the root and the id-bearing views
 * into an array; slots 1 and 2 go to the superclass as title label and check box, and slot 0 is
 * kept as the root cell. No variables are bound, so all rebinding state is one dirty bit in
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings each touch under the
 * object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSettingWithCheckBoxBindingImpl extends CellSettingWithCheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings returns; slot 0 is the root, so
        // these start at 1 and decide the casts in the constructor.
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.check_button, 2);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithCheckBoxCell mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CellSettingWithCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSettingWithCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithCheckBoxCell) bindings[0];
        // Clearing the root cell's tag removes the layout's binding marker before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
            // Only bit 0x1 is ever set, so this is true from invalidateAll until executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the call returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means an invalidateAll that runs after this
            // point sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
