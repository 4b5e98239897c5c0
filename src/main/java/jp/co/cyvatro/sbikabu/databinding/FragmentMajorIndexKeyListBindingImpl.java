/*
 * Binding for the key-list fragment that connects the cancel and complete buttons to the
 * controller's actionCancelButton and actionOkButton handlers. The constructor maps six views into
 * slots: the root goes to 0, the two buttons go to 1 and 2 and are found by tag, and the rest are
 * found by id. It then requests a full rebind. setController raises dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags and, when either bit is set, installs
 * the two listeners. Each listener object is created once and then reused, with its target
 * switched to the current controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMajorIndexKeyListBindingImpl extends FragmentMajorIndexKeyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header, table and footer are mapped by id to slots 3 to 5. Slots 1 and 2 are filled
        // from view tags, which is why those tags are cleared after mapping.
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.table_view, 4);
        sViewsWithIds.put(R.id.footer_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mControllerActionCancelButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerActionOkButtonAndroidViewViewOnClickListener;

    public FragmentMajorIndexKeyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMajorIndexKeyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the footer (slot 5)
        // is passed before the header (slot 3).
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.DraggableRecyclerView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.completeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings tests mask 0x3, so this bit
                // alone makes it set the listeners, even when no controller is present.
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
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 records the controller change. The lock keeps this update from interleaving
            // with executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable maps to the controller, so observers of
        // the binding learn that the controller changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController controller = mController;
        OnClickListenerImpl controllerActionCancelButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionOkButtonAndroidViewViewOnClickListener = null;
        // Worked example: after construction the flags are 0x2, and setController makes them 0x3.
        // Since 0x3 & 0x3 is nonzero, both listeners are set. A later pass that starts with flags
        // 0 leaves the buttons untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller both locals stay null, so the buttons' click listeners are
            // cleared.
            if (controller != null) {
                // read controller::actionCancelButton
                if (mControllerActionCancelButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached instance itself, so binding a new controller swaps
                // the target without allocating a new listener.
                controllerActionCancelButtonAndroidViewViewOnClickListener = mControllerActionCancelButtonAndroidViewViewOnClickListener.setValue(controller);
                // read controller::actionOkButton
                if (mControllerActionOkButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionOkButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerActionOkButtonAndroidViewViewOnClickListener = mControllerActionOkButtonAndroidViewViewOnClickListener.setValue(controller);
            }
            this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
            this.completeButton.setOnClickListener(controllerActionOkButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController value) {
            this.value = value;
            // Returning null for a null controller lets the result go straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the controller given by the last setValue.
            value.actionCancelButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.market.index.filter.MajorIndexKeyListViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same forwarding applies here, but to actionOkButton; this instance is attached
            // to completeButton.
            value.actionOkButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
