/*
 * Connects the board order slider cell layout to typed view fields. The static table gives six
 * view IDs the slots 1 to 6 of the array that mapBindings fills, and slot 0 holds the root cell.
 * The private constructor casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so the dirty-flag methods only record whether a rebind is due. invalidateAll
 * sets bit 0, requestRebind schedules executeBindings, and executeBindings clears the flags
 * without touching any view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellBoardOrderSettingSliderBindingImpl extends CellBoardOrderSettingSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array built by mapBindings, and every slot number must stay
        // below the array size 7 passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_reduce_button, 1);
        sViewsWithIds.put(R.id.slider_area, 2);
        sViewsWithIds.put(R.id.time_label, 3);
        sViewsWithIds.put(R.id.time_slider, 4);
        sViewsWithIds.put(R.id.time_increase_button, 5);
        sViewsWithIds.put(R.id.slider_title_label, 6);
    }

    public CellBoardOrderSettingSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six mapped IDs; sIncludes is null because no other
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellBoardOrderSettingSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 (slider_area) goes
        // first and slot 0, the root cell, goes last as topLayout. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (corelib.ui.SmartLabel) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[5]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuSlider) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingSliderCell) bindings[0]
            );
        this.topLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit before this body ran; this call narrows the
        // flags to 0x1, the only bit in use, and schedules the first rebind.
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
        // The lock stops a concurrent invalidateAll from setting a flag between the read and the
        // reset. Afterwards hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
