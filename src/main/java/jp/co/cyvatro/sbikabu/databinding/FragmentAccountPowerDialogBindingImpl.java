/*
 * Concrete binding for fragment_account_power_dialog. It locates the dialog, table and message
 * views by id, stores a controller passed by variable id or setter, and tracks pending work in
 * mDirtyFlags. Nothing is bound into the views: setting the controller only stores it, and
 * executeBindings only snapshots and clears the flags under the object's lock. Construction ends
 * by marking the binding dirty and requesting a rebind.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class FragmentAccountPowerDialogBindingImpl extends FragmentAccountPowerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is the root, so these three ids take slots 1 to 3 and mapBindings is asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 1);
        sViewsWithIds.put(R.id.table_view, 2);
        sViewsWithIds.put(R.id.display_message_label, 3);
    }
    // views
    @NonNull
    private final corelib.ui.SmartFrameLayout mboundView0;

    public FragmentAccountPowerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPowerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // displayMessageLabel is the second argument yet reads bindings[3], because
        // display_message_label was given slot 3 above, while table_view took slot 2.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.DialogView) bindings[1]
            , (corelib.ui.SmartLabel) bindings[3]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[2]
            );
        this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks work pending, so hasPendingBindings returns true until the next
                // executeBindings.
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
        // Only id 1 is handled and goes to setController; a wrongly typed value throws
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController Controller) {
        // Stores the reference without setting a dirty flag or requesting a rebind.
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
            // Clearing inside the lock makes hasPendingBindings false once this runs; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
