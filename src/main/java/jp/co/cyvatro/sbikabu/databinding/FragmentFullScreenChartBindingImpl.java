/*
 * Connects the full-screen chart layout's views to a FullScreenChartViewController through the
 * androidx data binding library. The constructor collects 37 views: slots 0 to 8 come from tagged
 * views, with the root at 0, and slots 9 to 36 come from ids listed in sViewsWithIds. It passes
 * them to the superclass fields and then calls invalidateAll to schedule a first pass.
 * setController or setVariable stores the controller and sets dirty bit 0x1. executeBindings takes
 * and clears the flags under the lock, then attaches a reusable click listener per controller
 * action to the buttons, and each listener forwards the clicked view to one controller method.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentFullScreenChartBindingImpl extends FragmentFullScreenChartBinding {

    /**
     * Null because this layout hands no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The highest slot is 36,
     * so the array size of 37 passed in the constructor must stay one past it if a view is added
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.landscape_header, 10);
        sViewsWithIds.put(R.id.header_code_label, 11);
        sViewsWithIds.put(R.id.header_name_label, 12);
        sViewsWithIds.put(R.id.header_market_label, 13);
        sViewsWithIds.put(R.id.header_price_info, 14);
        sViewsWithIds.put(R.id.price_area, 15);
        sViewsWithIds.put(R.id.header_high_label, 16);
        sViewsWithIds.put(R.id.header_low_label, 17);
        sViewsWithIds.put(R.id.header_open_label, 18);
        sViewsWithIds.put(R.id.header_close_label, 19);
        sViewsWithIds.put(R.id.header_volume_label, 20);
        sViewsWithIds.put(R.id.header_time_label, 21);
        sViewsWithIds.put(R.id.price_info, 22);
        sViewsWithIds.put(R.id.control_area, 23);
        sViewsWithIds.put(R.id.record_info_area, 24);
        sViewsWithIds.put(R.id.high_value, 25);
        sViewsWithIds.put(R.id.low_value, 26);
        sViewsWithIds.put(R.id.open_value, 27);
        sViewsWithIds.put(R.id.close_value, 28);
        sViewsWithIds.put(R.id.volume_value, 29);
        sViewsWithIds.put(R.id.time_value, 30);
        sViewsWithIds.put(R.id.chart_frame, 31);
        sViewsWithIds.put(R.id.setting_menu_container, 32);
        sViewsWithIds.put(R.id.quarter_chart_container, 33);
        sViewsWithIds.put(R.id.footer_view, 34);
        sViewsWithIds.put(R.id.line_menu_container, 35);
        sViewsWithIds.put(R.id.indicator, 36);
    }

    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;
    /**
     * The GradientButton in slot 6 is not passed to the superclass constructor, so this class
     * keeps it. It receives the actionClose listener.
     */
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView6;
    // variables
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl1 mControllerActionLandscapeCloseAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first pass that sees a non-null controller and is
     * reused afterwards. setValue repoints it at the current controller.
     */
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl2 mControllerActionVolumeGraphAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl3 mControllerActionAshiPulldownAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl4 mControllerActionCloseAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl5 mControllerActionDrawingButtonAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl6 mControllerActionRotationButtonAndroidViewViewOnClickListener;
    private jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl mControllerActionSplitButtonAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a controller change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x2. Every read and write of this field shown
     * here happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 37-slot array from the view tags and the
     * sViewsWithIds slots, and the private constructor then casts those views.
     */
    public FragmentFullScreenChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type of the matching superclass parameter, so a layout change that
     * moves or retypes a view must be mirrored here and in sViewsWithIds. The 0 means no
     * observable fields are tracked.
     */
    private FragmentFullScreenChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[2]
                , (jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame) bindings[31]
                , (corelib.ui.SmartButton) bindings[1]
                , (corelib.ui.SmartLabel) bindings[28]
                , (corelib.ui.SmartConstraintLayout) bindings[23]
                , (corelib.ui.SmartButton) bindings[5]
                , (android.widget.LinearLayout) bindings[34]
                , (corelib.ui.SmartLabel) bindings[19]
                , (corelib.ui.SmartLabel) bindings[11]
                , (corelib.ui.SmartLabel) bindings[16]
                , (corelib.ui.SmartLabel) bindings[17]
                , (corelib.ui.SmartLabel) bindings[13]
                , (corelib.ui.SmartLabel) bindings[12]
                , (corelib.ui.SmartLabel) bindings[18]
                , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[14]
                , (corelib.ui.SmartLabel) bindings[21]
                , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[9]
                , (corelib.ui.SmartLabel) bindings[20]
                , (corelib.ui.SmartLabel) bindings[25]
                , (android.widget.ProgressBar) bindings[36]
                , (corelib.ui.SmartButton) bindings[8]
                , (corelib.ui.SmartConstraintLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[35]
                , (corelib.ui.SmartLabel) bindings[26]
                , (corelib.ui.SmartLabel) bindings[27]
                , (corelib.ui.SmartLinerLayout) bindings[15]
                , (jp.co.cyvatro.sbikabu.view.common.PriceInfoView) bindings[22]
                , (corelib.ui.SmartFrameLayout) bindings[33]
                , (corelib.ui.SmartLinerLayout) bindings[24]
                , (corelib.ui.SmartButton) bindings[7]
                , (android.widget.FrameLayout) bindings[32]
                , (corelib.ui.SmartButton) bindings[4]
                , (corelib.ui.SmartLabel) bindings[30]
                , (corelib.ui.SmartButton) bindings[3]
                , (corelib.ui.SmartLabel) bindings[29]
        );
        // Clears the tags on the views found by tag, since mapBindings needed them only to locate
        // the views.
        this.ashiPulldownButton.setTag(null);
        this.closeButton.setTag(null);
        this.drawingButton.setTag(null);
        this.landscapeCloseButton.setTag(null);
        // Slot 0 is the layout's root container.
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[6];
        this.mboundView6.setTag(null);
        this.rotationButton.setTag(null);
        this.splitButton.setTag(null);
        this.volumeGraphButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass even before any controller is set; with a null controller that pass
        // gives every button a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x2 alone already passes the 0x3 mask that both
        // binding steps check.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set while a pass was running, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController Controller) {
        // The field is written outside the lock; only the flag update below is locked.
        this.mController = Controller;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setController arriving mid-pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the controller once so both blocks below work on the same instance.
        jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController controller = mController;
        // These locals stay null when the controller is null, so the second block then clears
        // every click listener.
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl1 controllerActionLandscapeCloseAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl2 controllerActionVolumeGraphAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl3 controllerActionAshiPulldownAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl4 controllerActionCloseAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl6 controllerActionRotationButtonAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl5 controllerActionDrawingButtonAndroidViewViewOnClickListener = null;
        jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl controllerActionSplitButtonAndroidViewViewOnClickListener = null;

        // Example: after setController(c) the flags hold 0x1, and 0x1 & 0x3 is 1, so this block
        // runs. With no bits set, neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener is built only the first time. setValue then points it at this
                // controller and returns the same object.
                if (controller != null) {
                    // read controller::actionLandscapeClose
                    controllerActionLandscapeCloseAndroidViewViewOnClickListener = (((mControllerActionLandscapeCloseAndroidViewViewOnClickListener == null) ? (mControllerActionLandscapeCloseAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl1()) : mControllerActionLandscapeCloseAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionVolumeGraph
                    controllerActionVolumeGraphAndroidViewViewOnClickListener = (((mControllerActionVolumeGraphAndroidViewViewOnClickListener == null) ? (mControllerActionVolumeGraphAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl2()) : mControllerActionVolumeGraphAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionAshiPulldown
                    controllerActionAshiPulldownAndroidViewViewOnClickListener = (((mControllerActionAshiPulldownAndroidViewViewOnClickListener == null) ? (mControllerActionAshiPulldownAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl3()) : mControllerActionAshiPulldownAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionClose
                    controllerActionCloseAndroidViewViewOnClickListener = (((mControllerActionCloseAndroidViewViewOnClickListener == null) ? (mControllerActionCloseAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl4()) : mControllerActionCloseAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionRotationButton
                    controllerActionRotationButtonAndroidViewViewOnClickListener = (((mControllerActionRotationButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRotationButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl6()) : mControllerActionRotationButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionDrawingButton
                    controllerActionDrawingButtonAndroidViewViewOnClickListener = (((mControllerActionDrawingButtonAndroidViewViewOnClickListener == null) ? (mControllerActionDrawingButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl5()) : mControllerActionDrawingButtonAndroidViewViewOnClickListener).setValue(controller));
                    // read controller::actionSplitButton
                    controllerActionSplitButtonAndroidViewViewOnClickListener = (((mControllerActionSplitButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSplitButtonAndroidViewViewOnClickListener = new jp.co.cyvatro.sbikabu.databinding.FragmentFullScreenChartBindingImpl.OnClickListenerImpl()) : mControllerActionSplitButtonAndroidViewViewOnClickListener).setValue(controller));
                }
        }
        // Uses the same mask as the block above, so listeners are applied exactly when they were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ashiPulldownButton.setOnClickListener(controllerActionAshiPulldownAndroidViewViewOnClickListener);
            // closeButton forwards to actionLandscapeClose.
            this.closeButton.setOnClickListener(controllerActionLandscapeCloseAndroidViewViewOnClickListener);
            this.drawingButton.setOnClickListener(controllerActionDrawingButtonAndroidViewViewOnClickListener);
            // landscapeCloseButton gets the same rotation listener instance that rotationButton
            // receives two lines below.
            this.landscapeCloseButton.setOnClickListener(controllerActionRotationButtonAndroidViewViewOnClickListener);
            // The slot 6 button forwards to actionClose.
            this.mboundView6.setOnClickListener(controllerActionCloseAndroidViewViewOnClickListener);
            this.rotationButton.setOnClickListener(controllerActionRotationButtonAndroidViewViewOnClickListener);
            this.splitButton.setOnClickListener(controllerActionSplitButtonAndroidViewViewOnClickListener);
            this.volumeGraphButton.setOnClickListener(controllerActionVolumeGraphAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller clicks go to. It keeps its last value when the buttons' listeners
         * are cleared, until the next setValue.
         */
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        /**
         * Returning null for a null controller lets the caller install a null listener instead of
         * one that would throw NullPointerException on click.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the listener is attached only after setValue with a
            // non-null controller.
            this.value.actionSplitButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionLandscapeClose; it is attached to closeButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionLandscapeClose(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionVolumeGraph; it is attached to volumeGraphButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionVolumeGraph(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionAshiPulldown; it is attached to ashiPulldownButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionAshiPulldown(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionClose; it is attached to the slot 6 GradientButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionClose(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionDrawingButton; it is attached to drawingButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionDrawingButton(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to actionRotationButton; one instance is attached to both
     * rotationButton and landscapeCloseButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value;
        public OnClickListenerImpl6 setValue(jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionRotationButton(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
        flag mapping end*/
}
