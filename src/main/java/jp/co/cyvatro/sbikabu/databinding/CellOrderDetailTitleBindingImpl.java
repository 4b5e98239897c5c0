/*
 * Builds the binding for cell_order_detail_title. The gradient view and title label are assigned
 * slots 1 and 2, and the root is typed as an OrderDetailTitleCell in slot 0. The public
 * constructor collects the views into a three-slot array, and the private one hands the labelled
 * slots to the parent. One dirty flag, set by invalidateAll and cleared by executeBindings, is the
 * only mutable state.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellOrderDetailTitleBindingImpl extends CellOrderDetailTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 1);
        sViewsWithIds.put(R.id.title_label, 2);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailTitleCell mboundView0;

    public CellOrderDetailTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, gradient view and title label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellOrderDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.OrderDetailTitleCell) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then ties this binding to that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a first pass.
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
            // Any set bit, such as the 0x1 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the result is true whatever the id.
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
            // Reads and resets the flags atomically; no view is changed during the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
