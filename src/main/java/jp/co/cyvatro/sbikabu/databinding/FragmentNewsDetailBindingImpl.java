/*
 * Connects the buttons of the news detail layout to a NewsDetailViewController. The constructor
 * gathers the layout's views into a 17-slot array, hands them to the base class and requests a
 * full refresh. setController records the controller and sets a dirty bit; executeBindings then
 * reads and clears the bits under the instance lock and installs or clears seven click listeners.
 * Six small listener classes each hold the current controller and forward a click to one
 * controller action, and one instance of each is cached and reused across rebinds. mDirtyFlags is
 * the shared state: bit 0x1 means the controller changed, and bit 0x2 means a full refresh was
 * requested.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.news.NewsDetailViewController;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 7 are not listed here and are
     * filled by mapBindings from the layout's binding tags, which is why those views have their
     * tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id header_view lands in slot 8, and the constructor casts
        // bindings[8] to HeaderView for the headerView field.
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.stock_info_label, 9);
        sViewsWithIds.put(R.id.price_info, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.page_indicator_frame_view, 12);
        sViewsWithIds.put(R.id.left_indicator_view, 13);
        sViewsWithIds.put(R.id.right_indicator_view, 14);
        sViewsWithIds.put(R.id.footer, 15);
        // Slot 16 is the highest index, so the array built by mapBindings needs 17 entries.
        sViewsWithIds.put(R.id.right_rotate_bound, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionZoomOutButtonAndroidViewViewOnClickListener;
    /**
     * The listener fields each cache one instance for the life of the binding; executeBindings
     * creates it on first use and afterwards only swaps in the current controller.
     */
    private OnClickListenerImpl1 mControllerActionZoomInButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerActionRotateButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mControllerActionInfoButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mControllerActionCloseButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mControllerActionRotateButtonRightAndroidViewViewOnClickListener;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the slot count, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false. Each cast takes a field's view from its slot, and a view of
        // another type at that slot would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[4]
            , (corelib.ui.SmartButton) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[8]
            , (corelib.ui.SmartButton) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (corelib.ui.SmartButton) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (corelib.ui.SmartButton) bindings[7]
            , (corelib.ui.SmartLabel) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (corelib.ui.SmartButton) bindings[5]
            , (corelib.ui.SmartButton) bindings[6]
            );
        // Clearing the tags on the tagged views (slots 0 to 7) removes the markers mapBindings
        // used to find them; the root gets this binding's own tag through setRootTag.
        this.closeButton.setTag(null);
        this.closeIcon.setTag(null);
        this.infoButton.setTag(null);
        this.leftRotateButton.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; it has no public field and is kept only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightRotateButton.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        // Records this binding on the root view, so a lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings; this replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough, because executeBindings tests both bits together
                // with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as setController and executeBindings, so a bit set on another thread
        // is seen here.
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
        // Variable id 1 is the controller; any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setController((NewsDetailViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable NewsDetailViewController Controller) {
        // No equality check is made, so setting the same controller again still marks it dirty and
        // rebinds.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the controller property, the same id setVariable accepts, so observers of this
        // binding learn of the change.
        notifyPropertyChanged(1);
        // Schedules executeBindings, which reapplies all seven click listeners.
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so changes inside the controller never trigger a
     * rebind; only setController and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setController that arrives during
        // this pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every listener in this pass uses the same controller.
        NewsDetailViewController controller = mController;
        OnClickListenerImpl controllerActionZoomOutButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionZoomInButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionRotateButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionInfoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 controllerActionCloseButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 controllerActionRotateButtonRightAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits; for example, after setController on an idle binding the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller none of the locals are assigned, so the second block passes
            // null to every setOnClickListener and the buttons lose their handlers.
            if (controller != null) {
                // read controller::actionZoomOutButton
                controllerActionZoomOutButtonAndroidViewViewOnClickListener = ((mControllerActionZoomOutButtonAndroidViewViewOnClickListener == null) ? (mControllerActionZoomOutButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionZoomOutButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionZoomInButton
                controllerActionZoomInButtonAndroidViewViewOnClickListener = ((mControllerActionZoomInButtonAndroidViewViewOnClickListener == null) ? (mControllerActionZoomInButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionZoomInButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionRotateButton
                controllerActionRotateButtonAndroidViewViewOnClickListener = ((mControllerActionRotateButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRotateButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionRotateButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionInfoButton
                controllerActionInfoButtonAndroidViewViewOnClickListener = ((mControllerActionInfoButtonAndroidViewViewOnClickListener == null) ? (mControllerActionInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mControllerActionInfoButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionCloseButton
                controllerActionCloseButtonAndroidViewViewOnClickListener = ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller);
                // read controller::actionRotateButtonRight
                controllerActionRotateButtonRightAndroidViewViewOnClickListener = ((mControllerActionRotateButtonRightAndroidViewViewOnClickListener == null) ? (mControllerActionRotateButtonRightAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mControllerActionRotateButtonRightAndroidViewViewOnClickListener).setValue(controller);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The close button and the close icon share one listener, so both call
            // actionCloseButton on the controller.
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
            this.infoButton.setOnClickListener(controllerActionInfoButtonAndroidViewViewOnClickListener);
            // The left rotate button calls actionRotateButton, while the right one calls
            // actionRotateButtonRight.
            this.leftRotateButton.setOnClickListener(controllerActionRotateButtonAndroidViewViewOnClickListener);
            this.rightRotateButton.setOnClickListener(controllerActionRotateButtonRightAndroidViewViewOnClickListener);
            this.zoomInButton.setOnClickListener(controllerActionZoomInButtonAndroidViewViewOnClickListener);
            this.zoomOutButton.setOnClickListener(controllerActionZoomOutButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class keeps the controller in value and forwards a click to one of its
         * action methods, passing the clicked view.
         */
        private NewsDetailViewController value;
        /**
         * Returns this only for a non-null controller; given null it stores null and returns null,
         * so the caller gets no listener to attach.
         */
        public OnClickListenerImpl setValue(NewsDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here; executeBindings only attaches this listener after
            // setValue returned it for a non-null controller.
            this.value.actionZoomOutButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewsDetailViewController value;
        public OnClickListenerImpl1 setValue(NewsDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for zoomInButton only, as set up in executeBindings.
            this.value.actionZoomInButton(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private NewsDetailViewController value;
        public OnClickListenerImpl2 setValue(NewsDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from leftRotateButton only.
            this.value.actionRotateButton(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private NewsDetailViewController value;
        public OnClickListenerImpl3 setValue(NewsDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from infoButton only.
            this.value.actionInfoButton(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private NewsDetailViewController value;
        public OnClickListenerImpl4 setValue(NewsDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from both closeButton and closeIcon.
            this.value.actionCloseButton(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private NewsDetailViewController value;
        public OnClickListenerImpl5 setValue(NewsDetailViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from rightRotateButton only.
            this.value.actionRotateButtonRight(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    */
}
