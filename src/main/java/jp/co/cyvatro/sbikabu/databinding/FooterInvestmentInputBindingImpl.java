/*
 * Concrete binding for footer_investment_input that finds the layout's views once and keeps a
 * dirty-flag word for rebinding. The static table gives each view id a slot, mapBindings fills a
 * slot array from the root, and the private constructor passes those slots to the parent's fields
 * before marking the binding dirty. The class has no variables and observes no fields, so a rebind
 * only reads and clears mDirtyFlags and writes nothing to any view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FooterInvestmentInputBindingImpl extends FooterInvestmentInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot index for each view id that mapBindings fills. Slot 0 is kept for the root, so the ids
     * use 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no include entries to resolve.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_top, 1);
        sViewsWithIds.put(R.id.trade_info, 2);
        sViewsWithIds.put(R.id.left_verticle, 3);
        sViewsWithIds.put(R.id.center_verticle, 4);
        sViewsWithIds.put(R.id.course_label, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.password_textfield, 7);
        sViewsWithIds.put(R.id.save_check_box, 8);
        sViewsWithIds.put(R.id.confirm_checkbox, 9);
        sViewsWithIds.put(R.id.agrees_trading_rule_label, 10);
        sViewsWithIds.put(R.id.agree_theme_trading_rule_label, 11);
        sViewsWithIds.put(R.id.dealing_note_label, 12);
        sViewsWithIds.put(R.id.jr_nisa_note_label, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FooterInvestmentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots: the 13 ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FooterInvestmentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id received above. For example,
        // agreeThemeTradingRuleLabel gets bindings[11] because agree_theme_trading_rule_label was
        // put at 11. The 0 tells the parent that no fields are observed.
        super(bindingComponent, root, 0
            , (corelib.ui.SmartLabel) bindings[11]
            , (corelib.ui.SmartLabel) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[9]
            , (corelib.ui.SmartLabel) bindings[5]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (corelib.ui.SmartTextField) bindings[7]
            , (jp.co.cyvatro.sbikabu.view.common.KabuCheckBox) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with work pending, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a flag written here
        // cannot be lost between another thread's read and reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is scheduled, so the scheduled run sees work pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no field exists to receive a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false after
        // this run. No view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
