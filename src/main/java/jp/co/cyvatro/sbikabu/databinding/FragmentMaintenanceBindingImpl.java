/*
 * Connects the maintenance layout to a MaintenanceViewController. The only bound action is a
 * GradientButton click that is forwarded to actionCloseButton. The view tree is mapped into six
 * slots: the four id-mapped views go to the superclass, and the root and the button are kept here.
 * setController sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both and
 * installs or removes the single listener.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.MaintenanceViewController;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.sub_title_label, 3);
        sViewsWithIds.put(R.id.content_text_view, 4);
        sViewsWithIds.put(R.id.indicator_view, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The close button and the only view that gets a listener. It is held here because the
     * superclass does not declare it.
     */
    @NonNull
    private final GradientButton mboundView1;

    private OnClickListenerImpl actionCloseButtonListener;

    public FragmentMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indices 0 through 5, which matches the highest slot 5 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartTextView) bindings[4]
            , (HeaderView) bindings[2]
            , (FrameLayout) bindings[5]
            , (SmartLabel) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures a first bind even if no controller is ever set. In that case the button ends up
        // with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with 0x2, which still passes the 0x3 mask in
                // executeBindings.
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
        // Only id 1 is accepted, as a MaintenanceViewController; any other id returns false.
        if (1 == variableId) {
            setController((MaintenanceViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next bind sets a null listener on the button. The controller is stored
     * before the dirty bit is set, so the scheduled bind reads the new value.
     */
    public void setController(@Nullable MaintenanceViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear under the lock, so a change made during binding schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaintenanceViewController controller = mController;
        View.OnClickListener controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    if(controller != null) {
                            // The single listener object is reused across binds; setValue only
                            // swaps its controller.
                            controllerActionCloseButtonAndroidViewViewOnClickListener = (((actionCloseButtonListener == null) ? (actionCloseButtonListener = new OnClickListenerImpl()) : actionCloseButtonListener).setValue(controller));
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MaintenanceViewController value;
        /**
         * A null controller returns null, so no listener is installed, and onClick never runs with
         * a null value.
         */
        public OnClickListenerImpl setValue(MaintenanceViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.actionCloseButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
