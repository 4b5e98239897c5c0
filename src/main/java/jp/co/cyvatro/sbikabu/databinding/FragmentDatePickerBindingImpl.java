/*
 * Connects the date picker layout to a DatePickerViewController. The constructor pulls eleven
 * views out of the inflated tree. On each binding pass, six plus/minus buttons and one completion
 * button get click listeners that forward to the controller's year, month, day and complete
 * actions. setController and invalidateAll only record what changed in mDirtyFlags and ask for a
 * rebind; executeBindings later reads and clears those flags under the same lock, then attaches or
 * detaches the listeners. Each of the seven listener objects is created once and then reused, and
 * every pass re-points it at the current controller.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class FragmentDatePickerBindingImpl extends FragmentDatePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id, not a binding tag, get their slot in the bindings array
        // from this map. The three labels take slots 8 to 10, after the root at slot 0 and the
        // seven buttons at slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year_label, 8);
        sViewsWithIds.put(R.id.month_label, 9);
        sViewsWithIds.put(R.id.day_label, 10);
    }
    // views
    @NonNull
    private final corelib.ui.SmartFrameLayout mboundView0;
    /**
     * Slots 1 to 6 hold, in this order, the year plus, year minus, month plus, month minus, day
     * plus and day minus buttons, as the wiring at the end of executeBindings shows; slot 7 is the
     * completion button.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView1;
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
    @NonNull
    private final jp.co.cyvatro.sbikabu.view.common.GradientButton mboundView7;
    // listeners
    private OnClickListenerImpl1 mCompleteButtonClickListener;
    /**
     * These cached listener instances are built lazily on the first pass that has a non-null
     * controller, then reused. The numeric suffixes do not follow field order, so check each
     * class's onClick to see which action it calls.
     */
    private OnClickListenerImpl mDayMinusClickListener;
    private OnClickListenerImpl4 mDayPlusClickListener;
    private OnClickListenerImpl6 mMonthMinusClickListener;
    private OnClickListenerImpl5 mMonthPlusClickListener;
    private OnClickListenerImpl3 mYearMinusClickListener;
    private OnClickListenerImpl2 mYearPlusClickListener;

    /**
     * mapBindings walks the root's view tree once and fills an array of 11 slots: tagged views by
     * their tag index, id-only views by sViewsWithIds. The private constructor then unpacks the
     * array.
     */
    public FragmentDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The labels reach the parent in slot order 10, 9, 8, which by the id map is the day,
        // month, then year label. The 0 means this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SmartLabel) bindings[10]
            , (SmartLabel) bindings[9]
            , (SmartLabel) bindings[8]
            );
        this.mboundView0 = (corelib.ui.SmartFrameLayout) bindings[0];
        // Each captured view has its binding tag cleared, so the tag no longer marks it once it is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView7 = (jp.co.cyvatro.sbikabu.view.common.GradientButton) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root so that a later bind() on the same view can
        // find it. invalidateAll then replaces the all-ones initial value of mDirtyFlags with 0x2
        // and schedules the first pass. That pass runs even before any controller is set and
        // leaves every button without a listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any flag bit is set, that is, from invalidateAll or setController until
     * executeBindings clears the word.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setController((jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController Controller) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads this
        // controller. Null is allowed and clears every listener on the next pass.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings tests both bits with one mask and rebuilds everything either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setController arriving
            // after this point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl1 javaLangObjectNullMCompleteButtonClickListener = null;
        OnClickListenerImpl4 javaLangObjectNullMDayPlusClickListener = null;
        OnClickListenerImpl5 javaLangObjectNullMMonthPlusClickListener = null;
        jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController controller = mController;
        OnClickListenerImpl6 javaLangObjectNullMMonthMinusClickListener = null;
        OnClickListenerImpl javaLangObjectNullMDayMinusClickListener = null;
        OnClickListenerImpl2 javaLangObjectNullMYearPlusClickListener = null;
        OnClickListenerImpl3 javaLangObjectNullMYearMinusClickListener = null;

        // Mask 0x3 covers both the controller bit and the invalidate bit. For example, the flags
        // are 0x2 after the constructor and 0x3 after a setController, and either value passes
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller all seven locals stay null, so the block below detaches
                // every click listener.
                if (controller != null) {
                    // read controller::actionDayMinus
                    javaLangObjectNullMDayMinusClickListener = (((mDayMinusClickListener == null) ? (mDayMinusClickListener = new OnClickListenerImpl()) : mDayMinusClickListener).setValue(controller));
                    // read controller::actionCompleteButton
                    javaLangObjectNullMCompleteButtonClickListener = (((mCompleteButtonClickListener == null) ? (mCompleteButtonClickListener = new OnClickListenerImpl1()) : mCompleteButtonClickListener).setValue(controller));
                    // read controller::actionYearPlus
                    javaLangObjectNullMYearPlusClickListener = (((mYearPlusClickListener == null) ? (mYearPlusClickListener = new OnClickListenerImpl2()) : mYearPlusClickListener).setValue(controller));
                    // read controller::actionYearMinus
                    javaLangObjectNullMYearMinusClickListener = (((mYearMinusClickListener == null) ? (mYearMinusClickListener = new OnClickListenerImpl3()) : mYearMinusClickListener).setValue(controller));
                    // read controller::actionDayPlus
                    javaLangObjectNullMDayPlusClickListener = (((mDayPlusClickListener == null) ? (mDayPlusClickListener = new OnClickListenerImpl4()) : mDayPlusClickListener).setValue(controller));
                    // read controller::actionMonthPlus
                    javaLangObjectNullMMonthPlusClickListener = (((mMonthPlusClickListener == null) ? (mMonthPlusClickListener = new OnClickListenerImpl5()) : mMonthPlusClickListener).setValue(controller));
                    // read controller::actionMonthMinus
                    javaLangObjectNullMMonthMinusClickListener = (((mMonthMinusClickListener == null) ? (mMonthMinusClickListener = new OnClickListenerImpl6()) : mMonthMinusClickListener).setValue(controller));
                }
        }
        // Each button receives its listener or null. A listener is attached only when setValue
        // returned it, so no attached onClick dereferences a null controller.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(javaLangObjectNullMYearPlusClickListener);
            this.mboundView2.setOnClickListener(javaLangObjectNullMYearMinusClickListener);
            this.mboundView3.setOnClickListener(javaLangObjectNullMMonthPlusClickListener);
            this.mboundView4.setOnClickListener(javaLangObjectNullMMonthMinusClickListener);
            this.mboundView5.setOnClickListener(javaLangObjectNullMDayPlusClickListener);
            this.mboundView6.setOnClickListener(javaLangObjectNullMDayMinusClickListener);
            this.mboundView7.setOnClickListener(javaLangObjectNullMCompleteButtonClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        /**
         * Re-points the listener at the controller and returns itself, or returns null for a null
         * controller, so the caller can hand the result straight to setOnClickListener.
         */
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the controller's actionCompleteButton. The value is
            // non-null here because this listener is only attached after setValue returned it.
            this.value.actionCompleteButton(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the completion listener, forwarding the tapped view to
            // actionYearPlus.
            this.value.actionYearPlus(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to actionDayPlus; this listener is wired to the day plus button in slot 5.
            this.value.actionDayPlus(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        public OnClickListenerImpl6 setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to actionMonthMinus; this listener is wired to the month minus button in
            // slot 4.
            this.value.actionMonthMinus(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to actionYearMinus; this listener is wired to the year minus button in slot
            // 2.
            this.value.actionYearMinus(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to actionMonthPlus; this listener is wired to the month plus button in slot
            // 3.
            this.value.actionMonthPlus(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value;
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to actionDayMinus; this listener is wired to the day minus button in slot
            // 6.
            this.value.actionDayMinus(arg0); 
        }
    }
}
