/*
 * Declares the binding type for the cash position select layout. It exposes the views that have
 * IDs as public final fields and holds the bindable controller that subclasses wire to the
 * buttons. Static inflate and bind methods create an instance by inflating the layout or by
 * attaching to a view that is already inflated. The variants that take no component use the
 * default component from DataBindingUtil. The concrete subclass supplies setController and the
 * binding logic.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentCashPositionSelectBinding extends ViewDataBinding {

    @Bindable
    protected jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController mController;

    /**
     * Views arrive in field-name order and are stored once, so the fields stay fixed for the
     * binding's life. _localFieldCount tells the parent how many observable fields the subclass
     * watches.
     */
    protected FragmentCashPositionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView capacityRowView
        , corelib.ui.SmartLabel currentPriceTitleLabel
        , android.view.View firstSeparator
        , androidx.constraintlayout.widget.Guideline guideCenter
        , jp.co.cyvatro.sbikabu.view.common.HeaderView headerView
        , corelib.ui.SmartButton infoButton
        , jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView jrNisaCapacityRowView
        , corelib.ui.SmartLabel kouzaLabel
        , corelib.ui.SmartLinerLayout labelView1
        , corelib.ui.SmartLabel marketLabel
        , corelib.ui.SmartConstraintLayout marketView
        , jp.co.cyvatro.sbikabu.view.common.GradientLabel orderTitleLabel
        , jp.co.cyvatro.sbikabu.view.common.PriceInfoView priceInfo
        , corelib.ui.SmartLabel quantityTitleLabel
        , android.view.View secondSeparator
        , corelib.ui.SmartConstraintLayout subHeader
        , jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView
        , android.view.View thirdSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capacityRowView = capacityRowView;
        this.currentPriceTitleLabel = currentPriceTitleLabel;
        this.firstSeparator = firstSeparator;
        this.guideCenter = guideCenter;
        this.headerView = headerView;
        this.infoButton = infoButton;
        this.jrNisaCapacityRowView = jrNisaCapacityRowView;
        this.kouzaLabel = kouzaLabel;
        this.labelView1 = labelView1;
        this.marketLabel = marketLabel;
        this.marketView = marketView;
        this.orderTitleLabel = orderTitleLabel;
        this.priceInfo = priceInfo;
        this.quantityTitleLabel = quantityTitleLabel;
        this.secondSeparator = secondSeparator;
        this.subHeader = subHeader;
        this.tableView = tableView;
        this.thirdSeparator = thirdSeparator;
    }

    /**
     * The fields may hold null only if mapBindings found no view for a slot. The subclass casts
     * every slot without checking.
     */
    public final jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView capacityRowView;
    public final corelib.ui.SmartLabel currentPriceTitleLabel;
    public final android.view.View firstSeparator;
    public final androidx.constraintlayout.widget.Guideline guideCenter;
    public final jp.co.cyvatro.sbikabu.view.common.HeaderView headerView;
    public final corelib.ui.SmartButton infoButton;
    public final jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView jrNisaCapacityRowView;
    public final corelib.ui.SmartLabel kouzaLabel;
    public final corelib.ui.SmartLinerLayout labelView1;
    public final corelib.ui.SmartLabel marketLabel;
    public final corelib.ui.SmartConstraintLayout marketView;
    public final jp.co.cyvatro.sbikabu.view.common.GradientLabel orderTitleLabel;
    public final jp.co.cyvatro.sbikabu.view.common.PriceInfoView priceInfo;
    public final corelib.ui.SmartLabel quantityTitleLabel;
    public final android.view.View secondSeparator;
    public final corelib.ui.SmartConstraintLayout subHeader;
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView;
    public final android.view.View thirdSeparator;

    /**
     * Returns the last controller given to setController, or null if none was set.
     */
    public jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController getController() {
        return mController;
    }

    /**
     * Implementations must store the controller, mark the binding dirty and schedule a rebind, so
     * the click listeners follow the new value.
     */
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.CashPositionSelectViewController Controller);

    @NonNull
    public static FragmentCashPositionSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashPositionSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCashPositionSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_position_select, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentCashPositionSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashPositionSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentCashPositionSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_position_select, null, false, component));
    }
    @NonNull
    public static FragmentCashPositionSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashPositionSelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((FragmentCashPositionSelectBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_cash_position_select));
    }
}
