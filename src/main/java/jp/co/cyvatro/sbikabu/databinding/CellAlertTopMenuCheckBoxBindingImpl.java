/*
 * Binds the alert top-menu check-box cell, whose root is an AlertTopMenuCheckBoxCell. The static
 * table assigns the title label and the check box to array slots that mapBindings fills from the
 * view tree. The private constructor hands those views to the parent binding, and construction
 * ends by marking everything dirty and scheduling a rebind. No variables or observable fields take
 * part: setVariable reports any id as set while storing nothing, and executeBindings only takes
 * and clears the dirty flags.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellAlertTopMenuCheckBoxBindingImpl extends CellAlertTopMenuCheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: title_label fills slot 1
        // as a SmartLabel, and check_box fills slot 2 as a KabuCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuCheckBoxCell mboundView0;

    public CellAlertTopMenuCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellAlertTopMenuCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuCheckBoxCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag; setting it replaces the all-ones start value,
                // and hasPendingBindings stays true until executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
