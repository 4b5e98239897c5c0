/*
 * Concrete binding for fragment_stock_board. It finds the layout's views by id in one walk of the
 * inflated tree and passes them to the abstract parent. A single dirty-flag word, guarded by the
 * instance lock, records whether a rebind is pending. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings later clears it. No binding expression reads the controller, so a
 * rebind changes no view and the controller is only stored.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStockBoardBindingImpl extends FragmentStockBoardBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root FrameLayout, so the 23 ids use slots 1 to 23 and the array needs 24 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.stock_board_row_1, 1);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.high_label, 2);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.open_label, 3);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.volume_label, 4);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.stock_board_row_2, 5);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.low_label, 6);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.close_label, 7);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.turn_over_label, 8);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.stock_board_row_3, 9);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.center_left_1, 10);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.separator_left_1, 11);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.center_right_1, 12);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.separator_right_1, 13);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.stock_board_rocw_4, 14);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.center_left_2, 15);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.imp_ask_label, 16);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.separator_left_2, 17);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.center_right_2, 18);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.separator_right_2, 19);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.imp_bid_label, 20);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.table_view, 21);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.table_highlight_view, 22);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.indicator_view, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStockBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns the 24-slot array; the private constructor then
        // reads each view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStockBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot from sViewsWithIds with the parent parameter in the same
        // position. For example, slot 10 holds center_left_1 and becomes centerLeft1. A view whose
        // class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[16]
            , (corelib.ui.SmartLabel) bindings[20]
            , (corelib.ui.SmartFrameLayout) bindings[23]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[22]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[21]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        // The root is kept in a private field because the parent exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout tag the views were found by; setRootTag then
        // records this binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x2
        // so a first binding pass is still scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so setting and clearing the
        // flags cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the framework to run executeBindings later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts. A value of another type for that id
        // fails on the cast. Any other id leaves the state unchanged and returns false.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // updates no views.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are zero observed fields, so no change notices arrive;
        // returning false means none of them triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so an invalidateAll that
            // races with them is either covered by this pass or leaves a fresh nonzero value for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
