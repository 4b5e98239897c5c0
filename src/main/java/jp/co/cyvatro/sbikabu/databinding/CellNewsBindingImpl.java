/*
 * Concrete binding for a news cell. It resolves nine view slots, passes eight of them to the
 * parent's fields and keeps slot 0 as the NewsCell root. With no variables or expressions, a
 * binding pass only clears the dirty flags. hasPendingBindings therefore turns false after the
 * first pass, which the constructor schedules.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellNewsBindingImpl extends CellNewsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs map to slots 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.time_left, 1);
        sViewsWithIds.put(R.id.date_label, 2);
        sViewsWithIds.put(R.id.time_label, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.news_title_label, 5);
        sViewsWithIds.put(R.id.arrow_right, 6);
        sViewsWithIds.put(R.id.right_guide, 7);
        sViewsWithIds.put(R.id.cell_center, 8);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.news.NewsCell rootCell;

    public CellNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order; for example, slot 6 (arrow_right)
        // comes first and slot 1 (time_left) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[4]
            , (corelib.ui.SmartLabel) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The root must be a NewsCell for this cast. Its plain tag is then cleared, and setRootTag
        // links the root to this binding.
        this.rootCell = (jp.co.cyvatro.sbikabu.view.news.NewsCell) bindings[0];
        this.rootCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout; setting it asks for a pass without tracking
                // any variable.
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
        // No variables exist; every ID is reported as set regardless.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all the pass does, and it leaves
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
