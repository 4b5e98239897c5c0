/*
 * Exposes the views of the cell_margin_position_select layout as public final fields: nine
 * SmartLabels, three separator views and one guideline. The static inflate and bind methods pass
 * R.layout.cell_margin_position_select to the ViewDataBinding helpers and cast the result. The
 * view references come from a subclass through the protected constructor. No bindable variables
 * are declared, so the binding only holds views.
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
 * The fields are final and set once in the constructor, so the view references never change after
 * construction.
 */
public abstract class CellMarginPositionSelectBinding extends ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartLabel actualQuantityLabel;
    @NonNull
    public final corelib.ui.SmartLabel bargainMarketLabel;
    @NonNull
    public final corelib.ui.SmartLabel contPositionLabel;
    @NonNull
    public final View firstSeparator;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideCenter;
    @NonNull
    public final corelib.ui.SmartLabel lastTradeDateLabel;
    @NonNull
    public final corelib.ui.SmartLabel openPriceLabel;
    @NonNull
    public final corelib.ui.SmartLabel openTradeDateLabel;
    @NonNull
    public final corelib.ui.SmartLabel quantityLabel;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final View thirdSeparator;
    @NonNull
    public final corelib.ui.SmartLabel unactualQuantityLabel;
    @NonNull
    public final corelib.ui.SmartLabel uplLabel;

    /**
     * Parameters follow alphabetical field order. A subclass has to match each view to its
     * parameter by position, because most of them share the SmartLabel type and a mix-up would
     * still compile.
     */
    protected CellMarginPositionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartLabel actualQuantityLabel
        , corelib.ui.SmartLabel bargainMarketLabel
        , corelib.ui.SmartLabel contPositionLabel
        , View firstSeparator
        , androidx.constraintlayout.widget.Guideline guideCenter
        , corelib.ui.SmartLabel lastTradeDateLabel
        , corelib.ui.SmartLabel openPriceLabel
        , corelib.ui.SmartLabel openTradeDateLabel
        , corelib.ui.SmartLabel quantityLabel
        , View secondSeparator
        , View thirdSeparator
        , corelib.ui.SmartLabel unactualQuantityLabel
        , corelib.ui.SmartLabel uplLabel
    ) {
        // CellMarginPositionSelectBindingImpl passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualQuantityLabel = actualQuantityLabel;
        this.bargainMarketLabel = bargainMarketLabel;
        this.contPositionLabel = contPositionLabel;
        this.firstSeparator = firstSeparator;
        this.guideCenter = guideCenter;
        this.lastTradeDateLabel = lastTradeDateLabel;
        this.openPriceLabel = openPriceLabel;
        this.openTradeDateLabel = openTradeDateLabel;
        this.quantityLabel = quantityLabel;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.unactualQuantityLabel = unactualQuantityLabel;
        this.uplLabel = uplLabel;
    }

    @NonNull
    public static CellMarginPositionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMarginPositionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates cell_margin_position_select and attaches it to root only when attachToRoot is
        // true. The cast assumes that layout resolves to a subclass of this type.
        return (CellMarginPositionSelectBinding)inflateInternal(inflater, R.layout.cell_margin_position_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellMarginPositionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMarginPositionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied against a container, and
        // the view is returned unattached.
        return (CellMarginPositionSelectBinding)inflateInternal(inflater, R.layout.cell_margin_position_select, null, false, bindingComponent);
    }
    public static CellMarginPositionSelectBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_margin_position_select layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellMarginPositionSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the component, the view and the layout id; the layout id selects which concrete
        // binding is built.
        return (CellMarginPositionSelectBinding)bind(bindingComponent, view, R.layout.cell_margin_position_select);
    }
}
