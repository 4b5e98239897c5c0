/*
 * Supplies the concrete start-screen setting cell binding. A static map assigns slots 1 to 3 to
 * the title label, screen label and right image, and mapBindings fills a 4-entry array with the
 * root at slot 0. The constructor passes the three views up and keeps the root as a
 * SettingStartScreenCell. No variables exist, so one dirty flag carries all rebind state between
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public class CellSettingStartScreenBindingImpl extends CellSettingStartScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.screen_label, 2);
        sViewsWithIds.put(R.id.image_right, 3);
    }
    /**
     * The root cast to SettingStartScreenCell, kept here since the superclass has no field for it.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.setting.cells.SettingStartScreenCell mboundView0;

    public CellSettingStartScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSettingStartScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the image first, so slot 3 leads, followed by slot 2 (screen label)
        // and slot 1 (title label).
        super(bindingComponent, root, 0
            , (corelib.ui.SmartImageView) bindings[3]
            , (corelib.ui.SmartLabel) bindings[2]
            , (corelib.ui.SmartLabel) bindings[1]
            );
        this.mboundView0 = (jp.co.cyvatro.sbikabu.view.setting.cells.SettingStartScreenCell) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. hasPendingBindings then returns true because 1 != 0.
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
        // Any id gets true back; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification reaches a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags to 0 under the lock, so a concurrent invalidateAll is not overwritten
        // mid-read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
