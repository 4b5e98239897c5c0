/*
 * Concrete binding for the price-list layout that wires one help button to
 * PriceListViewController.actionHelpButton. The constructor maps the hierarchy into 22 slots,
 * passes twenty of them to the superclass fields, keeps the root and the help button, then marks
 * all bindings dirty. setController stores the controller, raises dirty bit 0x1 and requests a
 * rebind. executeBindings then reuses a single listener holder pointed at the current controller.
 * Changes to the dirty-flag word are made under this object's lock.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.watchlist.price_list.PriceListViewController;

public class FragmentPriceListBindingImpl extends FragmentPriceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the help button. Neither is listed by id, so slots 2 to
        // 21 hold the id-mapped views.
        sViewsWithIds.put(R.id.table_header_view, 2);
        sViewsWithIds.put(R.id.vertical_guide_line_1, 3);
        sViewsWithIds.put(R.id.vertical_guide_line_2, 4);
        sViewsWithIds.put(R.id.vertical_guide_line_3, 5);
        sViewsWithIds.put(R.id.section_view, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.separator_left, 8);
        sViewsWithIds.put(R.id.ask_price_label, 9);
        sViewsWithIds.put(R.id.separator_2, 10);
        sViewsWithIds.put(R.id.bid_price_area, 11);
        sViewsWithIds.put(R.id.bid_price_label, 12);
        sViewsWithIds.put(R.id.heat_chart_minute_label, 13);
        sViewsWithIds.put(R.id.help_area, 14);
        sViewsWithIds.put(R.id.third_row_switch_imageView, 15);
        sViewsWithIds.put(R.id.separator_3, 16);
        sViewsWithIds.put(R.id.fourth_row_view, 17);
        sViewsWithIds.put(R.id.opening_price_label, 18);
        sViewsWithIds.put(R.id.closing_price_label, 19);
        sViewsWithIds.put(R.id.table_header_arrow, 20);
        sViewsWithIds.put(R.id.table_view, 21);
    }
    private final LinearLayout rootLayout;
    private final SmartButton mboundView1;
    /**
     * Stays null until a bind runs with a non-null controller. From then on the same holder is
     * reused and retargeted.
     */
    private OnClickListenerImpl mControllerActionHelpButtonAndroidViewViewOnClickListener;

    public FragmentPriceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root, the help button and twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPriceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which is alphabetical by field name
        // rather than slot order. For example, slot 9 comes first because askPriceLabel sorts
        // first.
        super(bindingComponent, root, 0
            , (SmartLabel) bindings[9]
            , (LinearLayout) bindings[11]
            , (SmartLabel) bindings[12]
            , (SmartLabel) bindings[19]
            , (LinearLayout) bindings[17]
            , (SmartLabel) bindings[13]
            , (SmartFrameLayout) bindings[14]
            , (SmartLabel) bindings[18]
            , (SmartButton) bindings[6]
            , (View) bindings[10]
            , (View) bindings[16]
            , (View) bindings[8]
            , (SmartImageView) bindings[20]
            , (SmartConstraintLayout) bindings[2]
            , (KabuTableView) bindings[21]
            , (SmartImageView) bindings[15]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (SmartLabel) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept private. Its only use is to receive the help listener in executeBindings.
        this.mboundView1 = (SmartButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first full-refresh pass sets the help button's listener to null until a controller
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings treats 0x2 and 0x1 alike
                // through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a PriceListViewController fails at the cast.
        if (1 == variableId) {
            setController((PriceListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(PriceListViewController Controller) {
        // Set before the dirty bit, so the pass that consumes bit 0x1 reads this controller.
        // notifyPropertyChanged(1) informs observers, and requestRebind schedules the pass.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setController arriving
            // meanwhile raises a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl controllerActionHelpButtonAndroidViewViewOnClickListener = null;
        PriceListViewController controller = mController;

        // Example: after setController with a controller the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the holder is created or retargeted. With a null controller this block is skipped.
        if ((dirtyFlags & 0x3L) != 0 && controller != null) {
            // the listener object is created once and reused across rebinds
            if (mControllerActionHelpButtonAndroidViewViewOnClickListener == null) {
                mControllerActionHelpButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            controllerActionHelpButtonAndroidViewViewOnClickListener = mControllerActionHelpButtonAndroidViewViewOnClickListener.setValue(controller);
        }
        // Also runs for a null controller. The listener is then cleared to null, and the button
        // stops calling into the previous controller.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(controllerActionHelpButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PriceListViewController value;
        /**
         * Returning null for a null controller lets executeBindings clear the click listener
         * instead of installing a holder.
         */
        public OnClickListenerImpl setValue(PriceListViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the controller's help action.
            this.value.actionHelpButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
