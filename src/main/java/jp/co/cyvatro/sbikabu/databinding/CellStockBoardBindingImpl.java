/*
 * Concrete binding for the stock board cell. It locates fifteen views under a StockBoardCell root
 * once and hands them to the base class, and it has no variables or expressions to evaluate.
 * Construction runs mapBindings with the id-to-index table, clears the root's tag and schedules
 * one binding pass, and that pass only resets the dirty flags. setVariable stores nothing and
 * onFieldChange reports no changes, so the cell must set view contents directly through the public
 * fields.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockBoardBindingImpl extends CellStockBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 15 are assigned here. Index 0 is taken by the root cell, which comes from
        // the root view rather than from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ask_bg_view, 1);
        sViewsWithIds.put(R.id.ask_flush_view, 2);
        sViewsWithIds.put(R.id.ask_label, 3);
        sViewsWithIds.put(R.id.separator_left, 4);
        sViewsWithIds.put(R.id.center_left, 5);
        sViewsWithIds.put(R.id.price_bg_view, 6);
        sViewsWithIds.put(R.id.price_flush_view, 7);
        sViewsWithIds.put(R.id.price_label, 8);
        sViewsWithIds.put(R.id.center_right, 9);
        sViewsWithIds.put(R.id.separator_right, 10);
        sViewsWithIds.put(R.id.bid_bg_view, 11);
        sViewsWithIds.put(R.id.bid_flush_view, 12);
        sViewsWithIds.put(R.id.bid_label, 13);
        sViewsWithIds.put(R.id.top_dash_line_view, 14);
        sViewsWithIds.put(R.id.bottom_dash_line_view, 15);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardCell mboundView0;

    public CellStockBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CellStockBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings are passed in the parent constructor's parameter order, not in index order.
        // For example, bindings[11] (the bid background) comes fourth, right after the three ask
        // views.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[1]
            , (android.view.View) bindings[2]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[11]
            , (android.view.View) bindings[12]
            , (corelib.ui.SmartLabel) bindings[13]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[6]
            , (android.view.View) bindings[7]
            , (corelib.ui.SmartLabel) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView) bindings[14]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardCell) bindings[0];
        // Clears the root's binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings returns true until
        // that pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // Clearing the flags under the lock is the whole pass; nothing in this layout is
            // computed from data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
