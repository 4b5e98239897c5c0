/*
 * Binds a menu screen's view tree to a MenuViewController so that twenty views each forward their
 * clicks to one matching controller action. The constructor maps the inflated tree into a 53-slot
 * array: indexes 0–20 hold the root and the twenty clickable views, and indexes 21–52 hold views
 * found only by resource id. Setting the controller or invalidating sets bits in a shared
 * dirty-flag word under a lock and requests a rebind. executeBindings then takes and clears those
 * bits, points one cached listener object per action at the current controller, and attaches those
 * listeners to the views. Each nested listener class holds the controller and calls one action
 * method with the clicked view.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

/**
 * Concrete binding for the menu layout. The base class declares the named view fields and
 * mController, and this class fills and drives them. Its only variable is the controller, and it
 * observes no fields, so the only reasons to rebind are a controller change or a full
 * invalidation.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    /**
     * Stays null because the layout includes no sub-layouts that need their own bindings. It is
     * passed as is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. The slot numbers 21–52 sit after
     * the range 0–20, which mapBindings fills from the views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set before mapBindings can run, so the constructor's call always sees a fully built
        // table.
        sIncludes = null;
        // The table is filled once in the static initializer and shared by every instance, so
        // adding a view here changes the slot layout for all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a fixed slot. The super constructor reads these slots by
        // number, for example slot 48 as a UIImageView, so renumbering one entry needs the
        // matching cast and argument moved too.
        sViewsWithIds.put(R.id.title_label, 21);
        sViewsWithIds.put(R.id.notice_button, 22);
        sViewsWithIds.put(R.id.notice_label, 23);
        sViewsWithIds.put(R.id.notice_new_icon, 24);
        sViewsWithIds.put(R.id.service_layout_top, 25);
        sViewsWithIds.put(R.id.iv_money_transfer, 26);
        sViewsWithIds.put(R.id.label_money_transfer, 27);
        sViewsWithIds.put(R.id.iv_theme, 28);
        sViewsWithIds.put(R.id.label_theme, 29);
        sViewsWithIds.put(R.id.iv_alert, 30);
        sViewsWithIds.put(R.id.label_alert, 31);
        sViewsWithIds.put(R.id.service_layout_bottom, 32);
        sViewsWithIds.put(R.id.iv_settings, 33);
        sViewsWithIds.put(R.id.label_settings, 34);
        sViewsWithIds.put(R.id.iv_seminar, 35);
        sViewsWithIds.put(R.id.seminar_new_icon, 36);
        sViewsWithIds.put(R.id.label_seminar, 37);
        sViewsWithIds.put(R.id.iv_site, 38);
        sViewsWithIds.put(R.id.label_site, 39);
        sViewsWithIds.put(R.id.product_top_layout, 40);
        sViewsWithIds.put(R.id.ll_fx, 41);
        sViewsWithIds.put(R.id.ll_op, 42);
        sViewsWithIds.put(R.id.ll_cfd, 43);
        sViewsWithIds.put(R.id.ll_tsumitate, 44);
        sViewsWithIds.put(R.id.product_bottom_layout, 45);
        sViewsWithIds.put(R.id.btn_smart, 46);
        sViewsWithIds.put(R.id.asset_planner_layout, 47);
        sViewsWithIds.put(R.id.asset_planner_icon, 48);
        sViewsWithIds.put(R.id.asset_planner_label, 49);
        sViewsWithIds.put(R.id.kaview_layout, 50);
        sViewsWithIds.put(R.id.kaview_icon, 51);
        // Slot 52 is the highest index used, which is why the array size passed to mapBindings is
        // 53. A new entry at 53 would need that size raised.
        sViewsWithIds.put(R.id.kaview_label, 52);
    }
    // views
    @NonNull
    private final corelib.ui.SmartConstraintLayout mboundView0;
    /**
     * Views with no resource id are kept here by slot number, 1 through 20. Each of them, except
     * the root at slot 0, later receives a click listener in executeBindings.
     */
    @NonNull
    private final corelib.ui.SmartButton mboundView1;
    @NonNull
    private final corelib.ios.UIImageView mboundView10;
    @NonNull
    private final corelib.ios.UIImageView mboundView11;
    @NonNull
    private final corelib.ios.UIImageView mboundView12;
    @NonNull
    private final corelib.ios.UIImageView mboundView13;
    @NonNull
    private final corelib.ui.SmartButton mboundView16;
    @NonNull
    private final corelib.ui.SmartButton mboundView17;
    @NonNull
    private final corelib.ui.SmartButton mboundView20;
    @NonNull
    private final corelib.ui.SmartButton mboundView3;
    @NonNull
    private final corelib.ui.SmartButton mboundView4;
    @NonNull
    private final corelib.ui.SmartButton mboundView5;
    @NonNull
    private final corelib.ui.SmartButton mboundView6;
    @NonNull
    private final corelib.ui.SmartButton mboundView7;
    @NonNull
    private final corelib.ui.SmartButton mboundView8;
    @NonNull
    private final corelib.ios.UIImageView mboundView9;
    // variables
    private OnClickListenerImpl17 mControllerActionAlertButtonAndroidViewViewOnClickListener;
    /**
     * Each field caches one listener instance per controller action. executeBindings creates it on
     * first use and after that only swaps the controller it points to, so the same listener object
     * stays attached across rebinds.
     */
    private OnClickListenerImpl mControllerActionImportantNoticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mControllerActionLoginHistoryButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mControllerActionLogoutButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mControllerActionManualButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mControllerActionMoneyTransferButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl19 mControllerActionNoticeButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mControllerActionSeminarButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mControllerActionSettingButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mControllerActionSiteButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mControllerActionSystemInfoButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mControllerActionThemeInvestmentButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mControllerActionToAssetPlannerButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mControllerActionToCfdButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mControllerActionToFopButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControllerActionToFxButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mControllerActionToKaviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mControllerActionToTermsOfUseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControllerActionToToshinButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mControllerActionToWealthNaviButtonAndroidViewViewOnClickListener;

    /**
     * Public entry point. It walks the root once to fill a 53-slot array, then hands that array to
     * the private constructor that casts and stores the views.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots from binding tags and from sViewsWithIds. A slot whose view is
        // missing in the inflated tree stays null, and the casts below would then store null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the pre-filled bindings array so that the field assignments can be final. It must run
     * only through the public constructor, which supplies an array of the right size.
     */
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange always returning false. The casts must match the real view classes in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (corelib.ios.UIImageView) bindings[48]
            , (corelib.ui.SmartLabel) bindings[49]
            , (corelib.ui.SmartConstraintLayout) bindings[47]
            , (corelib.ui.SmartButton) bindings[19]
            , (corelib.ui.SmartButton) bindings[46]
            , (corelib.ui.SmartButton) bindings[2]
            , (corelib.ios.UIImageView) bindings[30]
            , (corelib.ios.UIImageView) bindings[26]
            , (corelib.ios.UIImageView) bindings[35]
            , (corelib.ios.UIImageView) bindings[33]
            , (corelib.ios.UIImageView) bindings[38]
            , (corelib.ios.UIImageView) bindings[28]
            , (corelib.ios.UIImageView) bindings[51]
            , (corelib.ui.SmartLabel) bindings[52]
            , (corelib.ui.SmartConstraintLayout) bindings[50]
            , (corelib.ui.SmartLabel) bindings[31]
            , (corelib.ui.SmartLabel) bindings[27]
            , (corelib.ui.SmartLabel) bindings[37]
            , (corelib.ui.SmartLabel) bindings[34]
            , (corelib.ui.SmartLabel) bindings[39]
            , (corelib.ui.SmartLabel) bindings[29]
            , (corelib.ui.SmartLinerLayout) bindings[43]
            , (corelib.ui.SmartLinerLayout) bindings[41]
            , (corelib.ui.SmartLinerLayout) bindings[14]
            , (corelib.ui.SmartLinerLayout) bindings[42]
            , (corelib.ui.SmartLinerLayout) bindings[44]
            , (corelib.ui.SmartButton) bindings[15]
            , (corelib.ui.SmartLinerLayout) bindings[18]
            , (corelib.ui.SmartConstraintLayout) bindings[22]
            , (corelib.ui.SmartLabel) bindings[23]
            , (corelib.ios.UIImageView) bindings[24]
            , (corelib.ui.SmartLinerLayout) bindings[45]
            , (corelib.ui.SmartLinerLayout) bindings[40]
            , (corelib.ios.UIImageView) bindings[36]
            , (corelib.ui.SmartLinerLayout) bindings[32]
            , (corelib.ui.SmartLinerLayout) bindings[25]
            , (corelib.ui.SmartLabel) bindings[21]
            );
        // The base-class views that get listeners have their tag reset to null once they are
        // captured. This covers slots 2, 14, 15, 18 and 19, though this file does not show which
        // name holds which slot.
        this.btnLeft.setTag(null);
        this.importantNoticeButton.setTag(null);
        this.llLoginHistory.setTag(null);
        this.logoutButton.setTag(null);
        this.manualLayout.setTag(null);
        // Slot 0 is the layout root. It is stored and untagged but gets no listener.
        this.mboundView0 = (corelib.ui.SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (corelib.ui.SmartButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (corelib.ios.UIImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (corelib.ios.UIImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (corelib.ios.UIImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (corelib.ios.UIImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (corelib.ui.SmartButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (corelib.ui.SmartButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (corelib.ui.SmartButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (corelib.ui.SmartButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (corelib.ui.SmartButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (corelib.ui.SmartButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (corelib.ui.SmartButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (corelib.ui.SmartButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (corelib.ui.SmartButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (corelib.ios.UIImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, so the root can later be used to look this
        // binding up.
        setRootTag(root);
        // The last step of construction marks everything dirty and schedules the first
        // executeBindings. Before a controller is set, that pass leaves every listener null.
        invalidateAll();
    }

    /**
     * Forces a full rebind, for example after the views were changed by hand.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setController and executeBindings also read or
        // change, possibly from different threads.
        synchronized(this) {
                // This is plain assignment, not an OR, so any pending 0x1 bit is replaced. Nothing
                // is lost, because executeBindings tests 0x1 and 0x2 together through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules the rebind instead of running it now. Several calls in a row therefore
        // collapse into a single executeBindings.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. It is true from construction, since the field starts
     * with all bits set and invalidateAll then sets 0x2, until executeBindings clears the word to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read is locked so it is consistent with the clear inside executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when the word is 0, meaning every requested change has already been
        // applied to the views.
        return false;
    }

    /**
     * Generic setter used by code that knows only a variable id. It returns whether this binding
     * owns that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the controller variable, the same id that setController passes to
        // notifyPropertyChanged. A value of any other type with id 1 throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setController((jp.co.cyvatro.sbikabu.view.menu.MenuViewController) variable);
        }
        else {
            // Unknown ids are ignored rather than rejected, and the false return lets the caller
            // see the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets or clears the controller. Passing null is allowed, and the next rebind then detaches
     * all twenty listeners.
     */
    @Override
    public void setController(@Nullable jp.co.cyvatro.sbikabu.view.menu.MenuViewController Controller) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new controller.
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 marks the controller as changed. For example, with flags at 0, the word
            // becomes 0x1, and in executeBindings 0x1 & 0x3 = 0x1, which is nonzero, so every
            // listener is rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Rebinding is scheduled, not run here, so setting the controller many times before the
        // next frame results in one pass.
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered: the super constructor received a
     * count of 0. Any call here therefore never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes by attaching to each clickable view the listener for the current
     * controller, or null if there is none.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setController that runs while the
        // views are being updated sets a fresh bit and causes another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once into a local, so every listener in this pass points to the
        // same controller even if the field changes midway.
        jp.co.cyvatro.sbikabu.view.menu.MenuViewController controller = mController;
        // The locals start as null. If the controller is null, they stay null and the views below
        // are given no listener.
        OnClickListenerImpl15 controllerActionLoginHistoryButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl16 controllerActionLogoutButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl controllerActionImportantNoticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controllerActionToFxButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 controllerActionToToshinButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 controllerActionToTermsOfUseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 controllerActionManualButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 controllerActionToAssetPlannerButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 controllerActionSeminarButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 controllerActionSiteButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 controllerActionToWealthNaviButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 controllerActionSettingButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 controllerActionSystemInfoButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 controllerActionToCfdButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 controllerActionThemeInvestmentButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 controllerActionToFopButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl17 controllerActionAlertButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl18 controllerActionMoneyTransferButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl19 controllerActionNoticeButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 controllerActionToKaviewAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both reasons to rebind. With the initial flag value 0x2, 0x2 & 0x3 =
        // 2, so the first pass after construction still enters this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // A non-null controller is required before any listener is built. Each listener is
                // then created on first need and after that re-aimed by setValue, which returns
                // the listener itself because its argument is not null.
                if (controller != null) {
                    // read controller::actionImportantNotice
                    controllerActionImportantNoticeAndroidViewViewOnClickListener = ((mControllerActionImportantNoticeAndroidViewViewOnClickListener == null) ? (mControllerActionImportantNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerActionImportantNoticeAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToFxButton
                    controllerActionToFxButtonAndroidViewViewOnClickListener = ((mControllerActionToFxButtonAndroidViewViewOnClickListener == null) ? (mControllerActionToFxButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControllerActionToFxButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToToshinButton
                    controllerActionToToshinButtonAndroidViewViewOnClickListener = ((mControllerActionToToshinButtonAndroidViewViewOnClickListener == null) ? (mControllerActionToToshinButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControllerActionToToshinButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToTermsOfUse
                    controllerActionToTermsOfUseAndroidViewViewOnClickListener = ((mControllerActionToTermsOfUseAndroidViewViewOnClickListener == null) ? (mControllerActionToTermsOfUseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mControllerActionToTermsOfUseAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionManualButton
                    controllerActionManualButtonAndroidViewViewOnClickListener = ((mControllerActionManualButtonAndroidViewViewOnClickListener == null) ? (mControllerActionManualButtonAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mControllerActionManualButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToAssetPlannerButton
                    controllerActionToAssetPlannerButtonAndroidViewViewOnClickListener = ((mControllerActionToAssetPlannerButtonAndroidViewViewOnClickListener == null) ? (mControllerActionToAssetPlannerButtonAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mControllerActionToAssetPlannerButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionSeminarButton
                    controllerActionSeminarButtonAndroidViewViewOnClickListener = ((mControllerActionSeminarButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSeminarButtonAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mControllerActionSeminarButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionSiteButton
                    controllerActionSiteButtonAndroidViewViewOnClickListener = ((mControllerActionSiteButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSiteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mControllerActionSiteButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToWealthNaviButton
                    controllerActionToWealthNaviButtonAndroidViewViewOnClickListener = ((mControllerActionToWealthNaviButtonAndroidViewViewOnClickListener == null) ? (mControllerActionToWealthNaviButtonAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mControllerActionToWealthNaviButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionSettingButton
                    controllerActionSettingButtonAndroidViewViewOnClickListener = ((mControllerActionSettingButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSettingButtonAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mControllerActionSettingButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionSystemInfoButton
                    controllerActionSystemInfoButtonAndroidViewViewOnClickListener = ((mControllerActionSystemInfoButtonAndroidViewViewOnClickListener == null) ? (mControllerActionSystemInfoButtonAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mControllerActionSystemInfoButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToCfdButton
                    controllerActionToCfdButtonAndroidViewViewOnClickListener = ((mControllerActionToCfdButtonAndroidViewViewOnClickListener == null) ? (mControllerActionToCfdButtonAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mControllerActionToCfdButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionThemeInvestmentButton
                    controllerActionThemeInvestmentButtonAndroidViewViewOnClickListener = ((mControllerActionThemeInvestmentButtonAndroidViewViewOnClickListener == null) ? (mControllerActionThemeInvestmentButtonAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mControllerActionThemeInvestmentButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToFopButton
                    controllerActionToFopButtonAndroidViewViewOnClickListener = ((mControllerActionToFopButtonAndroidViewViewOnClickListener == null) ? (mControllerActionToFopButtonAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mControllerActionToFopButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionToKaview
                    controllerActionToKaviewAndroidViewViewOnClickListener = ((mControllerActionToKaviewAndroidViewViewOnClickListener == null) ? (mControllerActionToKaviewAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mControllerActionToKaviewAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionLoginHistoryButton
                    controllerActionLoginHistoryButtonAndroidViewViewOnClickListener = ((mControllerActionLoginHistoryButtonAndroidViewViewOnClickListener == null) ? (mControllerActionLoginHistoryButtonAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mControllerActionLoginHistoryButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionLogoutButton
                    controllerActionLogoutButtonAndroidViewViewOnClickListener = ((mControllerActionLogoutButtonAndroidViewViewOnClickListener == null) ? (mControllerActionLogoutButtonAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mControllerActionLogoutButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionAlertButton
                    controllerActionAlertButtonAndroidViewViewOnClickListener = ((mControllerActionAlertButtonAndroidViewViewOnClickListener == null) ? (mControllerActionAlertButtonAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mControllerActionAlertButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionMoneyTransferButton
                    controllerActionMoneyTransferButtonAndroidViewViewOnClickListener = ((mControllerActionMoneyTransferButtonAndroidViewViewOnClickListener == null) ? (mControllerActionMoneyTransferButtonAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mControllerActionMoneyTransferButtonAndroidViewViewOnClickListener).setValue(controller);
                    // read controller::actionNoticeButton
                    controllerActionNoticeButtonAndroidViewViewOnClickListener = ((mControllerActionNoticeButtonAndroidViewViewOnClickListener == null) ? (mControllerActionNoticeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl19()) : mControllerActionNoticeButtonAndroidViewViewOnClickListener).setValue(controller);
                }
        }
        // The same mask is checked again, so the views are updated exactly when the listeners were
        // recomputed. That can include setting them all to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks on btnLeft go to the system info action.
            this.btnLeft.setOnClickListener(controllerActionSystemInfoButtonAndroidViewViewOnClickListener);
            this.importantNoticeButton.setOnClickListener(controllerActionImportantNoticeAndroidViewViewOnClickListener);
            this.llLoginHistory.setOnClickListener(controllerActionLoginHistoryButtonAndroidViewViewOnClickListener);
            this.logoutButton.setOnClickListener(controllerActionLogoutButtonAndroidViewViewOnClickListener);
            this.manualLayout.setOnClickListener(controllerActionManualButtonAndroidViewViewOnClickListener);
            // Slot-numbered views are wired one to one. For example, slot 9 opens FX and slot 20
            // opens the terms of use, so a mapping can be changed by editing only its line.
            this.mboundView1.setOnClickListener(controllerActionNoticeButtonAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(controllerActionToFopButtonAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(controllerActionToCfdButtonAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(controllerActionToToshinButtonAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(controllerActionToWealthNaviButtonAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(controllerActionToAssetPlannerButtonAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(controllerActionToKaviewAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(controllerActionToTermsOfUseAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(controllerActionMoneyTransferButtonAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(controllerActionThemeInvestmentButtonAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(controllerActionAlertButtonAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(controllerActionSettingButtonAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(controllerActionSeminarButtonAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(controllerActionSiteButtonAndroidViewViewOnClickListener);
            // After this line every clickable view either points to the current controller or has
            // no listener. No view keeps a listener from an earlier controller.
            this.mboundView9.setOnClickListener(controllerActionToFxButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * This holds the controller the clicks are forwarded to. It is non-null whenever this
         * class attaches the listener, because executeBindings calls setValue only with a non-null
         * controller.
         */
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        /**
         * Updates the target and returns the listener to attach. A null controller gives null, so
         * the view ends up with no listener instead of one that would fail on click.
         */
        public OnClickListenerImpl setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged, so the controller can tell the source if it needs
         * to.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // This would throw NullPointerException if value were null, which is why setValue
            // returns null rather than this for a null controller.
            this.value.actionImportantNotice(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but targets the FX action. It is attached to slot 9.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl1 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through. No check or transformation happens
            // here.
            this.value.actionToFxButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 12 to the Toshin action, using the same cached-instance,
     * re-aimed-target pattern.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl2 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToToshinButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 20 to the terms-of-use action.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl3 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToTermsOfUse(arg0); 
        }
    }
    /**
     * Routes clicks on manualLayout to the manual action.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl4 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionManualButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 16 to the asset-planner action.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl5 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToAssetPlannerButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 7 to the seminar action.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl6 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSeminarButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 8 to the site action.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl7 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSiteButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 13 to the WealthNavi action.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl8 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToWealthNaviButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 6 to the setting action.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl9 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSettingButton(arg0); 
        }
    }
    /**
     * Routes clicks on btnLeft to the system info action.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl10 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionSystemInfoButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 11 to the CFD action.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl11 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToCfdButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 4 to the theme-investment action.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl12 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionThemeInvestmentButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 10 to the Fop action.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl13 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToFopButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 17 to the Kaview action.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl14 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionToKaview(arg0); 
        }
    }
    /**
     * Routes clicks on llLoginHistory to the login-history action.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl15 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionLoginHistoryButton(arg0); 
        }
    }
    /**
     * Routes clicks on logoutButton to the logout action.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl16 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionLogoutButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 5 to the alert action.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl17 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionAlertButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 3 to the money-transfer action.
     */
    public static class OnClickListenerImpl18 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl18 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionMoneyTransferButton(arg0); 
        }
    }
    /**
     * Routes clicks from slot 1 to the notice action. It is the twentieth listener class, matching
     * the twenty setOnClickListener calls in executeBindings.
     */
    public static class OnClickListenerImpl19 implements View.OnClickListener{
        private jp.co.cyvatro.sbikabu.view.menu.MenuViewController value;
        public OnClickListenerImpl19 setValue(jp.co.cyvatro.sbikabu.view.menu.MenuViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The call runs on whatever thread delivers the click. This listener does no locking,
            // because value changes only inside executeBindings.
            this.value.actionNoticeButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
