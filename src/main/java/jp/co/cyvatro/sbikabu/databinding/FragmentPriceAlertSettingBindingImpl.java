/*
 * Connects the price-alert setting layout to a PriceAlertSettingViewController by routing four
 * buttons' clicks to the controller's actions. The constructor maps the inflated hierarchy into a
 * 16-slot array, hands most slots to the superclass fields, keeps the root and two unnamed buttons
 * itself, then marks everything dirty. setController records the controller, sets a dirty bit and
 * requests a rebind. The rebind runs executeBindings, which reuses one listener holder per action
 * and attaches it to its buttons, or attaches null when the controller is null. Changes to the
 * dirty-flag word are made while holding this binding's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIStackView;
import corelib.ui.BaseScrollView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.price.PriceAlertProductInfoView;
import jp.co.cyvatro.sbikabu.view.alert.price.PriceAlertSettingViewController;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView;

public class FragmentPriceAlertSettingBindingImpl extends FragmentPriceAlertSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed here; the
        // constructor takes them as the root and the four buttons that receive click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 5);
        sViewsWithIds.put(R.id.market_type_view, 6);
        sViewsWithIds.put(R.id.buttonContainer, 7);
        sViewsWithIds.put(R.id.product_info_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.empty_info_label, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.controlRow, 13);
        sViewsWithIds.put(R.id.alert_count_label, 14);
        sViewsWithIds.put(R.id.stack_view, 15);
    }
    private final ConstraintLayout rootLayout;
    private final SmartButton mboundView1;
    private final SmartButton mboundView3;
    /**
     * Each holder records the controller whose action it calls. They stay null until a bind runs
     * with a non-null controller.
     */
    private OnClickListenerImpl mControllerActionNewAlertButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerActionChartButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerActionInfoButtonAndroidViewViewOnClickListener;

    public FragmentPriceAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root at 0, the click-bound buttons at 1 to 4 and the id-mapped
        // views at 5 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPriceAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange since no observable is
        // tracked. The remaining arguments fill the superclass view fields in its parameter order,
        // so any change to that order must be mirrored by these casts.
        super(bindingComponent, root, 0
            , (SmartButton) bindings[4]
            , (SmartLabel) bindings[14]
            , (UIStackView) bindings[7]
            , (LinearLayout) bindings[13]
            , (SmartLabel) bindings[11]
            , (FrameLayout) bindings[9]
            , (SmartLabel) bindings[10]
            , (MarketTypeView) bindings[6]
            , (PriceAlertProductInfoView) bindings[8]
            , (BaseScrollView) bindings[12]
            , (UIStackView) bindings[15]
            , (SmartButton) bindings[2]
            , (ConstraintLayout) bindings[5]
            );
        // Clears the tags on the views located without an id once mapping is done. setRootTag then
        // links the root view back to this binding.
        this.addNewAlertButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (SmartButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (SmartButton) bindings[3];
        this.mboundView3.setTag(null);
        this.stockInfoButton.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first pass attaches listeners even before any
        // controller is set; with no controller each listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them. Bit 0x2 stands for a full refresh, which
        // already covers the controller bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, 0x1 for the controller or 0x2 for a full refresh, means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the controller. A value for any other id is ignored, and false tells the
     * caller it was not accepted. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((PriceAlertSettingViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the dirty bit, so the pass that consumes bit 0x1 reads the new
     * controller. notifyPropertyChanged(1) informs observers of the bindable property, and
     * requestRebind schedules executeBindings.
     */
    public void setController(PriceAlertSettingViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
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
        // Flags are read and cleared in one locked step. A setController arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl controllerActionNewAlertButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionInfoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionChartButtonAndroidViewViewOnClickListener = null;
        PriceAlertSettingViewController controller = mController;

        // Mask 0x3 accepts either the controller bit or the full-refresh bit. Example: after
        // setController alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the holders are
        // created or retargeted.
        if ((dirtyFlags & 0x3L) != 0 && controller != null) {
            // listener objects are created once and reused across rebinds
            if (mControllerActionNewAlertButtonAndroidViewViewOnClickListener == null) {
                mControllerActionNewAlertButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the holder itself for a non-null controller, so the local variable
            // and the cached field point to the same object.
            controllerActionNewAlertButtonAndroidViewViewOnClickListener = mControllerActionNewAlertButtonAndroidViewViewOnClickListener.setValue(controller);
            if (mControllerActionInfoButtonAndroidViewViewOnClickListener == null) {
                mControllerActionInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            controllerActionInfoButtonAndroidViewViewOnClickListener = mControllerActionInfoButtonAndroidViewViewOnClickListener.setValue(controller);
            if (mControllerActionChartButtonAndroidViewViewOnClickListener == null) {
                mControllerActionChartButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            controllerActionChartButtonAndroidViewViewOnClickListener = mControllerActionChartButtonAndroidViewViewOnClickListener.setValue(controller);
        }
        // Also runs when the controller is null. The locals then stay null, and every button's
        // click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addNewAlertButton.setOnClickListener(controllerActionNewAlertButtonAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(controllerActionChartButtonAndroidViewViewOnClickListener);
            // This button shares the new-alert holder with addNewAlertButton, so both buttons call
            // actionNewAlertButton.
            this.mboundView3.setOnClickListener(controllerActionNewAlertButtonAndroidViewViewOnClickListener);
            this.stockInfoButton.setOnClickListener(controllerActionInfoButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PriceAlertSettingViewController value;
        /**
         * Returns null for a null controller so that executeBindings installs no listener.
         * Otherwise it returns this holder, now pointing at the new controller.
         */
        public OnClickListenerImpl setValue(PriceAlertSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the controller's new-alert action.
            this.value.actionNewAlertButton(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but calls actionChartButton. It is attached
     * to mboundView1.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private PriceAlertSettingViewController value;
        public OnClickListenerImpl2 setValue(PriceAlertSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.actionChartButton(arg0);
        }
    }
    /**
     * Follows the same pattern but calls actionInfoButton. It is attached to stockInfoButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PriceAlertSettingViewController value;
        public OnClickListenerImpl1 setValue(PriceAlertSettingViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.actionInfoButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
