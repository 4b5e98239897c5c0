/*
 * Connects the stock search screen's layout to a StockSearchViewController so that six buttons
 * call the controller's action methods. The constructor maps 25 views out of the inflated layout,
 * hands 19 of them to the parent class and keeps the root and five buttons here, then schedules a
 * first binding pass. Setting a controller marks bit 0x1 of mDirtyFlags and invalidateAll marks
 * bit 0x2, and each of these requests a rebind. executeBindings takes and clears those flags under
 * the lock. If either bit was set, it points cached listener objects at the current controller, or
 * removes the listeners when the controller is null.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentStockSearchBindingImpl extends FragmentStockSearchBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to their slots in the bindings array built by mapBindings, here slots
     * 7 to 24; slots 0 to 6 (the root, the search button and five more buttons) are found by their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.search_area, 8);
        sViewsWithIds.put(R.id.search_box_right, 9);
        sViewsWithIds.put(R.id.search_text_field, 10);
        sViewsWithIds.put(R.id.screening_new_icon, 11);
        sViewsWithIds.put(R.id.chartfolio_new_icon, 12);
        sViewsWithIds.put(R.id.search_table_view_group, 13);
        sViewsWithIds.put(R.id.search_contents, 14);
        sViewsWithIds.put(R.id.search_title, 15);
        sViewsWithIds.put(R.id.code_label, 16);
        sViewsWithIds.put(R.id.keyword_label, 17);
        sViewsWithIds.put(R.id.market_label, 18);
        sViewsWithIds.put(R.id.first_separator, 19);
        sViewsWithIds.put(R.id.second_separator, 20);
        sViewsWithIds.put(R.id.search_table_view, 21);
        sViewsWithIds.put(R.id.history_table_view_group, 22);
        sViewsWithIds.put(R.id.history_contents, 23);
        sViewsWithIds.put(R.id.history_table_view, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 6 are buttons that the parent class does not expose; they are kept here only so
     * executeBindings can set their click listeners.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView2;
    @NonNull
    private final corelib.ui.SmartButton mboundView3;
    @NonNull
    private final corelib.ui.SmartButton mboundView4;
    @NonNull
    private final corelib.ui.SmartButton mboundView5;
    @NonNull
    private final corelib.ui.SmartButton mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mControllerActionChartfolioButtonAndroidViewViewOnClickListener;
    /**
     * One cached listener per button, created on the first pass that has a non-null controller and
     * reused on every later pass.
     */
    @Nullable
    private OnClickListenerImpl1 mControllerActionThemeSearchButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mControllerActionScheduleSearchButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mControllerActionIncentiveSearchButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mControllerActionSearchButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mControllerActionStockScreeningButtonAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array, one slot for each
     * index used by the two constructors.
     */
    public FragmentStockSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentStockSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (corelib.ios.UIImageView) bindings[12]
            , (corelib.ui.SmartLabel) bindings[16]
            , (android.view.View) bindings[19]
            , (jp.co.cyvatro.sbikabu.view.common.HeaderView) bindings[7]
            , (corelib.ui.SmartLabel) bindings[23]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (corelib.ui.SmartLabel) bindings[17]
            , (corelib.ui.SmartLabel) bindings[18]
            , (corelib.ios.UIImageView) bindings[11]
            , (corelib.ui.SmartConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[1]
            , (corelib.ui.SmartLabel) bindings[14]
            , (jp.co.cyvatro.sbikabu.view.common.KabuTableView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (corelib.ui.SmartTextField) bindings[10]
            , (corelib.ui.SmartConstraintLayout) bindings[15]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapping is done, so the markers used to find it no
        // longer sit on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (corelib.ui.SmartButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (corelib.ui.SmartButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (corelib.ui.SmartButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (corelib.ui.SmartButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (corelib.ui.SmartButton) bindings[6];
        this.mboundView6.setTag(null);
        this.searchButton.setTag(null);
        // Stores this binding on the root view so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setController or invalidateAll call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setController passes to notifyPropertyChanged. The cast throws
        // if a value of another type is given for it, and any other id returns false so the caller
        // knows the variable was not taken.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController Controller) {
        // The field is written outside the lock; executeBindings copies it into a local once, so
        // each pass works with a single controller value.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that id 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a setController that runs
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController Controller = mController;
        OnClickListenerImpl androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_1 = null;
        OnClickListenerImpl2 androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_2 = null;
        OnClickListenerImpl3 androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_3 = null;
        OnClickListenerImpl4 androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_4 = null;
        OnClickListenerImpl5 androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_5 = null;
        // controller != null
        boolean ControllerJavaLangObjectNull = false;

        // The 0x3 mask covers both the controller bit and the invalidate-all bit. Example: right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are built on
        // the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ControllerJavaLangObjectNull = (Controller) != (null);
            // When Controller is null, every local listener stays null, so the block below removes
            // the listeners from all six buttons.
            if (ControllerJavaLangObjectNull) {
                // listener instances are created once and rebound to the current controller
                // read StockSearchViewController.actionChartfolioButton(android.view.View)
                if (mControllerActionChartfolioButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionChartfolioButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Here setValue returns the listener itself because Controller is non-null; on
                // later passes the same object is just pointed at the new controller.
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener = mControllerActionChartfolioButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read StockSearchViewController.actionThemeSearchButton(android.view.View)
                if (mControllerActionThemeSearchButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionThemeSearchButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_1 = mControllerActionThemeSearchButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read StockSearchViewController.actionScheduleSearchButton(android.view.View)
                if (mControllerActionScheduleSearchButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionScheduleSearchButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_2 = mControllerActionScheduleSearchButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read StockSearchViewController.actionIncentiveSearchButton(android.view.View)
                if (mControllerActionIncentiveSearchButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionIncentiveSearchButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_3 = mControllerActionIncentiveSearchButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read StockSearchViewController.actionSearchButton(android.view.View)
                if (mControllerActionSearchButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionSearchButtonAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_4 = mControllerActionSearchButtonAndroidViewViewOnClickListener.setValue(Controller);
                // read StockSearchViewController.actionStockScreeningButton(android.view.View)
                if (mControllerActionStockScreeningButtonAndroidViewViewOnClickListener == null) {
                    mControllerActionStockScreeningButtonAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_5 = mControllerActionStockScreeningButtonAndroidViewViewOnClickListener.setValue(Controller);
            }
        }

        // The button-to-action pairs are: view 2 to incentive search, 3 to theme search, 4 to
        // schedule search, 5 to stock screening, 6 to chartfolio and searchButton to search.
        // Moving buttons in the layout changes which slot each one occupies.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_3);
            this.mboundView3.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_1);
            this.mboundView4.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_2);
            this.mboundView5.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_5);
            this.mboundView6.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(androidxDatabindingViewDataBinding4AndroidViewViewOnClickListener_4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Pointed at the current controller on each pass; it becomes null after setValue(null).
         */
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value;
        /**
         * Returns null for a null controller, so the button gets no listener rather than one that
         * would throw on click.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            // Dereferences value without a check; this listener is only attached after setValue
            // received a non-null controller.
            value.actionChartfolioButton(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to actionThemeSearchButton and the
     * listener is attached to view 3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            value.actionThemeSearchButton(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from view 4 to actionScheduleSearchButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            value.actionScheduleSearchButton(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from view 2 to actionIncentiveSearchButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            value.actionIncentiveSearchButton(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from searchButton to actionSearchButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            value.actionSearchButton(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from view 5 to actionStockScreeningButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value;
        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.stock_search.StockSearchViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            
            value.actionStockScreeningButton(arg0);
        }
    }
}
