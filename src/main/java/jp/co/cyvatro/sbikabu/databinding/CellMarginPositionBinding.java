/*
 * Exposes the views of the cell_margin_position layout as public final fields: four guidelines,
 * three separator views and eleven SmartLabels. Instances come only through the static inflate and
 * bind methods, which pass R.layout.cell_margin_position to the ViewDataBinding helpers and cast
 * the result to this type. A concrete subclass supplies every view through the protected
 * constructor. No bindable variables are declared, so the binding carries view references only.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

/**
 * Each field is assigned once in the constructor and is final, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class CellMarginPositionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideCenter;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideRight1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideRight2;
    @NonNull
    public final corelib.ui.SmartLabel positionCountLabel;
    @NonNull
    public final corelib.ui.SmartLabel positionDateLabel;
    @NonNull
    public final corelib.ui.SmartLabel presentValueLabel;
    @NonNull
    public final corelib.ui.SmartLabel rateLabel;
    @NonNull
    public final corelib.ui.SmartLabel securityLabel;
    @NonNull
    public final View separatorLeft;
    @NonNull
    public final View separatorRight1;
    @NonNull
    public final View separatorRight2;
    @NonNull
    public final corelib.ui.SmartLabel stockNameLabel;
    @NonNull
    public final corelib.ui.SmartLabel unactualyQuantityLabel;
    @NonNull
    public final corelib.ui.SmartLabel uplLabel;
    @NonNull
    public final corelib.ui.SmartLabel uplPercentageLabel;
    @NonNull
    public final corelib.ui.SmartLabel valuationPriceChangeLabel;
    @NonNull
    public final corelib.ui.SmartLabel valuationPriceLabel;

    /**
     * Parameters come in alphabetical field order, not layout order. A subclass must pass each
     * view in exactly this position, because most parameters share the SmartLabel type and a swap
     * would still compile.
     */
    protected CellMarginPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideCenter
        , androidx.constraintlayout.widget.Guideline guideLeft
        , androidx.constraintlayout.widget.Guideline guideRight1
        , androidx.constraintlayout.widget.Guideline guideRight2
        , corelib.ui.SmartLabel positionCountLabel
        , corelib.ui.SmartLabel positionDateLabel
        , corelib.ui.SmartLabel presentValueLabel
        , corelib.ui.SmartLabel rateLabel
        , corelib.ui.SmartLabel securityLabel
        , View separatorLeft
        , View separatorRight1
        , View separatorRight2
        , corelib.ui.SmartLabel stockNameLabel
        , corelib.ui.SmartLabel unactualyQuantityLabel
        , corelib.ui.SmartLabel uplLabel
        , corelib.ui.SmartLabel uplPercentageLabel
        , corelib.ui.SmartLabel valuationPriceChangeLabel
        , corelib.ui.SmartLabel valuationPriceLabel
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks;
        // CellMarginPositionBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideCenter = guideCenter;
        this.guideLeft = guideLeft;
        this.guideRight1 = guideRight1;
        this.guideRight2 = guideRight2;
        this.positionCountLabel = positionCountLabel;
        this.positionDateLabel = positionDateLabel;
        this.presentValueLabel = presentValueLabel;
        this.rateLabel = rateLabel;
        this.securityLabel = securityLabel;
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
    public static CellMarginPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMarginPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates cell_margin_position into root and attaches it only when attachToRoot is true.
        // The cast holds only if that layout resolves to a subclass of this type.
        return (CellMarginPositionBinding)inflateInternal(inflater, R.layout.cell_margin_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellMarginPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent view; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMarginPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes have no
        // container to apply to, and the view comes back unattached.
        return (CellMarginPositionBinding)inflateInternal(inflater, R.layout.cell_margin_position, null, false, bindingComponent);
    }
    public static CellMarginPositionBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_margin_position layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellMarginPositionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component goes first, as ViewDataBinding.bind expects, followed by the view and the
        // layout id that picks the concrete binding.
        return (CellMarginPositionBinding)bind(bindingComponent, view, R.layout.cell_margin_position);
    }
}
