/*
 * Concrete binding for the margin position type select screen. It collects the layout's views into
 * an array, fills the parent's fields, and connects the info button and a close button to the
 * current controller. Any change follows one path: setController or invalidateAll sets a bit in
 * mDirtyFlags and calls requestRebind, which leads to executeBindings. executeBindings reads and
 * clears the flags under this object's lock, reuses or creates two listener objects, and sets them
 * on the buttons. The close button is held only in the private mboundView2, so outside code
 * reaches it through the controller's actionCloseButton rather than a public field.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMarginPositionTypeSelectBindingImpl extends FragmentMarginPositionTypeSelectBinding  {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are
        // absent: they hold the root frame, infoButton and the close button, which the constructor
        // later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.market_view, 4);
        sViewsWithIds.put(R.id.market_label, 5);
        sViewsWithIds.put(R.id.price_info, 6);
        sViewsWithIds.put(R.id.order_title_label, 7);
        sViewsWithIds.put(R.id.capacity_row_view, 8);
        sViewsWithIds.put(R.id.margin_capacity_row_view, 9);
        sViewsWithIds.put(R.id.sub_header, 10);
        sViewsWithIds.put(R.id.guide_center, 11);
        sViewsWithIds.put(R.id.margin_type_title_label, 12);
        sViewsWithIds.put(R.id.first_separator, 13);
        sViewsWithIds.put(R.id.current_price_title_label, 14);
        sViewsWithIds.put(R.id.second_separator, 15);
        sViewsWithIds.put(R.id.upl_percentage_label, 16);
        sViewsWithIds.put(R.id.table_view, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionInfoButtonAndroidViewViewOnClickListener;

    public FragmentMarginPositionTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast and passed in the parent's parameter order; for example slot 8 becomes
     * capacityRowView and slot 1 becomes infoButton. Slot 2 is not passed up and is kept here as
     * mboundView2. The 0 means no observable local fields, which matches onFieldChange returning
     * false.
     */
    private FragmentMarginPositionTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView) bindings[8]
            , (corelib.ui.SmartLabel) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.SmartButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView) bindings[9]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartConstraintLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[6]
            , (android.view.View) bindings[15]
            , (corelib.ui.SmartConstraintLayout) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[17]
            , (corelib.ui.SmartLabel) bindings[16]
            );
        // Tags are cleared on the three views found by tag now that fields hold them.
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to root so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces a first executeBindings pass even if no controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the bit the mapping below labels null, so the next
                // executeBindings passes its 0x3 test even with no controller.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled, and it goes to setController. An object of the wrong type
        // throws ClassCastException at the cast, and any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController Controller) {
        // Sets bit 0x1, notifies observers of variable 1 and requests a rebind. The buttons keep
        // their old listeners until executeBindings runs.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change made during binding sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so both listeners get the same value in this pass.
        jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionInfoButtonAndroidViewViewOnClickListener = null;

        // 0x3 covers both the controller bit and the invalidateAll bit; after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (controller != null) {
                // listeners are created once and rebound to the current controller
                if (mControllerActionCloseButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null controller, setValue returns the shared listener itself; the
                // listener object is then reused on later passes.
                controllerActionCloseButtonAndroidViewViewOnClickListener = mControllerActionCloseButtonAndroidViewViewOnClickListener.setValue(controller);
                if (mControllerActionInfoButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerActionInfoButtonAndroidViewViewOnClickListener = mControllerActionInfoButtonAndroidViewViewOnClickListener.setValue(controller);
            }
        }
        // Also runs when the controller is null; both locals then stay null and any earlier
        // listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoButton.setOnClickListener(controllerActionInfoButtonAndroidViewViewOnClickListener);
            // The close listener goes on mboundView2, the slot 2 button kept only in this class.
            this.mboundView2.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller from the last setValue call; onClick forwards to it.
         */
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * and clear it.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to actionCloseButton on the stored controller.
            this.value.actionCloseButton(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to actionInfoButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionInfoButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
