/*
 * Concrete binding for fragment_page_web. It locates the header view, web-view frame and indicator
 * by id in a four-slot array and exposes them through the superclass fields. The layout binds no
 * expressions, so the controller is only stored. The dirty flags exist only so that
 * hasPendingBindings works, and executeBindings simply clears them.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentPageWebBindingImpl extends FragmentPageWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers match the casts in the private constructor: 1 is the header, 2 the
        // frame, 3 the indicator, and slot 0 is the root.
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.web_view_frame, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPageWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPageWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings pending. The scheduled pass does nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Nothing reads it beyond the pending check.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller. Any other id returns false to report it unhandled.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController Controller) {
        // Unlike the PDF and order-reception bindings, this sets no dirty bit and sends no change
        // notification. No expression reads the controller, so there is nothing to rebind, and
        // observers of property 1 are not told.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
