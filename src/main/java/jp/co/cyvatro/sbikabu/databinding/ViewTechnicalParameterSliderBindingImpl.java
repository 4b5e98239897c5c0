/*
 * Concrete binding for the slider layout, which declares no variables and no observed fields, so
 * there is nothing to copy into the views. The static sViewsWithIds table gives each view id a
 * slot in the array that mapBindings fills from the root view, and the private constructor casts
 * those slots into the base class fields. Dirty flags are guarded by this object's lock:
 * invalidateAll sets them and requests a rebind, hasPendingBindings reads them, and
 * executeBindings clears them.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;

public class ViewTechnicalParameterSliderBindingImpl extends ViewTechnicalParameterSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view, so the seven ids take slots 1 to 7 and the array at the
        // constructor has 8 entries; reordering here requires matching changes to the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_label_top, 1);
        sViewsWithIds.put(R.id.chart_setting_check_box, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.value_label, 4);
        sViewsWithIds.put(R.id.down_button, 5);
        sViewsWithIds.put(R.id.slider, 6);
        sViewsWithIds.put(R.id.up_button, 7);
    }

    public ViewTechnicalParameterSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and places each view whose id appears in
        // sViewsWithIds at its slot, with the root itself at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTechnicalParameterSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (KabuCheckBox) bindings[2]
            , (SmartConstraintLayout) bindings[0]
            , (GradientButton) bindings[5]
            , (Guideline) bindings[1]
            , (KabuSlider) bindings[6]
            , (SmartLabel) bindings[3]
            , (GradientButton) bindings[7]
            , (SmartLabel) bindings[4]
            );
        // The root view's tag is cleared, and setRootTag then tags the root with this binding.
        this.contentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, because the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, and again after each
            // invalidateAll.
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
        // The constructor registered zero local fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so a concurrent
            // invalidate is either seen here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
