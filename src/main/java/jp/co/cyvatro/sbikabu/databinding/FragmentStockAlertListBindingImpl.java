/*
 * Wires the stock alert list layout's four buttons to the controller's action methods.
 * Construction maps the layout's views into a 13-slot array, clears the tags used to find them and
 * forces a first bind through invalidateAll. mDirtyFlags records what changed: bit 0x1 means a new
 * controller and bit 0x2 a full invalidation. setController and invalidateAll set these bits and
 * request a rebind, and executeBindings later consumes them. Four small listener classes each hold
 * the controller and forward a click to one of its action methods; each is cached in a field and
 * reused across rebinds.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListViewController;

public class FragmentStockAlertListBindingImpl extends FragmentStockAlertListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 12 of the bindings array. Slots 0 to 4 hold the root,
        // the add button and the three footer buttons, whose tags the constructor clears.
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.add_new_stock_view, 6);
        sViewsWithIds.put(R.id.plus_label, 7);
        sViewsWithIds.put(R.id.list_count_label, 8);
        sViewsWithIds.put(R.id.table_view, 9);
        sViewsWithIds.put(R.id.footer_view, 10);
        sViewsWithIds.put(R.id.guide_footer_trailing_cancel, 11);
        sViewsWithIds.put(R.id.guide_footer_leading_complete, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final corelib.ui.SmartButton mboundView1;
    // listeners
    @Nullable
    private jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl mControllerActionAddNewStockButtonAndroidViewViewOnClickListener;
    @Nullable
    private jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl1 mControllerActionCancelButtonAndroidViewViewOnClickListener;
    @Nullable
    private jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl2 mControllerActionCompleteButtonAndroidViewViewOnClickListener;
    @Nullable
    private jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl3 mControllerActionEditButtonAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any bind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStockAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: indices 0 to 4 for tagged views plus 5 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStockAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (corelib.ui.SmartConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[5]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[9]
            );
        // The tags were only needed to locate these views while mapping, so they are cleared and
        // each view's tag reads null afterwards.
        this.cancelButton.setTag(null);
        this.completeButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding the initial all-ones value; 0x2 alone is
                // enough because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the controller; any other id is reported as unhandled by returning
        // false. A value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setController((StockAlertListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable StockAlertListViewController Controller) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks for id 1 before scheduling the rebind, so the listeners are
        // updated later by executeBindings rather than inside this call.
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
            // Reading and clearing the flags under the lock means a setController that lands
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl controllerActionAddNewStockButtonAndroidViewViewOnClickListener = null;
        StockAlertListViewController controller = mController;
        jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl1 controllerActionCancelButtonAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl2 controllerActionCompleteButtonAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl3 controllerActionEditButtonAndroidViewViewOnClickListener = null;

        // 0x3 matches either a controller change or a full invalidation. For example, after
        // setController the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller the locals stay null, and the block below sets each
                // button's listener to null, so clicks do nothing.
                if (controller != null) {
                    // read controller::actionAddNewStockButton
                    controllerActionAddNewStockButtonAndroidViewViewOnClickListener = (((mControllerActionAddNewStockButtonAndroidViewViewOnClickListener == null) ? (mControllerActionAddNewStockButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl()) : mControllerActionAddNewStockButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCancelButton
                    controllerActionCancelButtonAndroidViewViewOnClickListener = (((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl1()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionCompleteButton
                    controllerActionCompleteButtonAndroidViewViewOnClickListener = (((mControllerActionCompleteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCompleteButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl2()) : mControllerActionCompleteButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionEditButton
                    controllerActionEditButtonAndroidViewViewOnClickListener = (((mControllerActionEditButtonAndroidViewViewOnClickListener == null) ? (mControllerActionEditButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentStockAlertListBindingImpl.OnClickListenerImpl3()) : mControllerActionEditButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // mboundView1 is the add-new-stock button in slot 1 and gets the add listener; the footer
        // buttons get cancel, complete and edit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
            this.completeButton.setOnClickListener(controllerActionCompleteButtonAndroidViewViewOnClickListener);
            this.editButton.setOnClickListener(controllerActionEditButtonAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(controllerActionAddNewStockButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StockAlertListViewController value;
        /**
         * Returns null for a null controller, so the caller installs no listener; otherwise it
         * returns this same instance, which the binding keeps in a field and reuses.
         */
        public OnClickListenerImpl setValue(StockAlertListViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because a null controller
            // makes setValue return null, and null is what gets installed.
            this.value.actionAddNewStockButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StockAlertListViewController value;
        public OnClickListenerImpl1 setValue(StockAlertListViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller's cancel action.
            this.value.actionCancelButton(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StockAlertListViewController value;
        public OnClickListenerImpl2 setValue(StockAlertListViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller's complete action.
            this.value.actionCompleteButton(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private StockAlertListViewController value;
        public OnClickListenerImpl3 setValue(StockAlertListViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller's edit action.
            this.value.actionEditButton(arg0); 
        }
    }
}
