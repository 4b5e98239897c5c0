/*
 * Concrete binding for cell_major_index with a MajorIndexCell root. Construction maps 15 slots by
 * id, hands slots 1 to 14 to the parent, stores the root from slot 0, moves the binding tag onto
 * the root and schedules a rebind. After that the binding only tracks a dirty flag guarded by
 * synchronized blocks; it has no variables and observes no fields.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.market.index.MajorIndexCell;

public class CellMajorIndexBindingImpl extends CellMajorIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide the indexes the constructor reads; for instance
        // R.id.cell_center maps to 13, which becomes cellCenter, the first view argument passed
        // up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.names_left, 1);
        sViewsWithIds.put(R.id.flag_top, 2);
        sViewsWithIds.put(R.id.flag_bottom, 3);
        sViewsWithIds.put(R.id.name_left, 4);
        sViewsWithIds.put(R.id.flag_image, 5);
        sViewsWithIds.put(R.id.name_label, 6);
        sViewsWithIds.put(R.id.names_right, 7);
        sViewsWithIds.put(R.id.price_label, 8);
        sViewsWithIds.put(R.id.time_label, 9);
        sViewsWithIds.put(R.id.up_down_image_view, 10);
        sViewsWithIds.put(R.id.change_label, 11);
        sViewsWithIds.put(R.id.change_percentage_label, 12);
        sViewsWithIds.put(R.id.cell_center, 13);
        sViewsWithIds.put(R.id.price_bottom, 14);
    }
    // views
    @NonNull
    private final MajorIndexCell mboundView0;
    // bindings still waiting to be executed
    private long mDirtyFlags = -1L;

    public CellMajorIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root slot 0 plus the 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellMajorIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (corelib.ui.SmartLabel) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartImageView) bindings[10]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.market.index.MajorIndexCell) bindings[0];
        // Drops the tag left on the root from mapping; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to a thread that later reads it in
        // hasPendingBindings or executeBindings.
        synchronized(this) {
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
        // Any variable id is accepted and ignored; the result is true for all.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, consistent with the 0 local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a concurrent invalidateAll either
        // lands before and is cleared, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
