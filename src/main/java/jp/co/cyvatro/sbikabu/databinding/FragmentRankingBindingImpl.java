/*
 * Concrete binding for fragment_ranking. It locates the layout's views and wires the controller's
 * actions to the two buttons' click listeners. setController records the controller, marks it
 * dirty and schedules a rebind. executeBindings then reads the flags under a lock and, when the
 * controller bit or the full-invalidation bit is set, attaches fresh listeners or removes them.
 * Two cached listener objects are reused across rebinds, so one controller change creates no new
 * objects after the first bind.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvatro.sbikabu.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups start at slot 3 because slot 0 is the root and slots 1 and 2 belong to the
        // two buttons. The library finds those buttons through their binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.table_header_layout, 3);
        sViewsWithIds.put(R.id.table_header_left_label, 4);
        sViewsWithIds.put(R.id.vertical_line_1, 5);
        sViewsWithIds.put(R.id.table_header_center_area, 6);
        sViewsWithIds.put(R.id.table_header_center_up_label, 7);
        sViewsWithIds.put(R.id.table_header_center_down_label, 8);
        sViewsWithIds.put(R.id.vertical_line_2, 9);
        sViewsWithIds.put(R.id.table_header_right_area, 10);
        sViewsWithIds.put(R.id.table_header_right_up_label, 11);
        sViewsWithIds.put(R.id.table_header_right_down_label, 12);
        sViewsWithIds.put(R.id.table_frame_view, 13);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;
    /**
     * Each cache is created on first use in executeBindings and then reused. setValue only
     * repoints it at the current controller.
     */
    private OnClickListenerImpl mControllerActionRankingConditionButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerActionRankingTypeButtonAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13, table_frame_view) plus one. Adding a slot above 13 requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout tags and ids, not parameter order. For example, slot 2 becomes
        // rankingConditionButton and slot 1 becomes rankingTypeButton.
        super(bindingComponent, root, 0
            , (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[2]
            , (jp.co.cyvatro.sbikabu.view.common.PulldownButton) bindings[1]
            , (corelib.ui.SmartConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (corelib.ui.SmartLabel) bindings[8]
            , (corelib.ui.SmartLabel) bindings[7]
            , (corelib.ui.SmartConstraintLayout) bindings[3]
            , (corelib.ui.SmartLabel) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (corelib.ui.SmartLabel) bindings[12]
            , (corelib.ui.SmartLabel) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both buttons carried binding tags so they could be found. Clearing them frees the tags
        // for other uses.
        this.rankingConditionButton.setTag(null);
        this.rankingTypeButton.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and tags are set. It sets bit 0x2 so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 marks the controller as changed. It is ORed in so a pending 0x2 invalidation
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable, so observers of this binding hear
        // about the new controller.
        notifyPropertyChanged(1);
        // The rebind that follows applies the new controller to the click listeners.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one controller even if setController runs
        // concurrently.
        jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController controller = mController;
        OnClickListenerImpl controllerActionRankingConditionButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionRankingTypeButtonAndroidViewViewOnClickListener = null;

        // 0x3 covers both the controller bit and the invalidation bit. For example, after
        // setController the flags are 0x1, 0x1 & 0x3 is nonzero, and the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller, both locals stay null, and the listeners are later set to
            // null, which turns off click handling on both buttons.
            if (controller != null) {
                // read controller::actionRankingConditionButton
                controllerActionRankingConditionButtonAndroidViewViewOnClickListener = (((mControllerActionRankingConditionButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRankingConditionButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionRankingConditionButtonAndroidViewViewOnClickListener).setValue(controller));
                // read controller::actionRankingTypeButton
                controllerActionRankingTypeButtonAndroidViewViewOnClickListener = (((mControllerActionRankingTypeButtonAndroidViewViewOnClickListener == null) ? (mControllerActionRankingTypeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionRankingTypeButtonAndroidViewViewOnClickListener).setValue(controller));
            }
        }
        // Uses the same mask, so the listeners are written exactly when they were recomputed,
        // including null when there is no controller.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rankingConditionButton.setOnClickListener(controllerActionRankingConditionButtonAndroidViewViewOnClickListener);
            this.rankingTypeButton.setOnClickListener(controllerActionRankingTypeButtonAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on rankingConditionButton to the controller passed to the latest setValue
     * call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result directly to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is attached only when setValue returned
            // it, which happens only for a non-null controller.
            this.value.actionRankingConditionButton(arg0); 
        }
    }
    /**
     * Forwards a click on rankingTypeButton to the controller from the latest setValue call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController value) {
            this.value = value;
            // A null controller gives a null result, so no listener object is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, which requires that setValue last received a non-null
            // controller.
            this.value.actionRankingTypeButton(arg0); 
        }
    }
}
