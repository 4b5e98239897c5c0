/*
 * Connects the board order setting fragment layout to a BoardOrderSettingViewController. The
 * constructor collects the layout's views into a slot array, hands them to the superclass fields
 * and schedules a first bind. setController stores the controller and sets a dirty bit. The data
 * binding framework later calls executeBindings, which reads and clears the dirty bits under the
 * object's lock and attaches click listeners: the left footer button forwards to actionClose and
 * the right one to footerRightButtonAction. The dirty-bit field is the state shared between the
 * setters and the binding pass, so it is only touched inside synchronized blocks.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.BoardOrderSettingViewController;

public class FragmentBoardOrderSettingBindingImpl extends FragmentBoardOrderSettingBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; mapBindings fills slots
     * 0 to 2 from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 3 is the header, 4
        // the table and 5 the footer layout.
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.table_view, 4);
        sViewsWithIds.put(R.id.footer_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private OnClickListenerImpl footerRightClickListener;
    /**
     * Each listener object is created on the first bind with a non-null controller and then
     * reused; later binds only swap the controller it forwards to.
     */
    private OnClickListenerImpl1 closeClickListener;

    public FragmentBoardOrderSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 and 2 are the footer buttons, and 3 to 5 are the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBoardOrderSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[4]
            );
        // Clears the binding marker tags that mapBindings used to locate these buttons.
        this.footerLeftButton.setTag(null);
        this.footerRightButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the listeners are set
        // (to null) even before a controller arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than ORing it in. executeBindings tests mask 0x3, so bit
                // 0x1 or bit 0x2 alone still forces both listeners to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the controller; any other id returns false so the caller knows this
        // layout does not use it. A non-controller object passed with id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setController((BoardOrderSettingViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable BoardOrderSettingViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 marks the controller dirty: flags 0 become 0x1, and 0x1 & 0x3 is nonzero in
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks learn of the change now; the listeners are swapped only in
        // the later binding pass.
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
            // Copies and clears the flags under the lock, so a setController racing with this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        BoardOrderSettingViewController controller = mController;

        OnClickListenerImpl contollerFooterRightButtonActionAndroidViewViewAndroidViewViewNull = null;
        OnClickListenerImpl1 contollerActionCloseAndroidViewViewAndroidViewViewNull = null;

        // With a null controller both listener locals stay null and the block below removes click
        // handling. For example, setController(null) after a real controller leaves both buttons
        // with no listener from this binding.
        if ((dirtyFlags & 0x3L) != 0 && controller != null) {

                // read controller::footerRightButtonAction(view)
            contollerFooterRightButtonActionAndroidViewViewAndroidViewViewNull = (((footerRightClickListener == null) ? (footerRightClickListener = new OnClickListenerImpl()) : footerRightClickListener).setValue(controller));
                // read controller::actionClose(view)
            contollerActionCloseAndroidViewViewAndroidViewViewNull = (((closeClickListener == null) ? (closeClickListener = new OnClickListenerImpl1()) : closeClickListener).setValue(controller));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerLeftButton.setOnClickListener(contollerActionCloseAndroidViewViewAndroidViewViewNull);
            this.footerRightButton.setOnClickListener(contollerFooterRightButtonActionAndroidViewViewAndroidViewViewNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BoardOrderSettingViewController value;
        /**
         * Stores the controller and returns this so the result can go straight into
         * setOnClickListener, or returns null when the controller is null so no listener is
         * attached.
         */
        public OnClickListenerImpl setValue(BoardOrderSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the controller stored by the last setValue.
            this.value.footerRightButtonAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BoardOrderSettingViewController value;
        public OnClickListenerImpl1 setValue(BoardOrderSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
