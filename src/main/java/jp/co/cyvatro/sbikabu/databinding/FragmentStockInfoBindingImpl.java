/*
 * Connects the stock-info fragment layout to a StockInfoViewController so that four buttons route
 * their clicks to the controller's action methods. The constructor collects the inflated views
 * into a 12-slot array, passes the typed views to the FragmentStockInfoBinding superclass, and
 * then marks the binding fully dirty. setController stores the controller, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads and clears the dirty flags under the object lock, then
 * attaches cached listener objects that forward each click to the current controller. With a null
 * controller, every listener is set to null, so the buttons lose their click handling.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController;

public class FragmentStockInfoBindingImpl extends FragmentStockInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each ID-only view to its slot in the bindings array (5 to 11). Slots 0 to 4 hold
        // the root and the bound buttons. The highest index is 11, which is why the constructor
        // asks mapBindings for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.sub_header, 6);
        sViewsWithIds.put(R.id.market_segments, 7);
        sViewsWithIds.put(R.id.market_label, 8);
        sViewsWithIds.put(R.id.price_info, 9);
        sViewsWithIds.put(R.id.scroll_segment, 10);
        sViewsWithIds.put(R.id.pager_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionRegisterButtonAndroidViewViewOnClickListener;
    /**
     * The listener objects are created once and kept across rebinds, so a later rebind only
     * retargets them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mControllerActionRightInfoButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerActionTradeButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mControllerActionNoticeButtonAndroidViewViewOnClickListener;

    public FragmentStockInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-element array, using
        // sViewsWithIds to place the views that are found only by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStockInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order, because several parameters share a type.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[5]
            , (corelib.ui.SmartButton) bindings[4]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SegmentButtons) bindings[7]
            , (corelib.ui.SmartButton) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView) bindings[11]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.ScrollSegmentButtons) bindings[10]
            , (corelib.ui.SmartConstraintLayout) bindings[6]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding markers.
        this.infoButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationButton.setTag(null);
        this.registerButton.setTag(null);
        this.tradeButton.setTag(null);
        // Associates this binding with the root view, so a later lookup on that view can find this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings pass to install the listeners even if setController is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. It overwrites rather than ORs a pending
                // 0x1, but nothing is lost: executeBindings tests the combined 0x3 mask, so either
                // bit triggers the same full pass.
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
        // ID 1 is the controller variable, the same ID passed to notifyPropertyChanged. Any other
        // ID returns false, telling the caller that this binding does not own that variable.
        if (1 == variableId) {
            setController((StockInfoViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable StockInfoViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A set that lands during a pass is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting the flags in one locked step means a concurrent
        // setController sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so all four listeners in this pass target the same
        // instance.
        StockInfoViewController controller = mController;
        OnClickListenerImpl1 controllerActionRightInfoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl controllerActionRegisterButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionTradeButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionNoticeButtonAndroidViewViewOnClickListener = null;

        // Runs on a controller change (0x1), a full invalidation (0x2), or both. For example,
        // flags of 0x2 give 0x2 & 0x3 = 2, so the listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {



                if (controller != null) {
                    // read controller.actionRegisterButton(android.view.View)
                    controllerActionRegisterButtonAndroidViewViewOnClickListener = mControllerActionRegisterButtonAndroidViewViewOnClickListener;
                    // The listener is created lazily on the first non-null controller. Later
                    // passes reuse the cached object and only swap its target.
                    if (mControllerActionRegisterButtonAndroidViewViewOnClickListener == null) {
                        controllerActionRegisterButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mControllerActionRegisterButtonAndroidViewViewOnClickListener = controllerActionRegisterButtonAndroidViewViewOnClickListener;
                    }
                    // Because controller is non-null inside this block, setValue returns the
                    // listener itself rather than null.
                    controllerActionRegisterButtonAndroidViewViewOnClickListener = controllerActionRegisterButtonAndroidViewViewOnClickListener.setValue(controller);
                    // read controller.actionRightInfoButton(android.view.View)
                    controllerActionRightInfoButtonAndroidViewViewOnClickListener = mControllerActionRightInfoButtonAndroidViewViewOnClickListener;
                    if (mControllerActionRightInfoButtonAndroidViewViewOnClickListener == null) {
                        controllerActionRightInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mControllerActionRightInfoButtonAndroidViewViewOnClickListener = controllerActionRightInfoButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionRightInfoButtonAndroidViewViewOnClickListener = controllerActionRightInfoButtonAndroidViewViewOnClickListener.setValue(controller);
                    // read controller.actionTradeButton(android.view.View)
                    controllerActionTradeButtonAndroidViewViewOnClickListener = mControllerActionTradeButtonAndroidViewViewOnClickListener;
                    if (mControllerActionTradeButtonAndroidViewViewOnClickListener == null) {
                        controllerActionTradeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mControllerActionTradeButtonAndroidViewViewOnClickListener = controllerActionTradeButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionTradeButtonAndroidViewViewOnClickListener = controllerActionTradeButtonAndroidViewViewOnClickListener.setValue(controller);
                    // read controller.actionNoticeButton(android.view.View)
                    controllerActionNoticeButtonAndroidViewViewOnClickListener = mControllerActionNoticeButtonAndroidViewViewOnClickListener;
                    if (mControllerActionNoticeButtonAndroidViewViewOnClickListener == null) {
                        controllerActionNoticeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        mControllerActionNoticeButtonAndroidViewViewOnClickListener = controllerActionNoticeButtonAndroidViewViewOnClickListener;
                    }
                    controllerActionNoticeButtonAndroidViewViewOnClickListener = controllerActionNoticeButtonAndroidViewViewOnClickListener.setValue(controller);
                }
        }
        // This block runs even when the controller is null. The locals then stay null, and each
        // button's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.infoButton.setOnClickListener(controllerActionRightInfoButtonAndroidViewViewOnClickListener);
            this.notificationButton.setOnClickListener(controllerActionNoticeButtonAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(controllerActionRegisterButtonAndroidViewViewOnClickListener);
            this.tradeButton.setOnClickListener(controllerActionTradeButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StockInfoViewController value;
        public OnClickListenerImpl setValue(StockInfoViewController value) {
            this.value = value;
            // Returning null for a null controller lets the caller clear the view's listener,
            // rather than install one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller. setValue must have been given a
            // non-null controller before any click arrives.
            this.value.actionRegisterButton(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to actionRightInfoButton and is attached
     * to infoButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StockInfoViewController value;
        public OnClickListenerImpl1 setValue(StockInfoViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionRightInfoButton(arg0);
        }
    }
    /**
     * Forwards clicks from tradeButton to actionTradeButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StockInfoViewController value;
        public OnClickListenerImpl2 setValue(StockInfoViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionTradeButton(arg0);
        }
    }
    /**
     * Forwards clicks from notificationButton to actionNoticeButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private StockInfoViewController value;
        public OnClickListenerImpl3 setValue(StockInfoViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionNoticeButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
