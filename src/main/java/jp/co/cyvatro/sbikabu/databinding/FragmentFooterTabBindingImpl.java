/*
 * Concrete binding for the footer tab layout. It fills 28 view slots, keeps a dirty mask with two
 * bits, and on each binding pass points all six footer buttons at one shared click listener. That
 * listener forwards every click to the controller's actionFooterButton. setController and
 * invalidateAll set bits and request a rebind. The framework later runs executeBindings, which
 * takes a snapshot of the mask under the object's lock, clears it, and applies the listener only
 * when either bit is set. The listener object is created once and reused; setValue swaps its
 * target, so changing controllers does not allocate a new listener.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.FooterTabViewController;

public class FragmentFooterTabBindingImpl extends FragmentFooterTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 7);
        sViewsWithIds.put(R.id.menu_skin_view, 8);
        sViewsWithIds.put(R.id.menu_view, 9);
        sViewsWithIds.put(R.id.footer_container, 10);
        sViewsWithIds.put(R.id.footer_line, 11);
        sViewsWithIds.put(R.id.footer_market_icon, 12);
        sViewsWithIds.put(R.id.footer_market_label, 13);
        sViewsWithIds.put(R.id.footer_watchlist_icon, 14);
        sViewsWithIds.put(R.id.footer_watchlist_label, 15);
        sViewsWithIds.put(R.id.footer_account_management_icon, 16);
        sViewsWithIds.put(R.id.footer_account_management_label, 17);
        sViewsWithIds.put(R.id.footer_order_inquiry_icon, 18);
        sViewsWithIds.put(R.id.footer_order_inquiry_label, 19);
        sViewsWithIds.put(R.id.center_line, 20);
        sViewsWithIds.put(R.id.contract_icon, 21);
        sViewsWithIds.put(R.id.footer_stock_search_icon, 22);
        sViewsWithIds.put(R.id.footer_stock_search_label, 23);
        sViewsWithIds.put(R.id.footer_menu_icon, 24);
        sViewsWithIds.put(R.id.footer_menu_label, 25);
        sViewsWithIds.put(R.id.center_line_menu, 26);
        sViewsWithIds.put(R.id.new_icon, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionFooterButtonAndroidViewViewOnClickListener;

    public FragmentFooterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots is one more than the highest index used, 27 for new_icon. Adding a view to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentFooterTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot mapping. For example, bindings[3] becomes
        // accountManagementButton and bindings[20], center_line, becomes the first Guideline. The
        // 0 says this binding observes no fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (corelib.ios.UIImageView) bindings[21]
            , (corelib.ios.UIImageView) bindings[16]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLinerLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (corelib.ios.UIImageView) bindings[12]
            , (corelib.ui.SmartLabel) bindings[13]
            , (corelib.ios.UIImageView) bindings[24]
            , (corelib.ui.SmartLabel) bindings[25]
            , (corelib.ios.UIImageView) bindings[18]
            , (corelib.ui.SmartLabel) bindings[19]
            , (corelib.ios.UIImageView) bindings[22]
            , (corelib.ui.SmartLabel) bindings[23]
            , (corelib.ios.UIImageView) bindings[14]
            , (corelib.ui.SmartLabel) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (corelib.ui.SmartButton) bindings[1]
            , (corelib.ui.SmartButton) bindings[6]
            , (android.view.View) bindings[8]
            , (corelib.ui.SmartFrameLayout) bindings[9]
            , (corelib.ios.UIImageView) bindings[27]
            , (corelib.ui.SmartButton) bindings[4]
            , (corelib.ui.SmartButton) bindings[5]
            , (corelib.ui.SmartButton) bindings[2]
            );
        // Clears the binding tags used to locate these views, so later tag lookups do not see
        // stale binding markers.
        this.accountManagementButton.setTag(null);
        this.marketButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuButton.setTag(null);
        this.orderInquiryButton.setTag(null);
        this.stockSearchButton.setTag(null);
        this.watchListButton.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit and requests a pass, so listeners are applied once even if
        // no controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything. Assigning it overwrites a pending 0x1, which loses
                // nothing because executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, any set dirty bit is the only sign that work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "controller" variable
        if (1 == variableId) {
            setController((FooterTabViewController) variable);
        }
        else {
            // Any id other than the controller's returns false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable FooterTabViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 records a controller change. It is OR-ed in so that a pending 0x2 stays set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using id 1, the same id setVariable uses for the controller.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means that a setController racing with
        // this pass sets a fresh bit and causes another pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FooterTabViewController controller = mController;
        OnClickListenerImpl controllerActionFooterButtonAndroidViewViewOnClickListener = null;

        // Example: after setController(null) the mask is 0x1, this block leaves the listener null,
        // and the block below clears the listener on all six buttons.
        if ((dirtyFlags & 0x3L) != 0) {





                // The cached listener is built on first use only; setValue then retargets it to
                // the current controller.
                if (controller != null) {
                    // read controller::actionFooterButton
                    controllerActionFooterButtonAndroidViewViewOnClickListener = (((mControllerActionFooterButtonAndroidViewViewOnClickListener == null) ? (mControllerActionFooterButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionFooterButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six buttons share one listener, so the controller tells them apart only by the
            // View passed to actionFooterButton.
            this.accountManagementButton.setOnClickListener(controllerActionFooterButtonAndroidViewViewOnClickListener);
            this.marketButton.setOnClickListener(controllerActionFooterButtonAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(controllerActionFooterButtonAndroidViewViewOnClickListener);
            this.orderInquiryButton.setOnClickListener(controllerActionFooterButtonAndroidViewViewOnClickListener);
            this.stockSearchButton.setOnClickListener(controllerActionFooterButtonAndroidViewViewOnClickListener);
            this.watchListButton.setOnClickListener(controllerActionFooterButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; it is replaced on every binding pass that
         * has a controller.
         */
        private FooterTabViewController value;
        public OnClickListenerImpl setValue(FooterTabViewController value) {
            this.value = value;
            // Returns null for a null controller, so the caller clears the buttons' listeners
            // instead of installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged so the controller can work out which
            // footer button was pressed.
            this.value.actionFooterButton(view); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
