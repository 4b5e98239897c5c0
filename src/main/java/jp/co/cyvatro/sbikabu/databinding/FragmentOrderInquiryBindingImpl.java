/*
 * Concrete binding for the order-inquiry layout that locates its views but binds no data to them.
 * The constructor fills a four-slot array, with the root LinearLayout at 0 and the three ID-mapped
 * views at 1 to 3, then calls invalidateAll. setController only stores the controller, and
 * executeBindings just clears the dirty flags, so no view is updated from the controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentOrderInquiryBindingImpl extends FragmentOrderInquiryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These three slots follow the root LinearLayout at slot 0.
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.main_segment, 2);
        sViewsWithIds.put(R.id.pager_view, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOrderInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[1]
                , (corelib.ui.HeaderSegmentButtons) bindings[2]
                , (jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings report true until the next executeBindings pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; any other id returns false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController Controller) {
        // Sets no dirty bit and requests no rebind, so a new controller neither marks bindings
        // pending nor triggers executeBindings.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags; no view values are computed for this layout.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
