/*
 * Concrete data binding for the watch-list layout. The constructor finds the root and three
 * id-mapped children with mapBindings and passes them to the abstract parent. It then tags the
 * root with this binding and marks everything dirty. The controller is accepted through
 * setVariable id 1 or setController and stored in mController. executeBindings only clears the
 * pending flags and applies no view updates.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentWatchListBindingImpl extends FragmentWatchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three children are found by id, so only slot 0, the root, comes from its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.main_segment, 2);
        sViewsWithIds.put(R.id.juggling_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, plus the header, segment switch and scroller at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slots: the scroller is slot 3
        // and the segment switch is slot 2.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.SlideSwitch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Id 1 maps to the controller; any other id returns false and changes nothing.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller for getController, without setting a dirty bit or scheduling a rebind.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.watchlist.WatchListViewController Controller) {
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes all flags at once under the lock, so hasPendingBindings reports false once a pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
