/*
 * Declares the abstract binding for the order-reception fragment layout, exposing seven view
 * fields (a footer, two GradientButtons, labels and a table) together with a bindable
 * OrderReceptionViewController field. Subclasses implement setController, and getController reads
 * the stored field. The static inflate and bind overloads target fragment_order_reception, and
 * those without a component pass DataBindingUtil's default component to the deprecated overloads
 * that take one.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentOrderReceptionBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout footerView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton leftButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton orderButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientLabel orderTitleLabel;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView;
    @NonNull
    public final corelib.ui.SmartLabel titleLabel;
    @NonNull
    public final corelib.ui.SmartLabel topMessageLabel;
    // variables
    @androidx.databinding.Bindable
    protected jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController mController;

    /**
     * Parameters follow the order of the view fields; the subclass passes views it has already
     * located, and this constructor only stores them after the superclass is set up.
     */
    protected FragmentOrderReceptionBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.LinearLayout footerView
            , jp.co.cyvatro.sbikabu.view.common.GradientButton leftButton
            , jp.co.cyvatro.sbikabu.view.common.GradientButton orderButton
            , jp.co.cyvatro.sbikabu.view.common.GradientLabel orderTitleLabel
            , jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView
            , corelib.ui.SmartLabel titleLabel
            , corelib.ui.SmartLabel topMessageLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.leftButton = leftButton;
        this.orderButton = orderButton;
        this.orderTitleLabel = orderTitleLabel;
        this.tableView = tableView;
        this.titleLabel = titleLabel;
        this.topMessageLabel = topMessageLabel;
    }

    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController Controller);

    /**
     * Null until a subclass stores a controller.
     */
    @Nullable
    public jp.co.cyvatro.sbikabu.view.order_entry.reception.OrderReceptionViewController getController() {
        return mController;
    }

    /**
     * Uses the default component; the result is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentOrderReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderReceptionBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_order_reception, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned view is never attached to any container.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderReceptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderReceptionBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_order_reception, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_order_reception, using the default component.
     */
    public static FragmentOrderReceptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderReceptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's result to this type, passing fragment_order_reception as the layout
        // to bind against.
        return (FragmentOrderReceptionBinding) bind(component, view, jp.co.cyvatro.sbikabu.R.layout.fragment_order_reception);
    }
}
