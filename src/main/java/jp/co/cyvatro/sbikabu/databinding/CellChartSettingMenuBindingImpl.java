/*
 * Connects the inflated chart setting menu cell to its single label: the table maps one id to slot
 * 1, mapBindings fills a two-slot array, and the root cell sits in slot 0. The dirty flag, guarded
 * by a lock on this, is the only binding state.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class CellChartSettingMenuBindingImpl extends CellChartSettingMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only nameLabel is mapped; a second id would need slot 2 and a larger count below.
        sViewsWithIds.put(R.id.name_label, 1);
    }

    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenuCell mboundView0;

    public CellChartSettingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root slot plus the one label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellChartSettingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (corelib.ui.SmartLabel) bindings[1]
        );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenuCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted and nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears pending work without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
