/*
 * Base binding type for the fragment_order_entry layout: it holds final references to eighteen
 * views plus a bindable order-entry controller. Instances come from the static inflate and bind
 * methods, which hand the layout ID to the data binding library so it can pick the concrete class
 * for that layout. setController is left abstract for that concrete class, and getController
 * simply reads the protected field it writes.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentOrderEntryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is public, marked non-null and assigned exactly once in the constructor.
     */
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton backButton;
    @NonNull
    public final corelib.ui.SmartButton chartButton;
    @NonNull
    public final android.widget.FrameLayout contentView;
    @NonNull
    public final android.widget.LinearLayout footerView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.HeaderView headerView;
    @NonNull
    public final corelib.ui.SmartButton infoButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView marketTypeView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton oishoButon;
    @NonNull
    public final corelib.ui.SmartConstraintLayout oishoWarningView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton orderButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView orderTitleView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.PriceInfoView priceInfoView;
    @NonNull
    public final corelib.ui.BaseScrollView scrollView;
    @NonNull
    public final android.view.View secondaryLeftLineView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView skabuSwitchView;
    @NonNull
    public final corelib.ui.VerticalStackView stackView;
    @NonNull
    public final corelib.ui.SmartConstraintLayout subHeader;
    @NonNull
    public final corelib.ui.SmartConstraintLayout tradeWarningView;
    @Bindable
    protected jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController mController;

    /**
     * _localFieldCount goes to ViewDataBinding to size observed-field tracking; the view arguments
     * must arrive in this exact order because each is stored in its same-named field.
     */
    protected FragmentOrderEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.cyvatro.sbikabu.view.common.GradientButton backButton
        , corelib.ui.SmartButton chartButton
        , android.widget.FrameLayout contentView
        , android.widget.LinearLayout footerView
        , jp.co.cyvatro.sbikabu.view.common.HeaderView headerView
        , corelib.ui.SmartButton infoButton
        , jp.co.cyvatro.sbikabu.view.order_entry.parts.MarketTypeView marketTypeView
        , jp.co.cyvatro.sbikabu.view.common.GradientButton oishoButon
        , corelib.ui.SmartConstraintLayout oishoWarningView
        , jp.co.cyvatro.sbikabu.view.common.GradientButton orderButton
        , jp.co.cyvatro.sbikabu.view.order_entry.parts.OrderTitleView orderTitleView
        , jp.co.cyvatro.sbikabu.view.common.PriceInfoView priceInfoView
        , corelib.ui.BaseScrollView scrollView
        , android.view.View secondaryLeftLineView
        , jp.co.cyvatro.sbikabu.view.order_entry.parts.SKabuSwitchView skabuSwitchView
        , corelib.ui.VerticalStackView stackView
        , corelib.ui.SmartConstraintLayout subHeader
        , corelib.ui.SmartConstraintLayout tradeWarningView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.chartButton = chartButton;
        this.contentView = contentView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.infoButton = infoButton;
        this.marketTypeView = marketTypeView;
        this.oishoButon = oishoButon;
        this.oishoWarningView = oishoWarningView;
        this.orderButton = orderButton;
        this.orderTitleView = orderTitleView;
        this.priceInfoView = priceInfoView;
        this.scrollView = scrollView;
        this.secondaryLeftLineView = secondaryLeftLineView;
        this.skabuSwitchView = skabuSwitchView;
        this.stackView = stackView;
        this.subHeader = subHeader;
        this.tradeWarningView = tradeWarningView;
    }

    /**
     * Implementations store the controller and request a rebind.
     */
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController Controller);
    /**
     * Returns null until setController has been given a non-null controller.
     */
    public @Nullable jp.co.cyvatro.sbikabu.view.order_entry.input.BaseOrderEntryViewController getController() {
        return mController;
    }

    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true;
     * this overload takes an explicit binding component.
     */
    @Deprecated
    public static FragmentOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderEntryBinding>inflateInternal(inflater, R.layout.fragment_order_entry, root, attachToRoot, component);
    }

    /**
     * Same as above but with the default component from DataBindingUtil.
     */
    public static FragmentOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,
            root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false inflates the view detached, with no layout parameters
        // taken from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentOrderEntryBinding>inflateInternal(inflater, R.layout.fragment_order_entry, null, false, component);
    }

    public static FragmentOrderEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOrderEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is nullable because the library may find no binding for this view and layout;
        // the cast relies on the layout ID mapping to this type.
        return (FragmentOrderEntryBinding)bind(component, view, R.layout.fragment_order_entry);
    }

    @Nullable
    public static FragmentOrderEntryBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without a component do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
