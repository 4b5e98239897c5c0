/*
 * Supplies the concrete selection dialog cell binding. A single-entry id map puts the title label
 * in slot 1, mapBindings fills a 2-entry array with the root in slot 0, and the constructor passes
 * the label up and keeps the root as a SelectionDialogCell. No variables are bound, so a dirty
 * flag alone drives invalidateAll, hasPendingBindings and executeBindings.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSelectionDialogBindingImpl extends CellSelectionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title label takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.title_label, 1);
    }
    /**
     * The root cast to SelectionDialogCell, held here because the superclass declares no field for
     * it.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogCell mboundView0;

    public CellSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the title label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.common.selection_dialog.SelectionDialogCell) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty, and requestRebind schedules the pass that
                // clears it.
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
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock used by invalidateAll. With no expressions,
        // the only effect is that hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
