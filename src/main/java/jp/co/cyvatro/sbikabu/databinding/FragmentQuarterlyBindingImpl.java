/*
 * Concrete binding for fragment_quarterly. It finds the segment control and both frames by id,
 * then forwards them to the superclass. A synchronized long of dirty flags tracks pending rebinds:
 * the constructor's invalidateAll sets it and executeBindings clears it. Setting the controller
 * only stores the reference, and no view here takes a value from it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentQuarterlyBindingImpl extends FragmentQuarterlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1 because slot 0 holds the root LinearLayout. Three children plus the
        // root make the four entries requested below.
        sViewsWithIds.put(R.id.main_segment, 1);
        sViewsWithIds.put(R.id.web_frame_view, 2);
        sViewsWithIds.put(R.id.indicator_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuarterlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must be the highest slot number plus one, so a new id entry above 3 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuarterlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by id, not by position. For example, slot 3 (indicator_view) becomes
        // indicatorView, the first constructor argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (corelib.ui.SegmentButtons) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root so it is free for other uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root so bind on the same view finds it.
        setRootTag(root);
        // Called only after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value. The flags stay nonzero until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit set. After executeBindings this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is known. Other ids return false and change nothing, and a wrongly typed value
        // throws ClassCastException.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.stock_info.quarterly.QuarterlyViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.stock_info.quarterly.QuarterlyViewController Controller) {
        // Stores the reference only. No flag is set and no rebind is scheduled.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under the same lock as invalidateAll, so a concurrent
        // invalidation is never erased by a stale reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
