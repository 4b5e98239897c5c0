/*
 * Declares the binding surface for the domestic market layout: eight views captured by id and
 * exposed as final fields, plus a nullable controller that a concrete subclass stores through
 * setController. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.fragment_domestic_market fixed, and the overloads without a component argument supply
 * DataBindingUtil's default component. Because the view fields are final and set only in the
 * constructor, they refer to the same views for the life of the binding.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentDomesticMarketBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    @Nullable
    protected jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController mController;

    @NonNull
    public final View firstSeparator;
    @NonNull
    public final LinearLayout leftView;
    @NonNull
    public final SmartLabel leftViewLabel1;
    @NonNull
    public final SmartLabel leftViewLabel2;
    @NonNull
    public final LinearLayout rightViewFirst;
    @NonNull
    public final LinearLayout rightViewSecond;
    @NonNull
    public final SmartConstraintLayout tableHeader;
    @NonNull
    public final KabuTableView tableView;
    protected FragmentDomesticMarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstSeparator, LinearLayout leftView, SmartLabel leftViewLabel1, SmartLabel leftViewLabel2
        , LinearLayout rightViewFirst, LinearLayout rightViewSecond, SmartConstraintLayout tableHeader
        , KabuTableView tableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSeparator = firstSeparator;
        this.leftView = leftView;
        this.leftViewLabel1 = leftViewLabel1;
        this.leftViewLabel2 = leftViewLabel2;
        this.rightViewFirst = rightViewFirst;
        this.rightViewSecond = rightViewSecond;
        this.tableHeader = tableHeader;
        this.tableView = tableView;
    }
    /**
     * Abstract so that the concrete class can also flag a rebind when it stores the controller.
     * getController just reads the field and returns null until one is set.
     */
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController Controller);
    @Nullable
    public jp.co.cyvatro.sbikabu.view.market.domestic_market.DomesticMarketViewController getController() {
        return mController;
    }
    @NonNull
    public static FragmentDomesticMarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and, when attachToRoot is true,
        // also becomes the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDomesticMarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDomesticMarketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_domestic_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDomesticMarketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDomesticMarketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (FragmentDomesticMarketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_domestic_market, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDomesticMarketBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDomesticMarketBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view's tree was inflated from
        // fragment_domestic_market.
        return (FragmentDomesticMarketBinding)bind(bindingComponent, view, R.layout.fragment_domestic_market);
    }
}
