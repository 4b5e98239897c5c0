/*
 * Binds the board margin position cell, whose root is a BoardMarginPositionCell, by locating its
 * seven labels through the static id table and passing them to the parent binding. Construction
 * marks the binding dirty and schedules a rebind. With no variables or observable fields there is
 * nothing to apply: executeBindings takes and clears the flags, and setVariable accepts any id
 * without storing it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellBoardMarginPositionBindingImpl extends CellBoardMarginPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 each hold one SmartLabel; the indices here must agree with those read in
        // the private constructor.
        sViewsWithIds.put(R.id.stock_name_label, 1);
        sViewsWithIds.put(R.id.security_label, 2);
        sViewsWithIds.put(R.id.limit_label, 3);
        sViewsWithIds.put(R.id.present_value_label, 4);
        sViewsWithIds.put(R.id.positionCount_label, 5);
        sViewsWithIds.put(R.id.upl_label, 6);
        sViewsWithIds.put(R.id.upl_percentage_label, 7);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionCell mboundView0;

    public CellBoardMarginPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven labels at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellBoardMarginPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent's parameter order: limit 3, positionCount 5, presentValue 4,
        // security 2, stockName 1, upl 6, uplPercentage 7.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[7]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionCell) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root's binding
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; hasPendingBindings reports true from this point until
                // executeBindings zeroes it.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
