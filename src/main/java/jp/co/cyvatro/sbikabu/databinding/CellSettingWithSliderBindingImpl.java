/*
 * Concrete binding for the slider cell. mapBindings fills a seven-slot array: slot 0 is the root
 * and slots 1 to 6 are the views listed in sViewsWithIds. The constructor hands them to the
 * superclass in parameter order. There are no variables or observed fields, so rebinding reduces
 * to one dirty bit that invalidateAll sets, hasPendingBindings tests and executeBindings clears,
 * each under the object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSettingWithSliderBindingImpl extends CellSettingWithSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide the casts below: for example slot 5 becomes the KabuSlider, and
        // slots 2 and 6 become the down and up buttons.
        sViewsWithIds.put(R.id.slider_title_label, 1);
        sViewsWithIds.put(R.id.down_button, 2);
        sViewsWithIds.put(R.id.slider_area, 3);
        sViewsWithIds.put(R.id.value_label, 4);
        sViewsWithIds.put(R.id.slider, 5);
        sViewsWithIds.put(R.id.up_button, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public CellSettingWithSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root plus the six views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSettingWithSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the second
        // argument is bindings[5], the slider, and topLayout is bindings[0].
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuSlider) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (corelib.ui.SmartLabel) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithSliderCell) bindings[0]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[6]
            , (corelib.ui.SmartLabel) bindings[4]
            );
        // The root is reached through the inherited topLayout field; its tag is cleared before
        // setRootTag stores this binding on it.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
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
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call returns true for every id.
        return true;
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
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost.
            mDirtyFlags = 0;
        }
    }
}
