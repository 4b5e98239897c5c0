/*
 * Supplies the concrete edit cell binding. A static map gives slots 1 to 6 to the view ids,
 * mapBindings fills a 7-entry array with the root at slot 0, and the private constructor passes
 * all seven views to CellSecListEditBinding. No variables or observables exist, so one dirty flag
 * is the only binding state. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings resets it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSecListEditBindingImpl extends CellSecListEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root container.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.sec_name_label, 2);
        sViewsWithIds.put(R.id.market_view, 3);
        sViewsWithIds.put(R.id.market_name_label, 4);
        sViewsWithIds.put(R.id.market_name_button, 5);
        sViewsWithIds.put(R.id.sort_edit, 6);
    }

    public CellSecListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSecListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order. Slot 0 becomes
        // cellContainer, then slots 1, 5, 4, 3, 2 and 6 fill the other fields.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartConstraintLayout) bindings[0]
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[5]
            , (corelib.ui.SmartLabel) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (corelib.ui.SmartLabel) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // cellContainer is the root here, so its tag is cleared before setRootTag records this
        // binding on the same view.
        this.cellContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so a first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1 instead of adding a bit, since one bit covers the
                // whole layout.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically with respect to invalidateAll. After this,
        // hasPendingBindings returns false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
