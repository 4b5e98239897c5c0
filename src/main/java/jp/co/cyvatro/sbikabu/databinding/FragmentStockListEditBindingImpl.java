/*
 * Connects the stock-list edit screen's buttons to a StockListEditViewController by giving each
 * button a click listener that forwards to one controller action. The constructor collects the
 * inflated views into a slot array, hands the named ones to the superclass, resets their tags and
 * requests a first rebind. setController stores the controller and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object lock,
 * points one cached listener per action at the current controller and installs it on its view.
 * When there is no controller, every view gets a null listener instead.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentStockListEditBindingImpl extends FragmentStockListEditBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slot each view fills in the bindings array built by mapBindings; slots
     * 12 to 25 are found by id, while slots 1 to 11 are views not listed here and slot 0 is the
     * root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example list_name_text_tield lands in slot 12, which the private constructor casts
        // to SmartTextField, so the id, the slot and the cast type must stay in step.
        sViewsWithIds.put(R.id.list_name_text_tield, 12);
        sViewsWithIds.put(R.id.add_new_stock_view, 13);
        sViewsWithIds.put(R.id.registration_count_label, 14);
        sViewsWithIds.put(R.id.juggling_scroll_view, 15);
        sViewsWithIds.put(R.id.completion_control_view, 16);
        sViewsWithIds.put(R.id.editing_control_view, 17);
        sViewsWithIds.put(R.id.delete_label_area, 18);
        sViewsWithIds.put(R.id.move_label_area, 19);
        sViewsWithIds.put(R.id.move_control_view, 20);
        sViewsWithIds.put(R.id.checked_count_title_label, 21);
        sViewsWithIds.put(R.id.checked_count_label, 22);
        sViewsWithIds.put(R.id.destination_list_title_label, 23);
        sViewsWithIds.put(R.id.keep_in_original_list_check_box, 24);
        sViewsWithIds.put(R.id.is_leave_stock_label, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3 is not passed to the superclass constructor, so it is kept here to receive the
     * add-new-stock click listener.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView3;
    // listeners
    private OnClickListenerImpl mControllerActionPrevButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerActionNextButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerActionDeleteButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mControllerActionMoveExecuteButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mControllerActionAddNewStockButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mControllerActionMoveBackButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mControllerActionCancelButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mControllerActionCompleteButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mControllerActionMoveButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mControllerActionMoveTargetButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mControllerActionSelectCancelButtonAndroidViewViewOnClickListener;

    /**
     * Builds a 26-entry slot array (root at 0 plus views 1 to 25) from the inflated tree before
     * delegating to the private constructor.
     */
    public FragmentStockListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass parameter expects, in parameter order; a view
     * of another class in that slot fails with ClassCastException. The local field count of 0
     * means no observable fields are tracked.
     */
    private FragmentStockListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4]
            , (corelib.ui.SmartLabel) bindings[22]
            , (corelib.ui.SmartLabel) bindings[21]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (corelib.ui.SmartLabel) bindings[23]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (corelib.ui.SmartLabel) bindings[25]
            , (jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView) bindings[15]
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[24]
            , (corelib.ui.SmartTextField) bindings[12]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[14]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[6]
            );
        // Resets the tags of every view that later receives a listener, including the root and
        // slot 3.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.completeButton.setTag(null);
        this.deleteButton.setTag(null);
        this.destinationWatchListPulldown.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (corelib.ui.SmartButton) bindings[3];
        this.mboundView3.setTag(null);
        this.moveButton.setTag(null);
        this.moveExecButton.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.selectCancelButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first rebind sees every view; the flags
        // field starts with all bits set and this narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with 0x2 alone; because executeBindings tests mask 0x3, this
        // bit is enough to rewire every listener even when the controller is unchanged.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as setController, invalidateAll and executeBindings, so any set bit
        // reports true until the next rebind clears the flags.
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
        // Only variable id 1 is accepted, the same id that setController passes to
        // notifyPropertyChanged; any other id returns false. A value that is not a
        // StockListEditViewController fails the cast with ClassCastException.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController Controller) {
        // The controller is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value. A null controller is accepted and clears every click listener on that rebind.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setController that arrives during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one controller even if
        // setController runs meanwhile.
        jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController controller = mController;
        OnClickListenerImpl controllerActionPrevButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionNextButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionDeleteButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionMoveExecuteButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 controllerActionAddNewStockButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 controllerActionMoveBackButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 controllerActionCancelButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 controllerActionCompleteButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 controllerActionMoveButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 controllerActionMoveTargetButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 controllerActionSelectCancelButtonAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the controller bit 0x1 and the invalidateAll bit 0x2; for example, flags
        // of 0x1 after setController give 0x1 & 0x3 = 1, nonzero, so listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // When the controller is null this block is skipped, every local stays null and the
            // next block clears all click listeners. Otherwise each listener object is created on
            // first use, kept in its field for later passes, and setValue points it at the
            // controller and returns it.
            if (controller != null) {
                // read controller::actionPrevButton
                controllerActionPrevButtonAndroidViewViewOnClickListener = ((mControllerActionPrevButtonAndroidViewViewOnClickListener == null) ? (mControllerActionPrevButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionPrevButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionNextButton
                controllerActionNextButtonAndroidViewViewOnClickListener = ((mControllerActionNextButtonAndroidViewViewOnClickListener == null) ? (mControllerActionNextButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionNextButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionDeleteButton
                controllerActionDeleteButtonAndroidViewViewOnClickListener = ((mControllerActionDeleteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionDeleteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionDeleteButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionMoveExecuteButton
                controllerActionMoveExecuteButtonAndroidViewViewOnClickListener = ((mControllerActionMoveExecuteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionMoveExecuteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mControllerActionMoveExecuteButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionAddNewStockButton
                controllerActionAddNewStockButtonAndroidViewViewOnClickListener = ((mControllerActionAddNewStockButtonAndroidViewViewOnClickListener == null) ? (mControllerActionAddNewStockButtonAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mControllerActionAddNewStockButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionMoveBackButton
                controllerActionMoveBackButtonAndroidViewViewOnClickListener = ((mControllerActionMoveBackButtonAndroidViewViewOnClickListener == null) ? (mControllerActionMoveBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mControllerActionMoveBackButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionCancelButton
                controllerActionCancelButtonAndroidViewViewOnClickListener = ((mControllerActionCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mControllerActionCancelButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionCompleteButton
                controllerActionCompleteButtonAndroidViewViewOnClickListener = ((mControllerActionCompleteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCompleteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mControllerActionCompleteButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionMoveButton
                controllerActionMoveButtonAndroidViewViewOnClickListener = ((mControllerActionMoveButtonAndroidViewViewOnClickListener == null) ? (mControllerActionMoveButtonAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mControllerActionMoveButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionMoveTargetButton
                controllerActionMoveTargetButtonAndroidViewViewOnClickListener = ((mControllerActionMoveTargetButtonAndroidViewViewOnClickListener == null) ? (mControllerActionMoveTargetButtonAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mControllerActionMoveTargetButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionSelectCancelButton
                controllerActionSelectCancelButtonAndroidViewViewOnClickListener = ((mControllerActionSelectCancelButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSelectCancelButtonAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mControllerActionSelectCancelButtonAndroidViewViewOnClickListener).setValue(controller);
            }
        }
        // backButton gets actionMoveBackButton, destinationWatchListPulldown gets
        // actionMoveTargetButton, the slot-3 view gets actionAddNewStockButton, moveExecButton
        // gets actionMoveExecuteButton, and each other button gets the action with its own name.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(controllerActionMoveBackButtonAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(controllerActionCancelButtonAndroidViewViewOnClickListener);
            this.completeButton.setOnClickListener(controllerActionCompleteButtonAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(controllerActionDeleteButtonAndroidViewViewOnClickListener);
            this.destinationWatchListPulldown.setOnClickListener(controllerActionMoveTargetButtonAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(controllerActionAddNewStockButtonAndroidViewViewOnClickListener);
            this.moveButton.setOnClickListener(controllerActionMoveButtonAndroidViewViewOnClickListener);
            this.moveExecButton.setOnClickListener(controllerActionMoveExecuteButtonAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(controllerActionNextButtonAndroidViewViewOnClickListener);
            this.prevButton.setOnClickListener(controllerActionPrevButtonAndroidViewViewOnClickListener);
            this.selectCancelButton.setOnClickListener(controllerActionSelectCancelButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * Controller whose actionPrevButton runs when prevButton is clicked.
             */
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            /**
             * Returning null for a null controller lets the caller pass the result straight to
             * setOnClickListener. As a result, a view never holds a listener whose onClick would
             * call through a null field.
             */
            public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // The same object serves every rebind, so a new controller takes effect through
                // setValue without installing a new listener.
                this.value.actionPrevButton(view); 
            }
        }
        /**
         * Installed on nextButton; forwards to actionNextButton.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionNextButton(view); 
            }
        }
        /**
         * Installed on deleteButton; forwards to actionDeleteButton.
         */
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionDeleteButton(view); 
            }
        }
        /**
         * Installed on moveExecButton; forwards to actionMoveExecuteButton.
         */
        public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionMoveExecuteButton(view); 
            }
        }
        /**
         * Installed on the slot-3 SmartButton; forwards to actionAddNewStockButton.
         */
        public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionAddNewStockButton(view); 
            }
        }
        /**
         * Installed on backButton; forwards to actionMoveBackButton.
         */
        public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionMoveBackButton(view); 
            }
        }
        /**
         * Installed on cancelButton; forwards to actionCancelButton.
         */
        public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl6 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionCancelButton(view); 
            }
        }
        /**
         * Installed on completeButton; forwards to actionCompleteButton.
         */
        public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl7 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionCompleteButton(view); 
            }
        }
        /**
         * Installed on moveButton; forwards to actionMoveButton.
         */
        public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl8 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionMoveButton(view); 
            }
        }
        /**
         * Installed on destinationWatchListPulldown; forwards to actionMoveTargetButton.
         */
        public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl9 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.actionMoveTargetButton(view); 
            }
        }
        /**
         * Installed on selectCancelButton; forwards to actionSelectCancelButton.
         */
        public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
            private jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value;
            public OnClickListenerImpl10 setValue(jp.co.cyvatro.sbikabu.view.watchlist.sec_list_edit.StockListEditViewController value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // Like the other listeners, it uses the controller from the last setValue; it is
                // only installed while that controller is non-null.
                this.value.actionSelectCancelButton(view); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
