/*
 * Concrete binding for the stock registration layout that wires the cancel, register and
 * watch-list buttons to the current StockRegistrationViewController. setController stores the
 * controller and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both ask the library to
 * schedule executeBindings. That method snapshots and clears the flags under the object's lock. If
 * either bit was set, it reuses one cached listener object per button, points it at the controller
 * and installs it. With a null controller every listener stays null, so the three buttons lose
 * their click handlers, and each listener stub forwards its click to one controller action method.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;
import jp.co.cyvatro.sbikabu.view.stock_search.stock_registration.StockRegistrationViewController;

public class FragmentStockRegistrationBindingImpl extends FragmentStockRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 1 to 3 are absent
        // because the three buttons are found by their binding tags instead, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.watch_list_label, 5);
        sViewsWithIds.put(R.id.table_header, 6);
        sViewsWithIds.put(R.id.all_selected_checkbox, 7);
        sViewsWithIds.put(R.id.separator_view_1, 8);
        sViewsWithIds.put(R.id.product_name_label, 9);
        sViewsWithIds.put(R.id.separator_view_2, 10);
        sViewsWithIds.put(R.id.product_code_label, 11);
        sViewsWithIds.put(R.id.separator_view_3, 12);
        sViewsWithIds.put(R.id.market_title_label, 13);
        sViewsWithIds.put(R.id.table_view, 14);
        sViewsWithIds.put(R.id.background_button_view, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionRegisterButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionWatchListButtonAndroidViewViewOnClickListener;

    public FragmentStockRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, three tagged buttons, and twelve id-mapped views at indexes 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStockRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // handles no ids.
        super(bindingComponent, root, 0
            , (KabuCheckBox) bindings[7]
            , (LinearLayout) bindings[15]
            , (GradientButton) bindings[2]
            , (HeaderView) bindings[4]
            , (SmartLabel) bindings[13]
            , (SmartLabel) bindings[11]
            , (SmartLabel) bindings[9]
            , (GradientButton) bindings[3]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[12]
            , (SmartConstraintLayout) bindings[6]
            , (KabuTableView) bindings[14]
            , (PulldownButton) bindings[1]
            , (SmartLabel) bindings[5]
            );
        // The tags on the buttons and the root only served to locate these views during mapping,
        // so they are reset to null.
        this.cancelButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        this.watchListButton.setTag(null);
        setRootTag(root);
        // Marks all bindings pending so the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. Assigning instead of OR-ing loses nothing,
                // because executeBindings treats any bit within 0x3 the same way.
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
        // Id 1 is the same property id that setController reports through notifyPropertyChanged;
        // any other id is reported back as not handled.
        if (1 == variableId) {
            setController((StockRegistrationViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same controller again still sets bit 0x1 and rebinds. The cached listener
     * objects are reused, so only their target changes.
     */
    public void setController(@Nullable StockRegistrationViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind defers executeBindings to a later frame, so several setter calls in a row
        // are applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setController that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockRegistrationViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionRegisterButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionWatchListButtonAndroidViewViewOnClickListener = null;

        // Example: after setController(c) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt. A pass that found flags 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // read controller
                controller = mController;

                // Only a non-null controller gets listeners. Each listener is created on first
                // use, cached in its field and retargeted through setValue, so switching
                // controllers allocates no new objects.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = (mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener;
                    // setValue returns the listener itself here because controller is known to be
                    // non-null.
                    controllerActionCloseButtonAndroidViewViewOnClickListener = controllerActionCloseButtonAndroidViewViewOnClickListener.setValue(controller);
                    // read controller::actionRegisterButton
                    controllerActionRegisterButtonAndroidViewViewOnClickListener = (mControllerActionRegisterButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRegisterButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionRegisterButtonAndroidViewViewOnClickListener;
                    controllerActionRegisterButtonAndroidViewViewOnClickListener = controllerActionRegisterButtonAndroidViewViewOnClickListener.setValue(controller);
                    // read controller::actionWatchListButton
                    controllerActionWatchListButtonAndroidViewViewOnClickListener = (mControllerActionWatchListButtonAndroidViewViewOnClickListener == null) ? (mControllerActionWatchListButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionWatchListButtonAndroidViewViewOnClickListener;
                    controllerActionWatchListButtonAndroidViewViewOnClickListener = controllerActionWatchListButtonAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        // This block also runs when the controller is null. It then installs null listeners, which
        // removes any handlers a previous controller left on the buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(controllerActionRegisterButtonAndroidViewViewOnClickListener);
            this.watchListButton.setOnClickListener(controllerActionWatchListButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that receives the click; each rebind with a non-null controller replaces
         * it.
         */
        private StockRegistrationViewController value;
        public OnClickListenerImpl setValue(StockRegistrationViewController value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's close action; executeBindings attaches
            // this stub to the cancel button.
            this.value.actionCloseButton(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StockRegistrationViewController value;
        public OnClickListenerImpl1 setValue(StockRegistrationViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's register action; executeBindings
            // attaches this stub to the register button.
            this.value.actionRegisterButton(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StockRegistrationViewController value;
        public OnClickListenerImpl2 setValue(StockRegistrationViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the controller's watch-list action; executeBindings
            // attaches this stub to the pulldown button.
            this.value.actionWatchListButton(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
