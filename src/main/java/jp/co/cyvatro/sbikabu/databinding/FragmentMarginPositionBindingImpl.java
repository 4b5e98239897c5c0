/*
 * Binds the margin-position fragment layout to a MarginPositionViewController, which supplies only
 * click handlers: the SmartButton in slot 2 gets actionTableHeaderButton and the pull-down button
 * gets actionPulldownButton. The constructor maps the view tree into a 28-slot array, passes the
 * id-matched views up to FragmentMarginPositionBinding, and marks everything dirty. setController
 * and invalidateAll set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and reattaches the listeners.
 * Two reusable listener objects hold the current controller and forward each click to it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

public class FragmentMarginPositionBindingImpl extends FragmentMarginPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views matched by android:id get slots 3 to 27 of the bindings array. Slots 0 to 2 are
        // not in this map; they are the views this class binds itself: the root, the pull-down
        // button and the SmartButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upl_sum_title_label, 3);
        sViewsWithIds.put(R.id.upl_sum_Label, 4);
        sViewsWithIds.put(R.id.upl_sum_percentage_title_label, 5);
        sViewsWithIds.put(R.id.upl_sum_percentage_label, 6);
        sViewsWithIds.put(R.id.record_count_title_label, 7);
        sViewsWithIds.put(R.id.record_count_label, 8);
        sViewsWithIds.put(R.id.table_header, 9);
        sViewsWithIds.put(R.id.guide_center, 10);
        sViewsWithIds.put(R.id.guide_left, 11);
        sViewsWithIds.put(R.id.guide_right1, 12);
        sViewsWithIds.put(R.id.guide_right2, 13);
        sViewsWithIds.put(R.id.table_header_changeable_label, 14);
        sViewsWithIds.put(R.id.separator_left, 15);
        sViewsWithIds.put(R.id.position_title_label, 16);
        sViewsWithIds.put(R.id.unactualy_quantity_title_label, 17);
        sViewsWithIds.put(R.id.separator_right_1, 18);
        sViewsWithIds.put(R.id.valuation_price_title_label, 19);
        sViewsWithIds.put(R.id.valuation_price_change_title_label, 20);
        sViewsWithIds.put(R.id.present_value_title_label, 21);
        sViewsWithIds.put(R.id.price_title_label, 22);
        sViewsWithIds.put(R.id.separator_right_2, 23);
        sViewsWithIds.put(R.id.upl_title_label, 24);
        sViewsWithIds.put(R.id.upl_percentage_title_label, 25);
        sViewsWithIds.put(R.id.table_frame_view, 26);
        // indicatorView takes slot 27, the highest, which is why the constructor asks mapBindings
        // for 28 entries; a new id mapped here needs that count raised to match.
        sViewsWithIds.put(R.id.indicatorView, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The SmartButton from slot 2 is kept here rather than in the base class, and it receives the
     * table-header click handler, not the pull-down one.
     */
    @NonNull
    private final SmartButton mboundView2;
    // listeners
    private OnClickListenerImpl mControllerActionTableHeaderButtonAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created on the first bind that has a non-null controller and are
     * then reused; later binds only change the controller each one points to.
     */
    private OnClickListenerImpl1 mControllerActionPulldownButtonAndroidViewViewOnClickListener;

    public FragmentMarginPositionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills one array entry per slot counted in sViewsWithIds plus
        // the three bound views; sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMarginPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so nothing is registered for
        // onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ProgressBar) bindings[27]
            , (corelib.ui.SmartLabel) bindings[16]
            , (corelib.ui.SmartLabel) bindings[21]
            , (corelib.ui.SmartLabel) bindings[22]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (corelib.ui.SmartConstraintLayout) bindings[9]
            , (corelib.ui.SmartLabel) bindings[14]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLabel) bindings[25]
            , (corelib.ui.SmartLabel) bindings[4]
            , (corelib.ui.SmartLabel) bindings[6]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[3]
            , (corelib.ui.SmartLabel) bindings[24]
            , (corelib.ui.SmartLabel) bindings[20]
            , (corelib.ui.SmartLabel) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on slots 0 to 2 are cleared once those views are captured, so the views keep no
        // leftover marker from the mapping pass.
        this.mboundView0.setTag(null);
        this.mboundView2 = (corelib.ui.SmartButton) bindings[2];
        this.mboundView2.setTag(null);
        this.pullDownButton.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns this same
        // binding instead of building a new one.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even before any controller is
        // set; with a null controller at that point, both buttons get a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the "rebind everything" bit. Assigning it drops a pending 0x1
                // bit, which loses nothing, because executeBindings tests both bits with the same
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            // A null variable passes the cast and clears the controller; an object of another type
            // throws ClassCastException.
            setController((jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Worked case: after a bind has left mDirtyFlags at 0, this makes it 0x1, and the next
            // executeBindings sees 0x1 & 0x3 = 1 and reattaches both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of property id 1 to this binding's observers before the rebind is
        // requested.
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
            // The flags are read and cleared in one locked step, so a setController call that
            // arrives after this point sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController controller = mController;
        OnClickListenerImpl controllerActionTableHeaderButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionPulldownButtonAndroidViewViewOnClickListener = null;

        // A controller change (0x1) and a full invalidate (0x2) lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller, both listener locals stay null, so the calls below
                // remove click handling instead of keeping the previous controller's handlers.
                if (controller != null) {
                    // read controller::actionTableHeaderButton
                    controllerActionTableHeaderButtonAndroidViewViewOnClickListener = (((mControllerActionTableHeaderButtonAndroidViewViewOnClickListener == null) ? (mControllerActionTableHeaderButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionTableHeaderButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionPulldownButton
                    controllerActionPulldownButtonAndroidViewViewOnClickListener = (((mControllerActionPulldownButtonAndroidViewViewOnClickListener == null) ? (mControllerActionPulldownButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionPulldownButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same reused listener object may be installed again; only the controller inside
            // it has changed.
            this.mboundView2.setOnClickListener(controllerActionTableHeaderButtonAndroidViewViewOnClickListener);
            this.pullDownButton.setOnClickListener(controllerActionPulldownButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that receives clicks; setValue replaces it on every rebind with a
         * non-null controller.
         */
        private jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController value) {
            this.value = value;
            // Returns null for a null controller so that no listener gets installed;
            // executeBindings calls this only with a non-null controller, so there it always
            // returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller held at click time, not the one held
            // when the listener was first created.
            this.value.actionTableHeaderButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.account_management.margin_position.MarginPositionViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as the table-header listener, but to actionPulldownButton; it is
            // installed on the pull-down button from slot 1.
            this.value.actionPulldownButton(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
