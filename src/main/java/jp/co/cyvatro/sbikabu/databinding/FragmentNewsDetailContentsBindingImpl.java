/*
 * Wires the close button of the news detail contents layout to a NewsDetailContentsViewController.
 * Views are collected into an 8-slot array and passed to the base class. setController records the
 * controller and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and
 * clears the bits under the instance lock, then installs or removes the click listener. A single
 * cached listener forwards clicks to actionCloseButton.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.news.NewsDetailContentsViewController;

public class FragmentNewsDetailContentsBindingImpl extends FragmentNewsDetailContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 7; slot 0 (the root LinearLayout) and slot 1 (the close button) are
     * found through their binding tags, so the array needs 8 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_left, 2);
        sViewsWithIds.put(R.id.time_label, 3);
        sViewsWithIds.put(R.id.news_title_label, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.vertical_center, 6);
        sViewsWithIds.put(R.id.news_content_label, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mControllerActionCloseButtonAndroidViewViewOnClickListener;

    public FragmentNewsDetailContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field is cast from its slot; for example, bindings[7] becomes newsContentLabel as a
        // SmartTextView. Only the close button gets a listener; the labels and guidelines are not
        // bound here.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartButton) bindings[1]
            , (corelib.ui.SmartTextView) bindings[7]
            , (corelib.ui.SmartLabel) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (corelib.ui.SmartLabel) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the binding tags on the two tagged views, slots 0 and 1.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, replacing the all-ones starting
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1, the controller, is accepted; other ids return false.
        if (1 == variableId) {
            setController((NewsDetailContentsViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable NewsDetailContentsViewController Controller) {
        // No equality check, so setting the same controller again still triggers a rebind.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so only setController and invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a bit set during this pass leads to another rebind
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailContentsViewController controller = mController;
        OnClickListenerImpl controllerActionCloseButtonAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the listener; for example, the flags 0x2 from invalidateAll give 0x2
        // & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller the local stays null, and the close button's listener is
                // removed below.
                if (controller != null) {
                    // read controller::actionCloseButton
                    controllerActionCloseButtonAndroidViewViewOnClickListener = ((mControllerActionCloseButtonAndroidViewViewOnClickListener == null) ? (mControllerActionCloseButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionCloseButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(controllerActionCloseButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewsDetailContentsViewController value;
        /**
         * Returns null for a null controller, so no listener holding a null value is handed out
         * for attaching.
         */
        public OnClickListenerImpl setValue(NewsDetailContentsViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked; the listener is attached only after setValue returned it for a
            // non-null controller.
            this.value.actionCloseButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    */
}
