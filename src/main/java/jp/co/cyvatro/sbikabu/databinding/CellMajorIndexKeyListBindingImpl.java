/*
 * Holds direct references to the checkbox, name label and sort image of a list cell whose root is
 * a SmartConstraintLayout, and keeps one dirty-flag word for rebinding. The public constructor
 * maps the inflated tree into a four-slot array, and the private constructor casts each slot into
 * the parent's fields. No variables exist here, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellMajorIndexKeyListBindingImpl extends CellMajorIndexKeyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3, which is why mapBindings is
        // asked for an array of 4.
        sViewsWithIds.put(R.id.display_checkbox, 1);
        sViewsWithIds.put(R.id.name_label, 2);
        sViewsWithIds.put(R.id.sort_edit, 3);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout rootView;

    public CellMajorIndexKeyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellMajorIndexKeyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootView = (corelib.ui.SmartConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped, then setRootTag records this binding on
        // the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because the constructor
            // ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id is reported as set.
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
            // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
            // made at the same time is not lost; no view is then updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
