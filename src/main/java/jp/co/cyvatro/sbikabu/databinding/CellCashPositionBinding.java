/*
 * Gathers the eighteen views of the cash position cell into public final fields: eleven labels,
 * four guidelines and three separator views. Static inflate and bind methods return a binding for
 * R.layout.cell_cash_position. The plain overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call ViewDataBinding. The concrete subclass fills
 * every field through the protected constructor, which only stores what it is given.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellCashPositionBinding extends ViewDataBinding {
    @NonNull
    public final SmartLabel accountLabel;
    /**
     * The four guidelines are ConstraintLayout anchors that place other views and draw nothing.
     */
    @NonNull
    public final Guideline guideCenter;
    @NonNull
    public final Guideline guideLeft;
    @NonNull
    public final Guideline guideRight1;
    @NonNull
    public final Guideline guideRight2;
    @NonNull
    public final SmartLabel positionLabel;
    @NonNull
    public final SmartLabel positionStockInfoLabel;
    @NonNull
    public final SmartLabel presentValueLabel;
    @NonNull
    public final SmartLabel priceLabel;
    /**
     * The three separators are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View separatorLeft;
    @NonNull
    public final View separatorRight1;
    @NonNull
    public final View separatorRight2;
    @NonNull
    public final SmartLabel stockNameLabel;
    @NonNull
    public final SmartLabel unactualyQuantityLabel;
    @NonNull
    public final SmartLabel uplLabel;
    @NonNull
    public final SmartLabel uplPercentageLabel;
    @NonNull
    public final SmartLabel valuationPriceChangeLabel;
    @NonNull
    public final SmartLabel valuationPriceLabel;
    /**
     * Parameters are in alphabetical field order, which differs from the layout's slot order. A
     * caller must pass each view in its exact position: eleven arguments share the SmartLabel
     * type, so two swapped labels would still compile and show the wrong text.
     */
    protected CellCashPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel accountLabel, Guideline guideCenter, Guideline guideLeft, Guideline guideRight1, Guideline guideRight2, SmartLabel positionLabel, SmartLabel positionStockInfoLabel, SmartLabel presentValueLabel, SmartLabel priceLabel, View separatorLeft, View separatorRight1, View separatorRight2, SmartLabel stockNameLabel, SmartLabel unactualyQuantityLabel, SmartLabel uplLabel, SmartLabel uplPercentageLabel, SmartLabel valuationPriceChangeLabel, SmartLabel valuationPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLabel = accountLabel;
        this.guideCenter = guideCenter;
        this.guideLeft = guideLeft;
        this.guideRight1 = guideRight1;
        this.guideRight2 = guideRight2;
        this.positionLabel = positionLabel;
        this.positionStockInfoLabel = positionStockInfoLabel;
        this.presentValueLabel = presentValueLabel;
        this.priceLabel = priceLabel;
        this.separatorLeft = separatorLeft;
        this.separatorRight1 = separatorRight1;
        this.separatorRight2 = separatorRight2;
        this.stockNameLabel = stockNameLabel;
        this.unactualyQuantityLabel = unactualyQuantityLabel;
        this.uplLabel = uplLabel;
        this.uplPercentageLabel = uplPercentageLabel;
        this.valuationPriceChangeLabel = valuationPriceChangeLabel;
        this.valuationPriceLabel = valuationPriceLabel;
    }
    @NonNull
    public static CellCashPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCashPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed cell_cash_position layout and returns the binding
        // attached to the new root; the cast narrows it to this type.
        return ((CellCashPositionBinding)ViewDataBinding.<CellCashPositionBinding>inflateInternal(inflater, R.layout.cell_cash_position, root, attachToRoot, component));
    }
    @NonNull
    public static CellCashPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCashPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root inflated without parent layout parameters.
        return ((CellCashPositionBinding)ViewDataBinding.<CellCashPositionBinding>inflateInternal(inflater, R.layout.cell_cash_position, null, false, component));
    }
    @NonNull
    public static CellCashPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCashPositionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated elsewhere from cell_cash_position, and the layout id
        // tells the library which binding to build.
        return (CellCashPositionBinding)bind(component, view, R.layout.cell_cash_position);
    }
}
