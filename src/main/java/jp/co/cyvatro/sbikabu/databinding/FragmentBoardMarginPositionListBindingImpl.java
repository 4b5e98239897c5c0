/*
 * Fills the view fields of FragmentBoardMarginPositionListBinding from the inflated layout and
 * connects the close button to the controller. The constructor maps the layout into a 12-slot
 * array, passes the slots to the superclass and calls invalidateAll. Both setController and
 * invalidateAll set bits in mDirtyFlags under a lock on the instance and request a rebind.
 * executeBindings then reads and clears the bits. When either bit is set, it gives the
 * GradientButton a listener that calls controller.actionCloseButton, or null if there is no
 * controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionListViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public class FragmentBoardMarginPositionListBindingImpl extends FragmentBoardMarginPositionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to array slots 2 to 11. Slots 0 and 1 are not listed here; as the
        // constructor's casts show, they hold the root LinearLayout and the GradientButton.
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.board_order_segment, 3);
        sViewsWithIds.put(R.id.total_view, 4);
        sViewsWithIds.put(R.id.record_count_title, 5);
        sViewsWithIds.put(R.id.record_count_label, 6);
        sViewsWithIds.put(R.id.upl_sum_title, 7);
        sViewsWithIds.put(R.id.upl_sum_label, 8);
        sViewsWithIds.put(R.id.upl_sum_percentage_label, 9);
        sViewsWithIds.put(R.id.table_header_changeable_label, 10);
        sViewsWithIds.put(R.id.table_frame_view, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GradientButton mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;

    public FragmentBoardMarginPositionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each index from 0 to 11 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBoardMarginPositionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 3
        // (board_order_segment) comes first and slot 2 (header_view) second.
        super(bindingComponent, root, 0
            , (corelib.ui.SegmentButtons) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[2]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (corelib.ui.SmartLabel) bindings[10]
            , (corelib.ui.SmartLinerLayout) bindings[4]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the close button's listener is settled even if no
        // controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which drops any pending controller bit; bit 0x2 on its own still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the bits, and again after each
            // setController.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id returns false and changes nothing, and
        // an object of the wrong type fails the cast.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.board_order.position.BoardMarginPositionListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable BoardMarginPositionListViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets the controller bit while keeping any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setController that arrives
            // during binding sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        {
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // target of the close button listener
            BoardMarginPositionListViewController controllerActionCloseButtonAndroidViewView = null;
            // controller
            BoardMarginPositionListViewController controller = mController;
            // listener calling controller.actionCloseButton
            OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;

            controllerJavaLangObjectNull = (controller) != (null);
            // Example: a new controller gives flags 0x1, which passes the mask, so the listener is
            // aimed at that controller. Setting null afterwards also gives 0x1 but skips this
            // block, so the local listener stays null.
            if ((dirtyFlags & 0x3L) != 0 && controllerJavaLangObjectNull) {
                controllerActionCloseButtonAndroidViewView = controller;
                if (mControllerActionCloseButtonAndroidViewViewOnClickListener == null) {
                    // Created once and reused; later passes only change its target.
                    mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                controllerActionCloseButtonAndroidViewViewOnClickListener = mControllerActionCloseButtonAndroidViewViewOnClickListener.setValue(controllerActionCloseButtonAndroidViewView);


            }
        // Runs for a null controller too, which removes the close button's listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BoardMarginPositionListViewController value;
        public OnClickListenerImpl setValue(BoardMarginPositionListViewController value) {
            this.value = value;
            // A null target yields no listener, so this object is never installed while its
            // controller is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the controller directly; executeBindings installs this listener only after
            // calling setValue with a non-null controller.
            this.value.actionCloseButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
