/*
 * Concrete tooltip binding: it locates the root SmartFrameLayout and the four tooltip views, and
 * binds no variables or expressions. The constructor maps a 5-slot array, with slot 0 the root and
 * slots 1 to 4 from the id table. It then clears the root's tag and calls invalidateAll.
 * executeBindings only takes and clears the dirty bits, so a rebind changes no view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBoardOrderTooltipBindingImpl extends ViewBoardOrderTooltipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers match the casts in the constructor: the background is 1, the title 2,
        // the message 3 and the complete label 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.dialog_bg_view, 1);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.title_label, 2);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.message_label, 3);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.complete_label, 4);
    }
    // views
    @NonNull
    private final corelib.ui.SmartFrameLayout boundView0;

    public ViewBoardOrderTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBoardOrderTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[1]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.boundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means invalidate all; it keeps hasPendingBindings true until
                // executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared here, so the value is ignored whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no bound expressions, clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
