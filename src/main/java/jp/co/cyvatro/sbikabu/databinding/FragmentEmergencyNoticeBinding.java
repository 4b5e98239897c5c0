/*
 * Declares the binding surface for the emergency notice layout: a message text view and a title
 * label exposed as final fields, plus a nullable controller field that a concrete subclass writes
 * through setController. Every static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_emergency_notice, and those without a component argument supply
 * DataBindingUtil's default.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentEmergencyNoticeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Observable property; getController returns null until a subclass's setController stores a
     * controller.
     */
    @Bindable
    @Nullable
    protected jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController mController;

    @NonNull
    public final SmartTextView messageTextView;
    @NonNull
    public final SmartLabel oishoTitle;
    /**
     * Both views come from the same inflated layout; they are assigned once here and never change
     * afterwards.
     */
    protected FragmentEmergencyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartTextView messageTextView, SmartLabel oishoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.oishoTitle = oishoTitle;
    }
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController Controller);
    @Nullable
    public jp.co.cyvatro.sbikabu.view.common.emergency_notice.EmergencyNoticeViewController getController() {
        return mController;
    }
    @NonNull
    public static FragmentEmergencyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, root becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmergencyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEmergencyNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emergency_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEmergencyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmergencyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller adds the returned root to a container itself.
        return (FragmentEmergencyNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emergency_notice, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEmergencyNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmergencyNoticeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_emergency_notice; the cast to this type relies on
        // that.
        return (FragmentEmergencyNoticeBinding)bind(bindingComponent, view, R.layout.fragment_emergency_notice);
    }
}
