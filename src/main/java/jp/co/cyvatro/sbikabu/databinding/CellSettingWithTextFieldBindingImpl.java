/*
 * Concrete binding for the text field cell. mapBindings collects the root and two id-bearing views
 * into a three-slot array; slot 2 goes to the superclass as the text field, slot 1 as the title
 * label, and slot 0 is kept as the root cell. Without variables, rebinding is tracked by one dirty
 * bit in mDirtyFlags, set, tested and cleared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSettingWithTextFieldBindingImpl extends CellSettingWithTextFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are array slots from mapBindings; 0 is taken by the root, so they begin at 1.
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.text_field, 2);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CellSettingWithTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 3: the root, the title label and the text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSettingWithTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text field comes first because of the superclass parameter order, even though its
        // slot is 2.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartTextField) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithTextFieldCell) bindings[0];
        // Clears the root cell's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the dirty state and requests a rebind.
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
            // Only bit 0x1 is used, so any nonzero value means the rebind requested by
            // invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for any id.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means an invalidateAll that runs after this sets the bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
    }
}
