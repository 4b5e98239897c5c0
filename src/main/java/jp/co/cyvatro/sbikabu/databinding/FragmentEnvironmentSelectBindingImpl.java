/*
 * Connects the environment-selection screen layout to an EnvironmentSelectViewController, so that
 * clicks on its nine pulldown buttons and its OK button call the matching controller action
 * methods. The constructor takes the views out of the inflated layout by slot index, passes them
 * to the inherited fields, and schedules a first binding pass. setController stores the
 * controller, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears the flags under the object lock, reuses or creates one small listener object per action,
 * points each one at the current controller, and installs it on its view. A null controller leaves
 * every listener null, which removes the click handlers.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

/**
 * Holds the ten per-action listener objects and the dirty bits; the views it wires are inherited
 * fields that the super constructor fills.
 */
public class FragmentEnvironmentSelectBindingImpl extends FragmentEnvironmentSelectBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings gets no include data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 20 come from this table. Slot 0 is the root, and slots 1 to 10 are the ten
        // clickable views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_label, 11);
        sViewsWithIds.put(R.id.app_config_linear, 12);
        sViewsWithIds.put(R.id.mts_linear, 13);
        sViewsWithIds.put(R.id.kairos_linear, 14);
        sViewsWithIds.put(R.id.izanagi_linear, 15);
        sViewsWithIds.put(R.id.theme_linear, 16);
        sViewsWithIds.put(R.id.ifis_linear, 17);
        sViewsWithIds.put(R.id.incentive_linear, 18);
        sViewsWithIds.put(R.id.theme_performance_linear, 19);
        sViewsWithIds.put(R.id.chartfolio_linear, 20);
    }
    // views
    @NonNull
    private final SmartConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl3 mControllerActionAppConfigPullDownAndroidViewViewOnClickListener;
    /**
     * One cached listener per controller action. executeBindings creates each one on first need
     * and reuses it afterwards, replacing only its controller reference.
     */
    @Nullable
    private OnClickListenerImpl7 mControllerActionChartfolioPulldownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControllerActionIFISPulldownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mControllerActionIncentivePulldownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionIzanagiPullDownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mControllerActionKairosPullDownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mControllerActionMTSPullDownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mControllerActionOkButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mControllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mControllerActionThemePullDownAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an array of 21 slots (indices 0 to 20), which the
     * private constructor then unpacks.
     */
    public FragmentEnvironmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEnvironmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot holding the view type the layout declares at that position.
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (SmartLinerLayout) bindings[12]
            , (PulldownButton) bindings[1]
            , (SmartButton) bindings[10]
            , (SmartLinerLayout) bindings[20]
            , (PulldownButton) bindings[9]
            , (SmartLabel) bindings[11]
            , (SmartLinerLayout) bindings[17]
            , (PulldownButton) bindings[6]
            , (SmartLinerLayout) bindings[18]
            , (PulldownButton) bindings[7]
            , (SmartLinerLayout) bindings[15]
            , (PulldownButton) bindings[4]
            , (SmartLinerLayout) bindings[14]
            , (PulldownButton) bindings[3]
            , (SmartLinerLayout) bindings[13]
            , (PulldownButton) bindings[2]
            , (SmartLinerLayout) bindings[16]
            , (SmartLinerLayout) bindings[19]
            , (PulldownButton) bindings[8]
            , (PulldownButton) bindings[5]
            );
        // Each view that mapBindings located has its tag reset to null once it is held in a field.
        this.appConfigPullDown.setTag(null);
        this.buttonOk.setTag(null);
        this.chartfolioPullDown.setTag(null);
        this.ifisPullDown.setTag(null);
        this.incentivePullDown.setTag(null);
        this.izanagiPullDown.setTag(null);
        this.kairosPullDown.setTag(null);
        // The root is the only view this class keeps in its own field rather than an inherited
        // one.
        this.rootLayout = (SmartConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtsPullDown.setTag(null);
        this.themePerformancePullDown.setTag(null);
        this.themePullDown.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the listeners are evaluated even if
        // setController is never called; with no controller they stay null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 1 (the "null" entry of the flag mapping). That bit lies inside
     * the 0x3 mask, so the next pass rebinds every listener; before this call the field starts
     * with all bits set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag that executeBindings has not yet consumed means a binding pass is still
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setController reports through notifyPropertyChanged.
     * Example: setVariable(1, c) calls setController(c) and returns true, while setVariable(2, x)
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listeners change only when executeBindings runs, not here. Null is accepted and later
     * clears all ten click handlers.
     */
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // OR keeps any bit already pending, such as bit 1 from invalidateAll, so both reasons
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because this binding was created with a local field count of 0 and observes no
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setController that arrives during
        // this pass sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so every listener built in this pass points at the same
        // instance.
        jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController controller = mController;
        // All ten listeners start null and stay null when the controller is null; the
        // setOnClickListener calls below then remove any earlier handler.
        android.view.View.OnClickListener controllerActionOkButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionIFISPulldownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionIncentivePulldownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionAppConfigPullDownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionIzanagiPullDownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionMTSPullDownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionKairosPullDownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionChartfolioPulldownAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controllerActionThemePullDownAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers bit 0 (controller changed) and bit 1 (full invalidate). Either bit
        // rebuilds every listener, since all ten depend only on the controller.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each statement below lazily creates its cached listener, points it at the
                // controller with setValue, and keeps the result. Because controller is non-null
                // here, setValue returns the listener itself.
                if (controller != null) {
                    // read controller::actionOkButton
                    controllerActionOkButtonAndroidViewViewOnClickListener = (((mControllerActionOkButtonAndroidViewViewOnClickListener == null) ? (mControllerActionOkButtonAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mControllerActionOkButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionIFISPulldown
                    controllerActionIFISPulldownAndroidViewViewOnClickListener = (((mControllerActionIFISPulldownAndroidViewViewOnClickListener == null) ? (mControllerActionIFISPulldownAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionIFISPulldownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionIncentivePulldown
                    controllerActionIncentivePulldownAndroidViewViewOnClickListener = (((mControllerActionIncentivePulldownAndroidViewViewOnClickListener == null) ? (mControllerActionIncentivePulldownAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionIncentivePulldownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionAppConfigPullDown
                    controllerActionAppConfigPullDownAndroidViewViewOnClickListener = (((mControllerActionAppConfigPullDownAndroidViewViewOnClickListener == null) ? (mControllerActionAppConfigPullDownAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mControllerActionAppConfigPullDownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionIzanagiPullDown
                    controllerActionIzanagiPullDownAndroidViewViewOnClickListener = (((mControllerActionIzanagiPullDownAndroidViewViewOnClickListener == null) ? (mControllerActionIzanagiPullDownAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionIzanagiPullDownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionMTSPullDown
                    controllerActionMTSPullDownAndroidViewViewOnClickListener = (((mControllerActionMTSPullDownAndroidViewViewOnClickListener == null) ? (mControllerActionMTSPullDownAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mControllerActionMTSPullDownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionKairosPullDown
                    controllerActionKairosPullDownAndroidViewViewOnClickListener = (((mControllerActionKairosPullDownAndroidViewViewOnClickListener == null) ? (mControllerActionKairosPullDownAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mControllerActionKairosPullDownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionThemeInvestmentHistoryPulldown
                    controllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener = (((mControllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener == null) ? (mControllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mControllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionChartfolioPulldown
                    controllerActionChartfolioPulldownAndroidViewViewOnClickListener = (((mControllerActionChartfolioPulldownAndroidViewViewOnClickListener == null) ? (mControllerActionChartfolioPulldownAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mControllerActionChartfolioPulldownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionThemePullDown
                    controllerActionThemePullDownAndroidViewViewOnClickListener = (((mControllerActionThemePullDownAndroidViewViewOnClickListener == null) ? (mControllerActionThemePullDownAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mControllerActionThemePullDownAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Uses the same mask as the block above, so the views are updated exactly when the
        // listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appConfigPullDown.setOnClickListener(controllerActionAppConfigPullDownAndroidViewViewOnClickListener);
            this.buttonOk.setOnClickListener(controllerActionOkButtonAndroidViewViewOnClickListener);
            this.chartfolioPullDown.setOnClickListener(controllerActionChartfolioPulldownAndroidViewViewOnClickListener);
            this.ifisPullDown.setOnClickListener(controllerActionIFISPulldownAndroidViewViewOnClickListener);
            this.incentivePullDown.setOnClickListener(controllerActionIncentivePulldownAndroidViewViewOnClickListener);
            this.izanagiPullDown.setOnClickListener(controllerActionIzanagiPullDownAndroidViewViewOnClickListener);
            this.kairosPullDown.setOnClickListener(controllerActionKairosPullDownAndroidViewViewOnClickListener);
            this.mtsPullDown.setOnClickListener(controllerActionMTSPullDownAndroidViewViewOnClickListener);
            // The themePerformance view is wired to actionThemeInvestmentHistoryPulldown; its name
            // does not match the action it triggers.
            this.themePerformancePullDown.setOnClickListener(controllerActionThemeInvestmentHistoryPulldownAndroidViewViewOnClickListener);
            this.themePullDown.setOnClickListener(controllerActionThemePullDownAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller this listener forwards to; each binding pass replaces it.
         */
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        /**
         * Returns the listener itself for a non-null controller and null otherwise, so a caller
         * that passes null gets nothing to install.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller. value is non-null whenever
            // executeBindings has installed this listener.
            this.value.actionIncentivePulldown(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards clicks to actionIFISPulldown.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionIFISPulldown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionIzanagiPullDown.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionIzanagiPullDown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionAppConfigPullDown.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionAppConfigPullDown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionThemePullDown.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionThemePullDown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionKairosPullDown.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionKairosPullDown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionThemeInvestmentHistoryPulldown; it is
     * installed on themePerformancePullDown.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl6 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionThemeInvestmentHistoryPulldown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionChartfolioPulldown.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl7 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionChartfolioPulldown(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks on buttonOk to actionOkButton.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl8 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionOkButton(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to actionMTSPullDown.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value;
        public OnClickListenerImpl9 setValue(jp.co.cyvatro.sbikabu.view.EnvironmentSelectViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMTSPullDown(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
