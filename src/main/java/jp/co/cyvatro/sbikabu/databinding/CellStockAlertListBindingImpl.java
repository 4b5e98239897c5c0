/*
 * Binds the stock alert list cell layout to a StockAlertListCell controller and wires one thing:
 * the delete button's click goes to the controller's actionDeleteButton. The constructor locates
 * the views once through mapBindings, using the id-to-index table for the plain views.
 * setController stores the controller, sets a dirty bit and asks for a rebind. executeBindings
 * later reads those bits and installs or clears the click listener. mDirtyFlags is read and
 * written only inside synchronized blocks, so a controller set on any thread is picked up by the
 * next binding pass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellStockAlertListBindingImpl extends CellStockAlertListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array. Slot 0 (the root cell) and
        // slot 1 (the delete button) are not listed here, because mapBindings finds them through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_info_label, 2);
        sViewsWithIds.put(R.id.notification_info_label, 3);
        sViewsWithIds.put(R.id.arrow_image_view, 4);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mControllerActionDeleteButtonAndroidViewViewOnClickListener;

    public CellStockAlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellStockAlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (corelib.ios.UIImageView) bindings[4]
            , (corelib.ui.SmartButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[2]
            );
        // Clearing the tags on the delete button and the root removes the binding markers that
        // mapBindings used to find them.
        this.deleteButton.setTag(null);
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets up the delete button even before a
        // controller is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that only invalidateAll sets. executeBindings tests the mask 0x3,
                // so this bit alone forces the listener to be applied again.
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
        // Variable id 1 is the controller. Any other id returns false to report that it was not
        // handled.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 1, then schedules executeBindings instead of running it
        // immediately.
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
            // The snapshot and reset happen under the lock, so a setController arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell controller = mController;
        OnClickListenerImpl controllerActionDeleteButtonAndroidViewViewOnClickListener = null;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null controller the local listener stays null, so the button's click listener
            // is cleared.
            if (controller != null) {
                // One listener object is reused across passes, and setValue only retargets it.
                if (mControllerActionDeleteButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionDeleteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                controllerActionDeleteButtonAndroidViewViewOnClickListener = mControllerActionDeleteButtonAndroidViewViewOnClickListener.setValue(controller);
            }
        }
        // Example: after only setController, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the
        // listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteButton.setOnClickListener(controllerActionDeleteButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell value;
        /**
         * Returns null for a null cell, so the caller installs no listener instead of one that has
         * no target.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.alert.stock.StockAlertListCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the cell stored by setValue.
            this.value.actionDeleteButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
        flag 2 (0x3L): controller.actionDeleteButton(android.view.View) onClick(android.view.View) ?  : null
    flag mapping end*/
}
