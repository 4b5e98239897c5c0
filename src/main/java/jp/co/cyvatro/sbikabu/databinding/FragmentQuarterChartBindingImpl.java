/*
 * Concrete binding for fragment_quarter_chart. A static table maps each child view id to a slot,
 * the library fills a seven-slot array from the inflated tree, and the constructor passes the
 * slots to the superclass fields. A long of dirty flags, guarded by synchronizing on the binding,
 * records whether a rebind is pending. invalidateAll sets the flags and executeBindings clears
 * them. The controller is stored, but no view here is written from it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentQuarterChartBindingImpl extends FragmentQuarterChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so child slots start at 1. Six children plus the root
        // give the seven entries requested from mapBindings.
        sViewsWithIds.put(R.id.center_horizontal, 1);
        sViewsWithIds.put(R.id.left_top_chart, 2);
        sViewsWithIds.put(R.id.right_top_chart, 3);
        sViewsWithIds.put(R.id.left_bottom_chart, 4);
        sViewsWithIds.put(R.id.right_bottom_chart, 5);
        sViewsWithIds.put(R.id.minute_disabled_label, 6);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuarterChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the highest slot in sViewsWithIds plus one, or the casts in the
        // next constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuarterChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared view type. For example, slot 4 (left_bottom_chart)
        // becomes leftBottomChart. A type that does not match throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[2]
            , (corelib.ui.SmartLabel) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[3]
            );
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        // Clears the tag used to locate the root layout so the tag is free for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the all-ones starting value. Any nonzero value still
                // reports a pending rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Once executeBindings zeroes the flags, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id leaves the binding unchanged and
        // returns false, while a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.chart.QuarterChartViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.QuarterChartViewController Controller) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so views stay
        // as they are.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that invalidateAll uses, so an
        // invalidation either lands before the reset or sets the flags again after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
