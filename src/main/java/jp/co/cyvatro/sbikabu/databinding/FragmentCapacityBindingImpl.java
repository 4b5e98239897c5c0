/*
 * Implements the capacity binding. The constructor puts the root LinearLayout, the margin call
 * button, the table and the progress indicator into four slots and schedules a first bind. Only
 * the margin call button is wired: setController marks a dirty bit, and the later binding pass
 * attaches a listener that forwards its clicks to actionMarginCallButton, or removes the listener
 * when the controller is null. The dirty mask is shared between the setters and the binding pass
 * and is read or written only under the object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityViewController;

public class FragmentCapacityBindingImpl extends FragmentCapacityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table and the indicator are found by id into slots 2 and 3; the constructor casts
        // must use the same indices.
        sViewsWithIds.put(R.id.table, 2);
        sViewsWithIds.put(R.id.indicatorView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl marginCallButtonClickListener;

    public FragmentCapacityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the margin call button, 2 the table and 3 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCapacityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: indicator (3),
        // button (1), table (2).
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]
            );
        // Removes the binding tag that mapBindings used to locate the button.
        this.marginCallButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; for example, flags 0x1 become 0x2, which still falls
                // inside the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false; id 1 must carry a CapacityViewController or the cast throws.
        if (1 == variableId) {
            setController((CapacityViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable CapacityViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change now; the listener is swapped only in the later
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, updates made during this pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        CapacityViewController controller = mController;

        OnClickListenerImpl contollerActionMarginCallButtonAndroidViewViewAndroidViewViewNull = null;

        // For example, flags 0x1 with a controller give a listener; with a null controller the
        // local stays null and the button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0 && controller != null) {

                // read controller::actionMarginCallButton(view)
            contollerActionMarginCallButtonAndroidViewViewAndroidViewViewNull = (((marginCallButtonClickListener == null) ? (marginCallButtonClickListener = new OnClickListenerImpl()) : marginCallButtonClickListener).setValue(controller));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.marginCallButton.setOnClickListener(contollerActionMarginCallButtonAndroidViewViewAndroidViewViewNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CapacityViewController value;
        public OnClickListenerImpl setValue(CapacityViewController value) {
            this.value = value;
            // The null return keeps a listener with no target off the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMarginCallButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
