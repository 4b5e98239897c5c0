/*
 * Fills the view fields of FragmentBoardInputBinding from the inflated layout and wires two click
 * listeners to the controller. The constructor maps the layout into a 25-slot array, hands the
 * slots to the superclass, then calls invalidateAll. Both setController and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits. When
 * either bit is set, executeBindings points the close GradientButton at
 * controller.actionCloseButton and stockBoardRow4 at controller.actionMarketButton, or removes
 * both listeners if the controller is null. Every access to mDirtyFlags synchronizes on the
 * instance.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController;

public class FragmentBoardInputBindingImpl extends FragmentBoardInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0, 1 and 2
        // are not listed here; as the constructor's casts show, they hold the root FrameLayout,
        // stockBoardRow4 and the GradientButton, which are the views that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.stock_board_row_1, 4);
        sViewsWithIds.put(R.id.high_label, 5);
        sViewsWithIds.put(R.id.open_label, 6);
        sViewsWithIds.put(R.id.volume_label, 7);
        sViewsWithIds.put(R.id.stock_board_row_2, 8);
        sViewsWithIds.put(R.id.low_label, 9);
        sViewsWithIds.put(R.id.close_label, 10);
        sViewsWithIds.put(R.id.turn_over_label, 11);
        sViewsWithIds.put(R.id.stock_board_row_3, 12);
        sViewsWithIds.put(R.id.center_left_1, 13);
        sViewsWithIds.put(R.id.separator_left_1, 14);
        sViewsWithIds.put(R.id.center_right_1, 15);
        sViewsWithIds.put(R.id.separator_right_1, 16);
        sViewsWithIds.put(R.id.center_left_2, 17);
        sViewsWithIds.put(R.id.imp_ask_label, 18);
        sViewsWithIds.put(R.id.separator_left_2, 19);
        sViewsWithIds.put(R.id.center_right_2, 20);
        sViewsWithIds.put(R.id.separator_right_2, 21);
        sViewsWithIds.put(R.id.imp_bid_label, 22);
        sViewsWithIds.put(R.id.table_view, 23);
        sViewsWithIds.put(R.id.indicator_view, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final GradientButton mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first binding pass that has a non-null controller
     * and are reused afterwards, with setValue only swapping their target.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionMarketButtonAndroidViewViewOnClickListener;

    public FragmentBoardInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slots 0 to 24, each of which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBoardInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 13
        // (center_left_1) becomes the first Guideline and slot 1 becomes stockBoardRow4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (corelib.ui.SmartLabel) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ui.SmartLabel) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (corelib.ui.SmartLabel) bindings[9]
            , (corelib.ui.SmartLabel) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (corelib.ui.SmartFrameLayout) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[23]
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags of the views this class keeps as fields, once they are held here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2];
        this.mboundView2.setTag(null);
        // This must come after super, because stockBoardRow4 is only assigned in the superclass
        // constructor.
        this.stockBoardRow4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listeners are set or cleared even if
        // setController is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending controller bit is dropped; bit 0x2 on
                // its own still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: for example 0x2 right after construction, or 0x1 after
            // setController, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding handles; any other id returns false and
        // changes nothing, and an object of the wrong type fails the cast.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_entry.common.BoardInputViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable BoardInputViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 marks the controller as changed, and ORing keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change listeners registered on this binding for id 1 before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setController that lands
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        {
            // localize variables for thread safety
            // controller
            BoardInputViewController controller = mController;
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // target of the close button listener
            BoardInputViewController controllerActionCloseButtonAndroidViewView = null;
            // listener calling controller.actionCloseButton
            OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
            // target of the market button listener
            BoardInputViewController controllerActionMarketButtonAndroidViewView = null;
            // listener calling controller.actionMarketButton
            OnClickListenerImpl1 controllerActionMarketButtonAndroidViewViewOnClickListener = null;

            controllerJavaLangObjectNull = (controller) != (null);
            // Trace: after setController(c) the flags are 0x1, 0x1 & 0x3 is nonzero and c is
            // non-null, so both listeners are made to call c. With a null controller this block is
            // skipped and both local listeners stay null.
            if ((dirtyFlags & 0x3L) != 0 && controllerJavaLangObjectNull) {
                controllerActionCloseButtonAndroidViewView = controller;
                if (mControllerActionCloseButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener only for a non-null target, so the local variable
                // never holds a listener whose controller is null.
                controllerActionCloseButtonAndroidViewViewOnClickListener = mControllerActionCloseButtonAndroidViewViewOnClickListener.setValue(controllerActionCloseButtonAndroidViewView);


                controllerActionMarketButtonAndroidViewView = controller;
                if (mControllerActionMarketButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionMarketButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                controllerActionMarketButtonAndroidViewViewOnClickListener = mControllerActionMarketButtonAndroidViewViewOnClickListener.setValue(controllerActionMarketButtonAndroidViewView);
            }
        // Runs whether or not the controller is null, so a null controller removes both listeners
        // by setting them to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.stockBoardRow4.setOnClickListener(controllerActionMarketButtonAndroidViewViewOnClickListener);
        }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BoardInputViewController value;
        public OnClickListenerImpl setValue(BoardInputViewController value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all, instead
            // of one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the stored controller directly; executeBindings installs this listener only
            // after calling setValue with a non-null controller.
            this.value.actionCloseButton(view); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards clicks to actionMarketButton; executeBindings
     * installs it on stockBoardRow4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BoardInputViewController value;
        public OnClickListenerImpl1 setValue(BoardInputViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only through the listener on stockBoardRow4, whose target was set to a
            // non-null controller.
            this.value.actionMarketButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
