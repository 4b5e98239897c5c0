/*
 * Binds the today-executed-order detail layout to its controller. The constructor maps the
 * inflated hierarchy into a nine-slot array. It passes seven views to the abstract parent and
 * keeps the root frame and a GradientButton privately. setController, or setVariable with id 1,
 * stores the controller, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it installs a click listener on the
 * private button. A reused OnClickListenerImpl forwards each click to actionCloseButton.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentTodayExecutedOrderDetailBindingImpl extends FragmentTodayExecutedOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2 through 8. Slots 0 and 1, the root frame and the button, come
        // from tags cleared in the constructor.
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.market_label, 4);
        sViewsWithIds.put(R.id.price_info_view, 5);
        sViewsWithIds.put(R.id.title_table_label, 6);
        sViewsWithIds.put(R.id.table_view, 7);
        sViewsWithIds.put(R.id.footer_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Kept private, so outside code reaches this button only through the controller's close
     * action.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTodayExecutedOrderDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTodayExecutedOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parent fields by parameter order. For example, slot 8 (footer_view)
        // becomes footerView and slot 3 (top_layout) becomes topLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
            , (corelib.ui.SmartLabel) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[6]
            , (corelib.ui.SmartConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. Because 0x2 & 0x3 is nonzero, the listener is set
                // even before a controller exists.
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
        // Only id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged(1) runs first, so property listeners hear of the new controller
        // before the rebind request.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setController sets new bits that survive
            // this pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl controllerActionCloseButton = null;
        jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController controller = mController;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no controller, the listener stays null and the button's click handling is
                // removed. Example: after setController(null), flags are 0x1 and
                // setOnClickListener(null) runs.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButton = ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(controllerActionCloseButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail.TodayExecutedOrderDetailViewController value) {
            this.value = value;
            // Null for a null controller, so nothing is installed. A non-null value retargets this
            // same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed.
            this.value.actionCloseButton(arg0);
        }
    }
}
