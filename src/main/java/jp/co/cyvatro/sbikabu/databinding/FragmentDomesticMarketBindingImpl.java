/*
 * Binds the domestic market layout to a DomesticMarketViewController. Ten views are pulled from
 * the inflated tree: eight go to the parent's public fields and two are kept here. On each binding
 * pass the header button gets a click listener that forwards to actionTableHeaderButton.
 * setController and invalidateAll raise bits in mDirtyFlags and request a rebind; executeBindings
 * reads and clears those bits under the lock, then attaches the listener, or clears it when the
 * controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class FragmentDomesticMarketBindingImpl extends FragmentDomesticMarketBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 2 to 9; slots 0 and 1, the root layout and the header button,
        // come from binding tags instead.
        sViewsWithIds.put(R.id.table_header, 2);
        sViewsWithIds.put(R.id.left_view, 3);
        sViewsWithIds.put(R.id.left_view_label_1, 4);
        sViewsWithIds.put(R.id.left_view_label_2, 5);
        sViewsWithIds.put(R.id.first_separator, 6);
        sViewsWithIds.put(R.id.right_view_first, 7);
        sViewsWithIds.put(R.id.right_view_second, 8);
        sViewsWithIds.put(R.id.table_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final corelib.ui.SmartButton mboundView1;
    // listeners
    private OnClickListenerImpl mTableHeaderButtonClickListener;

    public FragmentDomesticMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array in a single walk of the view tree, and the private
        // constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDomesticMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: separator, left view, the two left labels, the
        // two right views, header, then table. The 0 means no observed fields, matching
        // onFieldChange's constant false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (SmartLabel) bindings[4]
            , (SmartLabel) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (corelib.ui.SmartConstraintLayout) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Records this binding on the root and sets the flags to 0x2, overwriting the all-ones
        // initial value. The first pass therefore runs with a null controller and leaves the
        // header button without a listener.
        invalidateAll();
    }

    /**
     * Returns true from any setController or invalidateAll until the next executeBindings clears
     * the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController Controller) {
        // The controller is written before bit 0x1 is raised, so the next pass sees the new value;
        // null is allowed and clears the listener.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits; both bits fall under the same 0x3 mask, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock lets a setController that arrives mid-pass
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl javaLangObjectNullMTableHeaderButtonClickListener = null;
        jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController controller = mController;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses the single cached listener and re-points it at the controller. With a
                // null controller the local stays null, and the button's listener is cleared
                // below.
                if (controller != null) {
                    // read controller::actionTableHeaderButton
                    javaLangObjectNullMTableHeaderButtonClickListener = (((mTableHeaderButtonClickListener == null) ? (mTableHeaderButtonClickListener = new OnClickListenerImpl()) : mTableHeaderButtonClickListener).setValue(controller));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(javaLangObjectNullMTableHeaderButtonClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController value;
        /**
         * Returns null for a null controller, so the button never carries a listener whose onClick
         * would call through a null value.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionTableHeaderButton(arg0); 
        }
    }
}
