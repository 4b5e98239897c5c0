/*
 * Fills the load-more view's image and label fields from an inflated view tree and tracks whether
 * a rebind is pending. mapBindings collects views by the slots in sViewsWithIds, and the private
 * constructor casts them into the superclass fields. mDirtyFlags is the only state.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class LoadMoreViewBindingImpl extends LoadMoreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. smartLabel takes slot 1 and loadmore_imageview takes slot 2, though
        // the superclass takes the image view first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartLabel, 1);
        sViewsWithIds.put(R.id.loadmore_imageview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LoadMoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root slot plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadMoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to ImageView and bindings[1] to SmartLabel, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        synchronized(this) {
            // The flags are zeroed under the lock shared with invalidateAll, so hasPendingBindings
            // then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
