/*
 * Concrete binding for the price-board layout. It locates the collection view and the no-data
 * label by id in a three-slot array and keeps the root FrameLayout. setController stores the
 * controller but sets no dirty bit and requests no rebind. executeBindings only clears the flags,
 * so no view here is updated from the controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartCollectionView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.watchlist.price_board.PriceBoardViewController;

public class FragmentPriceBoardBindingImpl extends FragmentPriceBoardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Slots 1 and 2 are the two id-mapped views passed to the superclass.
        sViewsWithIds.put(R.id.collectionView, 1);
        sViewsWithIds.put(R.id.noDataLabel, 2);
    }
    private final FrameLayout rootLayout;

    public FragmentPriceBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPriceBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartCollectionView) bindings[1]
            , (SmartLabel) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. The pass it triggers only clears it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller; any other id returns false.
        if (1 == variableId) {
            setController((PriceBoardViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(PriceBoardViewController Controller) {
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
            // Reading and clearing the flags under the lock makes hasPendingBindings return false
            // after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
