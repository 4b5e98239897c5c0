/*
 * Binds the stock-info dialog layout to a StockInfoDialogViewController. Its one bound action is a
 * GradientButton whose clicks go to actionTradeNotesButton. The constructor fills a 5-slot view
 * array, passes the root DialogView and three ID-only views to FragmentStockInfoDialogBinding, and
 * keeps the button privately. setController sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under lock and attaches or removes the single cached listener,
 * depending on whether a controller is present. The dirty-flag scheme matches the other bindings:
 * 0x1 marks a controller change, 0x2 marks full invalidation, and either one starts the same pass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController;

public class FragmentStockInfoDialogBindingImpl extends FragmentStockInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views found only by ID. Slot 0 is the root and slot 1 is the bound
        // button, so 5 slots are needed in total.
        sViewsWithIds.put(R.id.trade_waring_view, 2);
        sViewsWithIds.put(R.id.table_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView1;
    // listeners
    private OnClickListenerImpl mControllerActionTradeNotesButtonAndroidViewViewOnClickListener;

    public FragmentStockInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStockInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, cast to DialogView and exposed as dialogView.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.dialogView.setTag(null);
        // The button is kept only as a private field because its sole role here is receiving the
        // trade-notes click listener.
        this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 means the next executeBindings attaches the listener even if no
                // controller was ever set.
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
        // Variable ID 1 is the controller. Other IDs report false so that the caller can try
        // elsewhere.
        if (1 == variableId) {
            setController((StockInfoDialogViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable StockInfoDialogViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made during a
            // pass is kept for the next one.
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
        synchronized(this) {
            // Reading and clearing the flags together prevents a concurrent setController bit from
            // being wiped before it is handled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockInfoDialogViewController controller = mController;
        OnClickListenerImpl controllerActionTradeNotesButtonAndroidViewViewOnClickListener = null;

        // Both the controller bit (0x1) and the invalidate-all bit (0x2) fall inside mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (controller != null) {
                    // read controller.actionTradeNotesButton(android.view.View)
                    controllerActionTradeNotesButtonAndroidViewViewOnClickListener = mControllerActionTradeNotesButtonAndroidViewViewOnClickListener;
                    // The listener is allocated once and reused. Later passes only repoint it at
                    // the current controller.
                    if (mControllerActionTradeNotesButtonAndroidViewViewOnClickListener == null) {
                        controllerActionTradeNotesButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mControllerActionTradeNotesButtonAndroidViewViewOnClickListener = controllerActionTradeNotesButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionTradeNotesButtonAndroidViewViewOnClickListener = controllerActionTradeNotesButtonAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        // With a null controller, the local stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(controllerActionTradeNotesButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController value) {
            this.value = value;
            // Returns null for a null controller, so no listener that would dereference null is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the controller's trade-notes action.
            this.value.actionTradeNotesButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
