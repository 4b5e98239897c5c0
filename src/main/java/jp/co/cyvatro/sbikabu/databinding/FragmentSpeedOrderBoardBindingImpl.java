/*
 * Connects the speed order board layout's root ConstraintLayout, market title label and table view
 * to the base binding class, and tracks whether a binding pass is pending. The constructor maps
 * the inflated view tree into a three-slot array and hands slots 1 and 2 to the superclass. It
 * then marks the binding dirty. A controller can be stored through setVariable or setController,
 * but executeBindings only clears the dirty flags and pushes nothing to the views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSpeedOrderBoardBindingImpl extends FragmentSpeedOrderBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to their slot in the bindings array; slot 0 holds the root view and is
        // not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.market_title_label, 1);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.table_view, 2);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSpeedOrderBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedOrderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single invalidate bit instead of adding it to them.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the controller and any other id returns false; a value of the wrong type for id
        // 1 throws ClassCastException from the cast.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController Controller) {
        // Only stores the controller in the inherited mController field: no dirty bit is set, no
        // rebind is requested, and executeBindings never reads it.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so a bit set by another thread after the
            // reset is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
