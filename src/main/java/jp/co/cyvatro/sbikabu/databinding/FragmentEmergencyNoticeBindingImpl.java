/*
 * Binds the emergency notice layout so that tapping its gradient button calls the controller's
 * close action. The constructor maps the layout's views into slots, then marks the binding dirty
 * so a first pass runs. Setting a controller marks a dirty flag and asks for a rebind. The later
 * binding pass takes and clears the flags, then sets a listener on the button that forwards clicks
 * to the controller. The listener object is created once and reused.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentEmergencyNoticeBindingImpl extends FragmentEmergencyNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views that have ids but no binding expressions: oisho_title goes to slot 2 and
        // message_text_view to slot 3 of the four-slot bindings array read by the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oisho_title, 2);
        sViewsWithIds.put(R.id.message_text_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionCloseAndroidViewViewOnClickListener;

    public FragmentEmergencyNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, holding slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartTextView) bindings[3]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once each view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2, so the first binding pass
        // sets the button listener even before any controller is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: it replaces any pending flags, and 0x2 lies inside the
                // 0x3 mask that executeBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is known, and a value of another type fails the cast in
        // setController's call with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Flag 0x1 lets executeBindings rebuild the click listener from the new controller.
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
        // The flags are read and cleared under the lock, so a change made while bindings run sets
        // new flags for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController controller = mController;
        android.view.View.OnClickListener controllerActionCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller the listener stays null, so the button's click listener
                // is removed rather than left pointing at an old controller.
                if (controller != null) {
                    // read controller::actionClose
                    controllerActionCloseAndroidViewViewOnClickListener = (((mControllerActionCloseAndroidViewViewOnClickListener == null) ? (mControllerActionCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same 0x3 test as above, so the listener computed above is applied whenever
            // either flag was set.
            this.mboundView1.setOnClickListener(controllerActionCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController value) {
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the controller, and relies on setValue having stored a
            // non-null controller.
            this.value.actionClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
