/*
 * Exposes the views of the cell_margin_position_select_dialog layout and a controller variable of
 * type MarginPositionSelectDialogCell. Besides the labels, separators and guideline, the layout
 * holds a GradientButton, a NumberInputView and the SmartLinerLayout around it. The static inflate
 * and bind methods pass R.layout.cell_margin_position_select_dialog to the ViewDataBinding helpers
 * and cast the result. The controller is read through getController, but it can only be set
 * through the abstract setController, which a concrete subclass must supply.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.NumberInputView;

/**
 * Unlike the other cell bindings here, this one carries a bindable variable, so a subclass must
 * implement setController.
 */
public abstract class CellMarginPositionSelectDialogBinding extends ViewDataBinding {
    /**
     * Held as acqPriceLabel but typed as a GradientButton, not a SmartLabel.
     */
    @NonNull
    public final GradientButton acqPriceLabel;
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
    public final NumberInputView numberInputView;
    /**
     * Holds the SmartLinerLayout that contains numberInputView.
     */
    @NonNull
    public final corelib.ui.SmartLinerLayout numberInputViewBox;
    @NonNull
    public final corelib.ui.SmartLabel openPriceLabel;
    @NonNull
    public final corelib.ui.SmartLabel openTradeDateLabel;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final View separatorThird;
    @NonNull
    public final corelib.ui.SmartLabel unactualQuantityLabel;
    @NonNull
    public final corelib.ui.SmartLabel uplLabel;
    // variables
    @Nullable
    @Bindable
    protected jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell mController;

    /**
     * Parameters follow alphabetical field order. Most of them share the SmartLabel or View type,
     * so a subclass passing them out of position would still compile.
     */
    protected CellMarginPositionSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientButton acqPriceLabel
        , corelib.ui.SmartLabel bargainMarketLabel
        , corelib.ui.SmartLabel contPositionLabel
        , View firstSeparator
        , androidx.constraintlayout.widget.Guideline guideCenter
        , corelib.ui.SmartLabel lastTradeDateLabel
        , NumberInputView numberInputView
        , corelib.ui.SmartLinerLayout numberInputViewBox
        , corelib.ui.SmartLabel openPriceLabel
        , corelib.ui.SmartLabel openTradeDateLabel
        , View secondSeparator
        , View separatorThird
        , corelib.ui.SmartLabel unactualQuantityLabel
        , corelib.ui.SmartLabel uplLabel
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.acqPriceLabel = acqPriceLabel;
        this.bargainMarketLabel = bargainMarketLabel;
        this.contPositionLabel = contPositionLabel;
        this.firstSeparator = firstSeparator;
        this.guideCenter = guideCenter;
        this.lastTradeDateLabel = lastTradeDateLabel;
        this.numberInputView = numberInputView;
        this.numberInputViewBox = numberInputViewBox;
        this.openPriceLabel = openPriceLabel;
        this.openTradeDateLabel = openTradeDateLabel;
        this.secondSeparator = secondSeparator;
        this.separatorThird = separatorThird;
        this.unactualQuantityLabel = unactualQuantityLabel;
        this.uplLabel = uplLabel;
    }
    //getters
    @Nullable
    public jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell getController() {
        // Returns the controller last set, or null if none has been set yet.
        return mController;
    }
    //setters
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogCell controller);

    @NonNull
    public static CellMarginPositionSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMarginPositionSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates cell_margin_position_select_dialog and attaches it to root only when
        // attachToRoot is true. The cast assumes that layout resolves to a subclass of this type.
        return (CellMarginPositionSelectDialogBinding)inflateInternal(inflater, R.layout.cell_margin_position_select_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellMarginPositionSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMarginPositionSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes have no container to apply to, and the
        // view is returned unattached.
        return (CellMarginPositionSelectDialogBinding)inflateInternal(inflater, R.layout.cell_margin_position_select_dialog, null, false, bindingComponent);
    }
    public static CellMarginPositionSelectDialogBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_margin_position_select_dialog layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellMarginPositionSelectDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here decides which concrete binding is returned for the view.
        return (CellMarginPositionSelectDialogBinding)bind(bindingComponent, view, R.layout.cell_margin_position_select_dialog);
    }
}
