/*
 * Binds the login screen's views to a LoginViewController by giving seven views click listeners
 * that forward to controller methods. The constructor maps the inflated view tree into a 35-slot
 * array, passes the typed views to the superclass, clears their binding tags and marks everything
 * dirty. setController or setVariable stores the controller and sets a dirty bit. executeBindings
 * then reads and clears the bits under the lock, builds or clears the seven listeners, and assigns
 * them. Each listener object is created once and reused; later binds only change the controller it
 * points to.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartSwitch;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.login.LoginViewController;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for slots 8 to 34. Slots 0 to 7 are
     * not listed here; they are the views whose tags the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 8);
        sViewsWithIds.put(R.id.login_form_background, 9);
        sViewsWithIds.put(R.id.login_form_left, 10);
        sViewsWithIds.put(R.id.login_form_right, 11);
        sViewsWithIds.put(R.id.label_username, 12);
        sViewsWithIds.put(R.id.user_name_text_field, 13);
        sViewsWithIds.put(R.id.label_password, 14);
        sViewsWithIds.put(R.id.password_text_field, 15);
        sViewsWithIds.put(R.id.save_username_checkbox, 16);
        sViewsWithIds.put(R.id.save_password_checkbox, 17);
        sViewsWithIds.put(R.id.text_box_right, 18);
        sViewsWithIds.put(R.id.label_save_username, 19);
        sViewsWithIds.put(R.id.label_save_pasword, 20);
        sViewsWithIds.put(R.id.label_auto_login, 21);
        sViewsWithIds.put(R.id.auto_login_switch, 22);
        sViewsWithIds.put(R.id.label_confirm_1, 23);
        sViewsWithIds.put(R.id.label_confirm_3, 24);
        sViewsWithIds.put(R.id.label_login_help_1, 25);
        sViewsWithIds.put(R.id.account_open_left, 26);
        sViewsWithIds.put(R.id.account_open_right, 27);
        sViewsWithIds.put(R.id.device_id_label, 28);
        sViewsWithIds.put(R.id.device_inch_label, 29);
        sViewsWithIds.put(R.id.device_short_width_label, 30);
        sViewsWithIds.put(R.id.link_left, 31);
        sViewsWithIds.put(R.id.link_right, 32);
        sViewsWithIds.put(R.id.copyright, 33);
        sViewsWithIds.put(R.id.version_label, 34);
    }
    /**
     * Root layout of the screen, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final SmartConstraintLayout mboundView0;

    /**
     * Each listener field stays null until the first bind that has a non-null controller. After
     * that the same instance is reused, and setValue only swaps its controller.
     */
    private OnClickListenerImpl actionLoginListener;

    private OnClickListenerImpl1 showLoginTroubleListener;

    private OnClickListenerImpl2 bannerActionListener;

    private OnClickListenerImpl3 showSystemRelatedListener;

    private OnClickListenerImpl4 showTradeNotesListener;

    private OnClickListenerImpl5 openAccountListener;

    private OnClickListenerImpl6 showPolicyDisclaimerListener;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 35 entries. That covers slots 0 through
        // 34, and 34 is the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange can always
        // return false. Each cast must match the superclass constructor's parameter order and the
        // slot map above. For example, slot 15 comes from R.id.password_text_field and is passed
        // as a SmartTextField.
        super(bindingComponent, root, 0
            , (GradientButton) bindings[5]
            , (Guideline) bindings[26]
            , (Guideline) bindings[27]
            , (ImageView) bindings[8]
            , (SmartSwitch) bindings[22]
            , (SmartImageView) bindings[4]
            , (SmartLabel) bindings[33]
            , (SmartLabel) bindings[28]
            , (SmartLabel) bindings[29]
            , (SmartLabel) bindings[30]
            , (SmartLabel) bindings[21]
            , (SmartLabel) bindings[23]
            , (SmartButton) bindings[2]
            , (SmartLabel) bindings[24]
            , (SmartLabel) bindings[25]
            , (SmartButton) bindings[3]
            , (SmartLabel) bindings[14]
            , (SmartLabel) bindings[20]
            , (SmartLabel) bindings[19]
            , (SmartButton) bindings[7]
            , (SmartLabel) bindings[12]
            , (Guideline) bindings[31]
            , (SmartButton) bindings[6]
            , (Guideline) bindings[32]
            , (GradientButton) bindings[1]
            , (View) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (SmartTextField) bindings[15]
            , (KabuCheckBox) bindings[17]
            , (KabuCheckBox) bindings[16]
            , (Guideline) bindings[18]
            , (SmartTextField) bindings[13]
            , (SmartLabel) bindings[34]
            );
        // Clears the tags used to find these seven views during mapping. These are the same seven
        // views that receive click listeners in executeBindings.
        this.accountOpenButton.setTag(null);
        this.bannerButton.setTag(null);
        this.labelConfirm2.setTag(null);
        this.labelLoginHelp2.setTag(null);
        this.labelSystemInfo.setTag(null);
        this.linkPolicy.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (SmartConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind. Without it, no pass runs until setController is called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. 0x2
     * alone still passes the 0x3 mask in executeBindings. The field starts as all ones, and the
     * constructor's call to this method replaces that value with 0x2.
     */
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

    /**
     * Only variable id 1 is accepted, and it is cast to LoginViewController. Any other id returns
     * false and changes nothing. Passing a different object type with id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setController((LoginViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller before setting bit 0x1, so the bind started by requestRebind sees the
     * new value. Null is allowed: the next bind then removes all seven click listeners.
     * notifyPropertyChanged uses the same id 1 that setVariable accepts.
     */
    public void setController(@Nullable LoginViewController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock. A setController that arrives during this
     * bind sets a new bit and schedules another pass, so it is not lost. Example: right after
     * construction the flags are 0x2, and setController makes them 0x3. Since 0x3 & 0x3 is
     * nonzero, the listeners are refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewController controller = mController;
        View.OnClickListener controllerActionLoginAndroidViewViewOnClickListener = null;
        View.OnClickListener controllerShowLoginTroubleAndroidViewViewOnClickListener = null;
        View.OnClickListener controllerBannerActionAndroidViewViewOnClickListener = null;
        View.OnClickListener controllerShowSystemRelatedAndroidViewViewOnClickListener = null;
        View.OnClickListener controllerShowTradeNotesAndroidViewViewOnClickListener = null;
        View.OnClickListener controllerOpenAccountAndroidViewViewOnClickListener = null;
        View.OnClickListener controllerShowPolicyDisclaimerAndroidViewViewOnClickListener = null;

        // With a controller, each listener is fetched or created and then pointed at it. With a
        // null controller, all seven locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if(controller != null) {
                            controllerActionLoginAndroidViewViewOnClickListener = (((actionLoginListener == null) ? (actionLoginListener = new OnClickListenerImpl()) : actionLoginListener).setValue(controller));
                            controllerShowLoginTroubleAndroidViewViewOnClickListener = (((showLoginTroubleListener == null) ? (showLoginTroubleListener = new OnClickListenerImpl1()) : showLoginTroubleListener).setValue(controller));
                            controllerBannerActionAndroidViewViewOnClickListener = (((bannerActionListener == null) ? (bannerActionListener = new OnClickListenerImpl2()) : bannerActionListener).setValue(controller));
                            controllerShowSystemRelatedAndroidViewViewOnClickListener = (((showSystemRelatedListener == null) ? (showSystemRelatedListener = new OnClickListenerImpl3()) : showSystemRelatedListener).setValue(controller));
                            controllerShowTradeNotesAndroidViewViewOnClickListener = (((showTradeNotesListener == null) ? (showTradeNotesListener = new OnClickListenerImpl4()) : showTradeNotesListener).setValue(controller));
                            controllerOpenAccountAndroidViewViewOnClickListener = (((openAccountListener == null) ? (openAccountListener = new OnClickListenerImpl5()) : openAccountListener).setValue(controller));
                            controllerShowPolicyDisclaimerAndroidViewViewOnClickListener = (((showPolicyDisclaimerListener == null) ? (showPolicyDisclaimerListener = new OnClickListenerImpl6()) : showPolicyDisclaimerListener).setValue(controller));
                    }
            }
        // Either dirty bit leads to the same assignments. Assigning a null listener removes any
        // earlier one from the view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accountOpenButton.setOnClickListener(controllerOpenAccountAndroidViewViewOnClickListener);
            this.bannerButton.setOnClickListener(controllerBannerActionAndroidViewViewOnClickListener);
            this.labelConfirm2.setOnClickListener(controllerShowTradeNotesAndroidViewViewOnClickListener);
            this.labelLoginHelp2.setOnClickListener(controllerShowLoginTroubleAndroidViewViewOnClickListener);
            this.labelSystemInfo.setOnClickListener(controllerShowSystemRelatedAndroidViewViewOnClickListener);
            this.linkPolicy.setOnClickListener(controllerShowPolicyDisclaimerAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(controllerActionLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Returns null for a null controller, so the caller installs no listener instead of one
         * that would throw NullPointerException on click. This instance still keeps the null
         * reference.
         */
        public OnClickListenerImpl setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here when installed through executeBindings, because it only calls
            // setValue with a non-null controller.
            this.value.actionLogin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Same null rule as OnClickListenerImpl.setValue; clicks go to showLoginTrouble.
         */
        public OnClickListenerImpl1 setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showLoginTrouble(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Same null rule; clicks go to bannerAction.
         */
        public OnClickListenerImpl2 setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.bannerAction(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Same null rule; clicks go to showSystemRelated.
         */
        public OnClickListenerImpl3 setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showSystemRelated(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Same null rule; clicks go to showTradeNotes.
         */
        public OnClickListenerImpl4 setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showTradeNotes(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Same null rule; clicks go to openAccount.
         */
        public OnClickListenerImpl5 setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openAccount(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private LoginViewController value;
        /**
         * Same null rule; clicks go to showPolicyDisclaimer, the last of the seven listeners.
         */
        public OnClickListenerImpl6 setValue(LoginViewController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showPolicyDisclaimer(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
