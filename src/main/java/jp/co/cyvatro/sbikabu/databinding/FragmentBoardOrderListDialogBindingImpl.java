/*
 * Connects the list dialog layout to its binding by mapping eight views from the root. It passes
 * seven named views to the parent and keeps the outer SmartFrameLayout privately. It binds no
 * expressions: setController only stores the controller, and executeBindings only clears the dirty
 * flags, so no view is updated from the controller here.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogViewController;

public class FragmentBoardOrderListDialogBindingImpl extends FragmentBoardOrderListDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the bindings array; slot 0, the SmartFrameLayout, has no id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_view, 1);
        sViewsWithIds.put(R.id.guide_first, 2);
        sViewsWithIds.put(R.id.guide_second, 3);
        sViewsWithIds.put(R.id.guide_third, 4);
        sViewsWithIds.put(R.id.guide_horizontal_center, 5);
        sViewsWithIds.put(R.id.trade_name_label, 6);
        sViewsWithIds.put(R.id.table_view, 7);
    }
    // views
    @NonNull
    private final corelib.ui.SmartFrameLayout mboundView0;

    /**
     * Maps 8 slots (indices 0 to 7) from the root, then forwards the array to the private
     * constructor.
     */
    public FragmentBoardOrderListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBoardOrderListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order: guideHorizontalCenter is slot 5 and is passed
        // before guideSecond and guideThird, which are slots 3 and 4.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[7]
            , (corelib.ui.SmartLabel) bindings[6]
            );
        this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a pass; because executeBindings only clears the flags, that
        // pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 1 is accepted, and it routes to setController with an unchecked cast; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((BoardOrderListDialogViewController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the controller without setting a dirty bit, notifying or requesting a rebind, since
     * executeBindings reads nothing from it.
     */
    public void setController(@Nullable BoardOrderListDialogViewController Controller) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
        flag mapping end*/
}
