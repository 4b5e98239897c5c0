/*
 * Concrete chart setting menu binding that ties clicks on settingTitle and technicalTabButton to
 * the ChartSettingMenu controller's actionSettingButton and actionTechnicalTab. It maps a 5-slot
 * view array, clears the tags of the root and the two buttons, then marks everything dirty.
 * setController, or setVariable with id 1, stores the controller and sets bit 0x1. executeBindings
 * copies and clears the bits. When bit 0x1 or 0x2 is set, it points the two cached listener
 * objects at the current controller and installs them, or installs null listeners when the
 * controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChartSettingMenuBindingImpl extends ViewChartSettingMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only table_view (slot 3) and technical_text (slot 4) are found by id. Slots 1 and 2, the
        // two buttons, are located by their layout tags, which the constructor then clears.
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.table_view, 3);
        sViewsWithIds.put(jp.co.cyvatro.sbikabu.R.id.technical_text, 4);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout boundView0;
    // listeners
    private OnClickListenerImpl settingButtonListener;
    /**
     * Each listener object is created on the first bind with a non-null controller and reused
     * afterwards, pointed each time at the controller that the latest bind saw.
     */
    private OnClickListenerImpl1 technicalTabListener;

    public ViewChartSettingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChartSettingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (corelib.ui.SmartButton) bindings[1]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[3]
            , (corelib.ui.SmartButton) bindings[2]
            , (corelib.ui.SmartImageView) bindings[4]
            );
        this.boundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.settingTitle.setTag(null);
        this.technicalTabButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Assigning rather than ORing still rebinds
                // both buttons, because executeBindings tests the mask 0x3.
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
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Example: once the constructor's pass has cleared the flags, this sets 0x1; 0x1 & 0x3
            // is nonzero, so the next executeBindings reinstalls both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Reading and zeroing under the lock means a setController that arrives during this
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu controller = mController;
        ViewChartSettingMenuBindingImpl.OnClickListenerImpl controllerActionSettingButton = null;
        ViewChartSettingMenuBindingImpl.OnClickListenerImpl1 controllerActionTechnicalTab = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // controller != null
                    boolean controllerJavaLangObjectNull = false;
                    controllerJavaLangObjectNull = (controller) != (null);
                    if (controllerJavaLangObjectNull) {
                        // listener instances are cached and rebound to the current controller
                        controllerActionTechnicalTab = ((this.technicalTabListener == null) ? (this.technicalTabListener = new ViewChartSettingMenuBindingImpl.OnClickListenerImpl1()) : this.technicalTabListener).setValue(controller);
                        controllerActionSettingButton = ((this.settingButtonListener == null) ? (this.settingButtonListener = new ViewChartSettingMenuBindingImpl.OnClickListenerImpl()) : this.settingButtonListener).setValue(controller);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any click handler left from an earlier controller.
            this.settingTitle.setOnClickListener(controllerActionSettingButton);
            this.technicalTabButton.setOnClickListener(controllerActionTechnicalTab);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass the result straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionTechnicalTab(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's setting-button action.
            this.value.actionSettingButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
