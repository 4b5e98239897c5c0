/*
 * Concrete binding for the suggestion popover. It maps four views from the layout, passes the
 * three that have IDs to the parent and keeps the root. Its binding pass has no variables or
 * listeners to apply, so the dirty flag only tracks whether the pending pass has run yet.
 * executeBindings just clears that flag.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentSuggestPopoverBindingImpl extends FragmentSuggestPopoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs fill slots 1 to 3; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.center_guide_view, 1);
        sViewsWithIds.put(R.id.suggest_dialog_view, 2);
        sViewsWithIds.put(R.id.suggest_table_view, 3);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;

    public FragmentSuggestPopoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views that have IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestPopoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartFrameLayout) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
            );
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only one bit, and 0x1 stands for a full rebind.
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
        // With no layout variables, both arguments are ignored and true is returned for any id.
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
        // Reading and clearing the flag under the lock is all this pass does; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
