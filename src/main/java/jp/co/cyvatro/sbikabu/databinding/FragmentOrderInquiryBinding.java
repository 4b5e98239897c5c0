/*
 * Declares the abstract binding for the order-inquiry fragment layout, with three public view
 * fields, a bindable controller field, and static factories that inflate or bind that layout.
 * Subclasses supply setController. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentOrderInquiryBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.HeaderView headerView;
    @NonNull
    public final corelib.ui.HeaderSegmentButtons mainSegment;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView pagerView;
    // variables
    @androidx.databinding.Bindable
    protected jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController mController;

    /**
     * The views arrive already located by the subclass; this base only stores them.
     */
    protected FragmentOrderInquiryBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , jp.co.cyvatro.sbikabu.view.common.HeaderView headerView
            , corelib.ui.HeaderSegmentButtons mainSegment
            , jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView pagerView
    ) {
        // _localFieldCount tells the superclass how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.mainSegment = mainSegment;
        this.pagerView = pagerView;
    }

    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController Controller);

    /**
     * Returns the field as a subclass last stored it, or null before any store.
     */
    @Nullable
    public jp.co.cyvatro.sbikabu.view.order_inquiry.OrderInquiryViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentOrderInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_order_inquiry under root, attaching the result only when attachToRoot is
     * true; component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderInquiryBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_order_inquiry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and false, so the returned view is never attached to any
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderInquiryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderInquiryBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_order_inquiry, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout using the default component; the overload
     * below passes the layout id to the library's bind.
     */
    public static FragmentOrderInquiryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderInquiryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentOrderInquiryBinding) bind(component, view, jp.co.cyvatro.sbikabu.R.layout.fragment_order_inquiry);
    }
}
