/*
 * Concrete binding for fragment_account_management. It finds the header, segment and pager views
 * by id, stores a controller given either through a variable id or the setter, and tracks pending
 * work in mDirtyFlags. Setting the controller changes no flag and no view. executeBindings only
 * reads and clears the flags, so the views stay exactly as inflated.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentAccountManagementBindingImpl extends FragmentAccountManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The ids get slots 1 to 3 and slot 0 is the root, which gives the 4 slots requested from
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.main_segment, 2);
        sViewsWithIds.put(R.id.pager_view, 3);
    }
    // views
    @NonNull
    private final corelib.ui.SmartLinerLayout mboundView0;

    public FragmentAccountManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to [3] follow the table above, so headerView, mainSegment and pagerView
        // receive the views for header_view, main_segment and pager_view.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[1]
            , (corelib.ui.HeaderSegmentButtons) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView) bindings[3]
            );
        this.mboundView0 = (corelib.ui.SmartLinerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Only id 1 is handled, and it goes to setController. A value that is not an
        // AccountManagementViewController throws ClassCastException, while null is stored as null.
        // Every other id returns false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController Controller) {
        // Stores the reference only: no flag is set and requestRebind is not called.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
