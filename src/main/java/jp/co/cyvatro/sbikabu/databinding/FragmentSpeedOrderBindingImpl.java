/*
 * Concrete binding for fragment_speed_order that turns a view tree and a SpeedOrderViewController
 * into wired click handlers. The constructor uses a fixed map from view id to array slot to
 * collect every view in one pass, stores them through the parent constructor, and schedules an
 * initial binding. setController sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits under a lock and fills one reusable listener object per button with
 * the controller. Each listener forwards clicks on the info, lock, oisho, reload or setting button
 * to the matching controller method. The dirty-flag bits are the only state shared between the
 * setters and the binding pass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentSpeedOrderBindingImpl extends FragmentSpeedOrderBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 41-entry bindings array that mapBindings fills. Slots 6 to 40
     * come from this map. Slots 0 to 5 are not in it and hold the root and the five buttons, which
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.sub_header, 7);
        sViewsWithIds.put(R.id.guide_tick_board, 8);
        sViewsWithIds.put(R.id.dummy_view, 9);
        sViewsWithIds.put(R.id.chart_container, 10);
        sViewsWithIds.put(R.id.horizontal_separator, 11);
        sViewsWithIds.put(R.id.fullscreen_thumb_image_view, 12);
        sViewsWithIds.put(R.id.tick_board_container, 13);
        sViewsWithIds.put(R.id.vertical_separator, 14);
        sViewsWithIds.put(R.id.tick_container, 15);
        sViewsWithIds.put(R.id.board_container, 16);
        sViewsWithIds.put(R.id.tick_board_container_horizontal_line_view, 17);
        sViewsWithIds.put(R.id.split_thumb_image_view, 18);
        sViewsWithIds.put(R.id.content_thumb_view, 19);
        sViewsWithIds.put(R.id.trade_setting_swipe_view, 20);
        sViewsWithIds.put(R.id.trade_setting_swipe_image_view, 21);
        sViewsWithIds.put(R.id.one_tap_on_view, 22);
        sViewsWithIds.put(R.id.trade_setting_view, 23);
        sViewsWithIds.put(R.id.footer_view, 24);
        sViewsWithIds.put(R.id.info_row, 25);
        sViewsWithIds.put(R.id.trade_type_label, 26);
        sViewsWithIds.put(R.id.type_label_frame, 27);
        sViewsWithIds.put(R.id.deposit_type_label, 28);
        sViewsWithIds.put(R.id.margin_trade_type_label, 29);
        sViewsWithIds.put(R.id.order_condition_label, 30);
        sViewsWithIds.put(R.id.quantity_title_label, 31);
        sViewsWithIds.put(R.id.quantity_label, 32);
        sViewsWithIds.put(R.id.quantity_unit_label, 33);
        sViewsWithIds.put(R.id.slippage_info_view, 34);
        sViewsWithIds.put(R.id.slippage_label, 35);
        sViewsWithIds.put(R.id.slippage_info_trailing_spacer, 36);
        sViewsWithIds.put(R.id.bid_button, 37);
        sViewsWithIds.put(R.id.ask_button, 38);
        sViewsWithIds.put(R.id.confirm_view, 39);
        sViewsWithIds.put(R.id.complete_view, 40);
    }
    // views
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.speed_order.InterceptTouchConstraintLayout mboundView0;
    // variables
    private FragmentSpeedOrderBindingImpl.OnClickListenerImpl2 mControllerActionInfoButtonAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first binding pass that has a controller. Later passes
     * reuse them and only swap the controller they point to.
     */
    private FragmentSpeedOrderBindingImpl.OnClickListenerImpl1 mControllerActionLockButtonAndroidViewViewOnClickListener;
    private FragmentSpeedOrderBindingImpl.OnClickListenerImpl mControllerActionOishoButtonAndroidViewViewOnClickListener;
    private FragmentSpeedOrderBindingImpl.OnClickListenerImpl3 mControllerActionReloadButtonAndroidViewViewOnClickListener;
    private FragmentSpeedOrderBindingImpl.OnClickListenerImpl4 mControllerActionSettingButtonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and returns an array of 41 views, indexed as sViewsWithIds
     * describes.
     */
    public FragmentSpeedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching parent parameter. For example, slot 38 is
        // R.id.ask_button and becomes askButton. The 0 tells ViewDataBinding that no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderBidAskButton) bindings[38]
            , (jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderBidAskButton) bindings[37]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderCompleteView) bindings[40]
            , (jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderConfirmView) bindings[39]
            , (android.view.View) bindings[19]
            , (corelib.ui.SmartLabel) bindings[28]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (corelib.ios.UIImageView) bindings[12]
            , (android.widget.Space) bindings[8]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[6]
            , (android.view.View) bindings[11]
            , (corelib.ui.SmartButton) bindings[3]
            , (android.view.View) bindings[25]
            , (corelib.ui.SmartButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[29]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (corelib.ui.SmartLabel) bindings[30]
            , (corelib.ui.SmartLabel) bindings[32]
            , (corelib.ui.SmartLabel) bindings[31]
            , (corelib.ui.SmartLabel) bindings[33]
            , (corelib.ui.SmartButton) bindings[4]
            , (corelib.ui.SmartButton) bindings[5]
            , (android.widget.Space) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (corelib.ui.SmartLabel) bindings[35]
            , (corelib.ios.UIImageView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (corelib.ios.UIImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderTradeSettingView) bindings[23]
            , (jp.co.cyvatro.sbikabu.view.common.GradientLabel) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[14]
            );
        // Clears the tag on the root and the five buttons (slots 0 to 5) once they have been read
        // from the array.
        this.infoButton.setTag(null);
        this.lockButton.setTag(null);
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.speed_order.InterceptTouchConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oishoButton.setTag(null);
        this.reloadButton.setTag(null);
        this.settingButton.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Schedules the first binding pass, so the buttons get listeners even if setController is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the controller changed.
                // Assigning rather than OR-ing replaces the all-ones value the field starts with,
                // which is already set by the time the constructor reaches invalidateAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setController, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the controller, the same id setController passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller nothing was
        // applied.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. On the next pass the listener locals stay null, and every button gets a
     * null click listener.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 to anything observing this binding, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock that the setters use. A setController
        // call made while this pass runs sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so every button in this pass is wired to the same instance.
        jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController controller = mController;
        // The locals start as null. If the controller is null they stay null, and the block below
        // removes click handling from all five buttons.
        FragmentSpeedOrderBindingImpl.OnClickListenerImpl controllerActionOishoButtonAndroidViewViewOnClickListener = null;
        FragmentSpeedOrderBindingImpl.OnClickListenerImpl1 controllerActionLockButtonAndroidViewViewOnClickListener = null;
        FragmentSpeedOrderBindingImpl.OnClickListenerImpl2 controllerActionInfoButtonAndroidViewViewOnClickListener = null;
        FragmentSpeedOrderBindingImpl.OnClickListenerImpl3 controllerActionReloadButtonAndroidViewViewOnClickListener = null;
        FragmentSpeedOrderBindingImpl.OnClickListenerImpl4 controllerActionSettingButtonAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. After setController the flags are 0x1, and after invalidateAll
        // they are 0x2; either gives a nonzero result and triggers wiring.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cached listener is created if absent and pointed at the controller.
                // setValue returns the listener itself here, because the controller is non-null.
                if (controller != null) {
                    // read controller::actionOishoButton
                    controllerActionOishoButtonAndroidViewViewOnClickListener = (((mControllerActionOishoButtonAndroidViewViewOnClickListener == null) ? (mControllerActionOishoButtonAndroidViewViewOnClickListener = new FragmentSpeedOrderBindingImpl.OnClickListenerImpl()) : mControllerActionOishoButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionLockButton
                    controllerActionLockButtonAndroidViewViewOnClickListener = (((mControllerActionLockButtonAndroidViewViewOnClickListener == null) ? (mControllerActionLockButtonAndroidViewViewOnClickListener = new FragmentSpeedOrderBindingImpl.OnClickListenerImpl1()) : mControllerActionLockButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionInfoButton
                    controllerActionInfoButtonAndroidViewViewOnClickListener = (((mControllerActionInfoButtonAndroidViewViewOnClickListener == null) ? (mControllerActionInfoButtonAndroidViewViewOnClickListener = new FragmentSpeedOrderBindingImpl.OnClickListenerImpl2()) : mControllerActionInfoButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionReloadButton
                    controllerActionReloadButtonAndroidViewViewOnClickListener = (((mControllerActionReloadButtonAndroidViewViewOnClickListener == null) ? (mControllerActionReloadButtonAndroidViewViewOnClickListener = new FragmentSpeedOrderBindingImpl.OnClickListenerImpl3()) : mControllerActionReloadButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionSettingButton
                    controllerActionSettingButtonAndroidViewViewOnClickListener = (((mControllerActionSettingButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSettingButtonAndroidViewViewOnClickListener = new FragmentSpeedOrderBindingImpl.OnClickListenerImpl4()) : mControllerActionSettingButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Same mask as above, so the listener computed earlier in this pass is always applied,
        // null or not.
        if ((dirtyFlags & 0x3L) != 0) {

            this.infoButton.setOnClickListener(controllerActionInfoButtonAndroidViewViewOnClickListener);
            this.lockButton.setOnClickListener(controllerActionLockButtonAndroidViewViewOnClickListener);
            this.oishoButton.setOnClickListener(controllerActionOishoButtonAndroidViewViewOnClickListener);
            this.reloadButton.setOnClickListener(controllerActionReloadButtonAndroidViewViewOnClickListener);
            this.settingButton.setOnClickListener(controllerActionSettingButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller that receives clicks. It is replaced on every binding pass that has
         * a controller.
         */
        private jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value;
        /**
         * Returns null for a null controller, so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller's actionOishoButton.
            this.value.actionOishoButton(arg0); 
        }
    }
    /**
     * Same pattern as the class above, forwarding to actionLockButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionLockButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionInfoButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionInfoButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionReloadButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionReloadButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionSettingButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSettingButton(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
