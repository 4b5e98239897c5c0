/*
 * Declares the typed handle for the price-list layout. It holds public final fields for the table
 * header's labels, separators, guidelines and arrows, the KabuTableView and its help area, plus a
 * bindable PriceListViewController. The subclass constructor locates each view and passes them in
 * a fixed parameter order. Static inflate and bind methods create a binding for
 * R.layout.fragment_price_list or attach one to an existing view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.watchlist.price_list.PriceListViewController;

public abstract class FragmentPriceListBinding extends ViewDataBinding {
    public final SmartLabel askPriceLabel;
    public final LinearLayout bidPriceArea;
    public final SmartLabel bidPriceLabel;
    public final SmartLabel closingPriceLabel;
    public final LinearLayout fourthRowView;
    public final SmartLabel heatChartMinuteLabel;
    public final SmartFrameLayout helpArea;
    public final SmartLabel openingPriceLabel;
    public final SmartButton sectionView;
    /**
     * Separators are exposed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View separator2;
    public final View separator3;
    public final View separatorLeft;
    public final SmartImageView tableHeaderArrow;
    public final SmartConstraintLayout tableHeaderView;
    public final KabuTableView tableView;
    public final SmartImageView thirdRowSwitchImageView;
    public final Guideline verticalGuideLine1;
    public final Guideline verticalGuideLine2;
    public final Guideline verticalGuideLine3;
    public final SmartLabel view1;

    /**
     * Written by setController in the subclass. getController returns it as is, which is null
     * until a controller is set.
     */
    @Bindable
    protected PriceListViewController mController;
    /**
     * Parameters are in alphabetical order of the field names. The subclass constructor must cast
     * its bindings slots in exactly this order, or views land in the wrong fields or the casts
     * fail.
     */
    protected FragmentPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartLabel askPriceLabel
        , LinearLayout bidPriceArea
        , SmartLabel bidPriceLabel
        , SmartLabel closingPriceLabel
        , LinearLayout fourthRowView
        , SmartLabel heatChartMinuteLabel
        , SmartFrameLayout helpArea
        , SmartLabel openingPriceLabel
        , SmartButton sectionView
        , View separator2
        , View separator3
        , View separatorLeft
        , SmartImageView tableHeaderArrow
        , SmartConstraintLayout tableHeaderView
        , KabuTableView tableView
        , SmartImageView thirdRowSwitchImageView
        , Guideline verticalGuideLine1
        , Guideline verticalGuideLine2
        , Guideline verticalGuideLine3
        , SmartLabel view1
        ) {
        // Only stores the references. No listeners or values are applied until executeBindings
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.askPriceLabel = askPriceLabel;
        this.bidPriceArea = bidPriceArea;
        this.bidPriceLabel = bidPriceLabel;
        this.closingPriceLabel = closingPriceLabel;
        this.fourthRowView = fourthRowView;
        this.heatChartMinuteLabel = heatChartMinuteLabel;
        this.helpArea = helpArea;
        this.openingPriceLabel = openingPriceLabel;
        this.sectionView = sectionView;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separatorLeft = separatorLeft;
        this.tableHeaderArrow = tableHeaderArrow;
        this.tableHeaderView = tableHeaderView;
        this.tableView = tableView;
        this.thirdRowSwitchImageView = thirdRowSwitchImageView;
        this.verticalGuideLine1 = verticalGuideLine1;
        this.verticalGuideLine2 = verticalGuideLine2;
        this.verticalGuideLine3 = verticalGuideLine3;
        this.view1 = view1;
    }
    /**
     * Implemented by the subclass, which also flags a rebind so that click listeners follow the
     * new controller.
     */
    public abstract void setController(PriceListViewController controller);
    public PriceListViewController getController() {
        return mController;
    }
    /**
     * Convenience overload that supplies the default component.
     */
    public static FragmentPriceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPriceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_price_list, attaching it to root when attachToRoot is true. The cast
        // relies on the layout producing this binding type.
        return (FragmentPriceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_list, root, attachToRoot, component);
    }
    public static FragmentPriceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPriceListBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // parameters.
        return (FragmentPriceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_list, null, false, component);
    }
    public static FragmentPriceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPriceListBinding bind(View view, Object component) {
        // Attaches a binding to a view already inflated from fragment_price_list.
        return (FragmentPriceListBinding)bind(component, view, R.layout.fragment_price_list);
    }
}
