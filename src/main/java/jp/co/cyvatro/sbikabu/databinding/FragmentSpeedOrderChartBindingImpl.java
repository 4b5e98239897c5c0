/*
 * Ties the speed order chart layout's root ConstraintLayout, chart scroll frame and ptsLabel into
 * the chart binding, and tracks only whether a pass is pending. There are no variables or observed
 * fields, so executeBindings just clears the dirty flags and the views are never updated from
 * data.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSpeedOrderChartBindingImpl extends FragmentSpeedOrderChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the chart_scroll_frame view and slot 2 the pts_label view; slot 0 is the
        // root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.chart_scroll_frame, 1);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.pts_label, 2);
    }
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSpeedOrderChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedOrderChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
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
        // Returns true for every variable id and discards the value; no field is written.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and no
        // change here triggers a rebind.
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
}
