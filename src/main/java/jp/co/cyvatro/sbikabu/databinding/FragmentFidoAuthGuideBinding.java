/*
 * Defines the abstract binding for the fragment_fido_auth_guide layout: it holds a final reference
 * to each view in that layout plus a bindable controller field. Static entry points either inflate
 * the layout or attach to a view already inflated from it. The inflate and bind overloads without
 * a component argument supply the default component from DataBindingUtil. They then delegate to
 * the deprecated overloads, which cast the result of ViewDataBinding.inflateInternal or bind to
 * this type.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;

/**
 * Every view field is final and set once in the constructor; mController is the only field meant
 * to change after construction.
 */
public abstract class FragmentFidoAuthGuideBinding extends ViewDataBinding {
    @NonNull
    public final SmartConstraintLayout baseLayout;
    @NonNull
    public final SmartButton btnClose;
    @NonNull
    public final SmartConstraintLayout constraintLayout;
    @NonNull
    public final android.view.View ivBanner;
    @NonNull
    public final corelib.ios.UIImageView ivRight;
    @NonNull
    public final SmartLabel labelMsg;
    @NonNull
    public final SmartLabel labelNext;
    @NonNull
    public final SmartConstraintLayout layout;
    @NonNull
    public final SmartConstraintLayout layoutParent;
    @NonNull
    public final SmartLinerLayout llLink;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuCheckBox saveCheckbox;
    @NonNull
    public final corelib.ui.BaseScrollView scrollview;
    @NonNull
    public final SmartLabel useLabel;
    /**
     * Protected so that a subclass's setController can assign it; getController reads it back, and
     * it may be null.
     */
    @Bindable
    protected jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController mController;

    /**
     * Stores the views it receives without changing them; the subclass has already cast each one.
     * _localFieldCount is passed to ViewDataBinding as it is.
     */
    protected FragmentFidoAuthGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartConstraintLayout baseLayout
        , SmartButton btnClose
        , SmartConstraintLayout constraintLayout
        , android.view.View ivBanner
        , corelib.ios.UIImageView ivRight
        , SmartLabel labelMsg
        , SmartLabel labelNext
        , SmartConstraintLayout layout
        , SmartConstraintLayout layoutParent
        , SmartLinerLayout llLink
        , jp.co.cyvatro.sbikabu.view.common.KabuCheckBox saveCheckbox
        , corelib.ui.BaseScrollView scrollview
        , SmartLabel useLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnClose = btnClose;
        this.constraintLayout = constraintLayout;
        this.ivBanner = ivBanner;
        this.ivRight = ivRight;
        this.labelMsg = labelMsg;
        this.labelNext = labelNext;
        this.layout = layout;
        this.layoutParent = layoutParent;
        this.llLink = llLink;
        this.saveCheckbox = saveCheckbox;
        this.scrollview = scrollview;
        this.useLabel = useLabel;
    }
    /**
     * Declared abstract here; a concrete subclass decides how setting the controller updates the
     * views.
     */
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController Controller);
    @Nullable
    public jp.co.cyvatro.sbikabu.view.fido_auth.FidoAuthGuideViewController getController() {
        return mController;
    }
    @NonNull
    public static FragmentFidoAuthGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFidoAuthGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a binding for whichever layout id it
        // is given, here fragment_fido_auth_guide.
        return ((FragmentFidoAuthGuideBinding)androidx.databinding.ViewDataBinding.<FragmentFidoAuthGuideBinding>inflateInternal(inflater, R.layout.fragment_fido_auth_guide, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentFidoAuthGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFidoAuthGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached anywhere.
        return ((FragmentFidoAuthGuideBinding)androidx.databinding.ViewDataBinding.<FragmentFidoAuthGuideBinding>inflateInternal(inflater, R.layout.fragment_fido_auth_guide, null, false, component));
    }
    @NonNull
    public static FragmentFidoAuthGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFidoAuthGuideBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (FragmentFidoAuthGuideBinding)bind(component, view, R.layout.fragment_fido_auth_guide);
    }
}
