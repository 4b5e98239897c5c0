/*
 * Binds the order-reception fragment layout to an OrderReceptionViewController and routes clicks
 * on the left button and the order button to the controller's actionLeftButton and
 * actionRightButton. The public constructor fills an eight-slot view array through mapBindings,
 * passes the typed views to the superclass, then invalidates so a first binding pass runs.
 * setController, or setVariable with id 1, stores the controller and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, reattaches both listeners. Each listener object is created once and reused,
 * with only its controller reference replaced.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentOrderReceptionBindingImpl extends FragmentOrderReceptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 3 to 7 of the bindings array. Slot 0 (the root) and slots 1 and
        // 2 (the two buttons) are not listed, so mapBindings fills them through their binding tags
        // instead.
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.order_title_label, 4);
        sViewsWithIds.put(R.id.top_message_label, 5);
        sViewsWithIds.put(R.id.table_view, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
    }
    // views
    @NonNull
    private final corelib.ui.SmartFrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionLeftButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionRightButtonAndroidViewViewOnClickListener;

    public FragmentOrderReceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root in slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[6]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[5]
            );
        // The binding tags were only needed to find these views during mapping, and the references
        // are now held in fields.
        this.leftButton.setTag(null);
        this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        setRootTag(root);
        // Without this, no pass would run until a controller is set, and the buttons would stay
        // without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every binding reruns anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so the dirty flags alone decide whether bindings are
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller property, the same id passed to notifyPropertyChanged below. Any
        // other id returns false so the caller knows the value was not taken.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 records that the controller changed. ORing keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 1 learn of the new controller before the rebind is
        // scheduled.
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
            // The flags are snapshotted and cleared under the same lock the setters use. A change
            // that arrives during the pass therefore sets a fresh bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController controller = mController;
        android.view.View.OnClickListener controllerActionLeftButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionRightButtonAndroidViewViewOnClickListener = null;

        // 0x3 covers both a controller change (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null controller both listener variables stay null, so the buttons below
                // are left with no click handler.
                if (controller != null) {
                    // read controller::actionLeftButton
                    controllerActionLeftButtonAndroidViewViewOnClickListener = (((mControllerActionLeftButtonAndroidViewViewOnClickListener == null) ? (mControllerActionLeftButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionLeftButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionRightButton
                    controllerActionRightButtonAndroidViewViewOnClickListener = (((mControllerActionRightButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRightButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionRightButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setController(c) gives flags 0x1, both buttons get listeners wrapping c,
            // and a click on the left button calls c.actionLeftButton. A later setController(null)
            // gives flags 0x1 again, and both listeners are set to null.
            this.leftButton.setOnClickListener(controllerActionLeftButtonAndroidViewViewOnClickListener);
            this.orderButton.setOnClickListener(controllerActionRightButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller from the latest setValue call. It is read on every click, so
         * reusing this object picks up a new controller without allocating.
         */
        private jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController value) {
            this.value = value;
            // Returns null for a null controller so the caller installs no listener. Otherwise it
            // returns this same instance.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // controller and attaches this listener only then.
            this.value.actionLeftButton(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to actionRightButton. It is attached to
     * the order button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionRightButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
