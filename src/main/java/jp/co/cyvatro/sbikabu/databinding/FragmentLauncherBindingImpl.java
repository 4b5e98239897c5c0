/*
 * Builds the launcher binding from a root view. mapBindings collects the root and the four
 * id-bearing views into an array, the base class receives them, and the binding marks itself
 * dirty. With no variables or observed fields, setVariable stores nothing and executeBindings only
 * clears the dirty flags. mDirtyFlags is the one piece of shared state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it, each under the object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class FragmentLauncherBindingImpl extends FragmentLauncherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 5 slots for 4 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.auto_login_label, 2);
        sViewsWithIds.put(R.id.copyright, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the base constructor runs, so its result is computed
        // inside this delegating call and passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartLabel) bindings[2]
            , (SmartLabel) bindings[3]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root, so
        // looking up the binding from the view later returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the first rebind pass would not be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here. Assigning it replaces any earlier value, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. That includes the all-ones initial value,
            // which is set before the constructor's invalidateAll runs.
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
        synchronized(this) {
            // Reading and clearing happen in one locked step, so an invalidateAll that comes in
            // afterwards sets the flag again and is not lost. The copy is not used, because there
            // are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
