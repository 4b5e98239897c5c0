/*
 * Connects the inflated chart setting table cell to its gradient view and title label, which take
 * slots 1 and 2 of a three-slot array filled by mapBindings, with the root cell in slot 0. With no
 * variables, the only state is a dirty flag that starts as all ones, becomes 1 in the constructor
 * and drops to 0 in executeBindings.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellChartSettingMenuTableBindingImpl extends CellChartSettingMenuTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradientView, 1);
        sViewsWithIds.put(R.id.titleLabel, 2);
    }

    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingMenuTableCell mboundView0;

    public CellChartSettingMenuTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus gradientView and titleLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellChartSettingMenuTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes gradientView and slot 2 titleLabel, as the table assigns them.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientView) bindings[1]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingMenuTableCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the lock so the write cannot interleave with executeBindings reading
                // and clearing the flag.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No cases, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
