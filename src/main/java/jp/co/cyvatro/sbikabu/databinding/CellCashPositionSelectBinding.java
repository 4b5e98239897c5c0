/*
 * Holds the thirteen views of the cash position select cell as public final fields: eight labels,
 * one SmartLinerLayout, three separator views and one guideline. Static inflate and bind methods
 * yield a binding for R.layout.cell_cash_position_select. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. A concrete subclass builds the instance and passes each view to the protected
 * constructor, which only stores them.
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
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellCashPositionSelectBinding extends ViewDataBinding {
    @NonNull
    public final SmartLabel acqPriceLabel;
    @NonNull
    public final SmartLabel azukariLabel;
    @NonNull
    public final SmartLabel currentPriceLabel;
    /**
     * The three separators are typed as plain View, so only View methods reach them without a
     * cast.
     */
    @NonNull
    public final View firstSeparator;
    /**
     * A ConstraintLayout guideline that positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideCenter;
    @NonNull
    public final SmartLabel kouzaLabel;
    /**
     * The only field typed as a SmartLinerLayout, a container, rather than a single label or
     * separator.
     */
    @NonNull
    public final SmartLinerLayout labelView1;
    @NonNull
    public final SmartLabel quantityLabel;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final View thirdSeparator;
    @NonNull
    public final SmartLabel unactualQuantityLabel;
    @NonNull
    public final SmartLabel uplLabel;
    @NonNull
    public final SmartLabel uplRateLabel;
    /**
     * Arguments must come in this alphabetical order. Eight of them share the SmartLabel type, so
     * a swapped pair such as uplLabel and uplRateLabel would still compile but fill the wrong
     * views.
     */
    protected CellCashPositionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel acqPriceLabel, SmartLabel azukariLabel, SmartLabel currentPriceLabel, View firstSeparator, Guideline guideCenter, SmartLabel kouzaLabel, SmartLinerLayout labelView1, SmartLabel quantityLabel, View secondSeparator, View thirdSeparator, SmartLabel unactualQuantityLabel, SmartLabel uplLabel, SmartLabel uplRateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acqPriceLabel = acqPriceLabel;
        this.azukariLabel = azukariLabel;
        this.currentPriceLabel = currentPriceLabel;
        this.firstSeparator = firstSeparator;
        this.guideCenter = guideCenter;
        this.kouzaLabel = kouzaLabel;
        this.labelView1 = labelView1;
        this.quantityLabel = quantityLabel;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.unactualQuantityLabel = unactualQuantityLabel;
        this.uplLabel = uplLabel;
        this.uplRateLabel = uplRateLabel;
    }
    @NonNull
    public static CellCashPositionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCashPositionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed cell_cash_position_select layout and returns its
        // binding. The cast narrows that binding to this type.
        return ((CellCashPositionSelectBinding)ViewDataBinding.<CellCashPositionSelectBinding>inflateInternal(inflater, R.layout.cell_cash_position_select, root, attachToRoot, component));
    }
    @NonNull
    public static CellCashPositionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCashPositionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the root detached and without parent layout parameters.
        return ((CellCashPositionSelectBinding)ViewDataBinding.<CellCashPositionSelectBinding>inflateInternal(inflater, R.layout.cell_cash_position_select, null, false, component));
    }
    @NonNull
    public static CellCashPositionSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCashPositionSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cell_cash_position_select, because the layout id
        // selects which binding the library creates for it.
        return (CellCashPositionSelectBinding)bind(component, view, R.layout.cell_cash_position_select);
    }
}
