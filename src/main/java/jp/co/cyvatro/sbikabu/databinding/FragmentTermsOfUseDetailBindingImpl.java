/*
 * Binds the terms-of-use detail layout to its controller. The constructor maps the inflated
 * hierarchy into a five-slot array, hands the typed views to the abstract parent and schedules a
 * first rebind. setController, or setVariable with id 1, stores the controller, sets dirty bit 0x1
 * and requests a rebind. executeBindings then copies and clears the flags under the lock. If bit
 * 0x1 or 0x2 is set, it points the cancel button's click listener at the controller. One reused
 * OnClickListenerImpl forwards each click to actionCancelButton.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentTermsOfUseDetailBindingImpl extends FragmentTermsOfUseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root frame and slot 1 the
        // cancel button; both are filled from their tags, not from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.content_text_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionCancelButtonAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTermsOfUseDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartTextView) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
            , (corelib.ui.SmartFrameLayout) bindings[4]
            );
        // Clears the tag used to find the button during mapping.
        this.buttonCancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It falls inside the 0x3 mask in executeBindings,
                // so the listener is rebound even before any controller is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller. Any other id is ignored and reported as not set.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // ORed in so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during binding sets fresh bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl controllerActionCancelButton = null;
        jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController controller = mController;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null controller leaves the listener null, which removes the button's click
                // handling. Example: setController(null) sets 0x1; 0x1 & 0x3 is nonzero, so
                // setOnClickListener(null) runs.
                if (controller != null) {
                    // read controller::actionCancelButton
                    controllerActionCancelButton = ((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonCancel.setOnClickListener(controllerActionCancelButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController value) {
            this.value = value;
            // Returns null for a null controller so no listener is installed. Otherwise the same
            // instance is reused, with its target swapped.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a null value never yields an installed listener.
            this.value.actionCancelButton(arg0);
        }
    }
}
