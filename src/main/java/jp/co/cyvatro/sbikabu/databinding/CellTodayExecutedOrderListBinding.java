/*
 * Gives typed access to every identified view in the row layout for today's executed orders: text
 * labels, ConstraintLayout guidelines, separator views and the row cell itself. Static factories
 * inflate cell_today_executed_order_list or attach to an inflated view. Each factory without a
 * component forwards to the deprecated overload with DataBindingUtil's default component. That
 * overload calls ViewDataBinding's inflateInternal or bind. A concrete subclass fills all nineteen
 * fields through the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CellTodayExecutedOrderListBinding extends ViewDataBinding {
    /**
     * Each label field is assigned once in the constructor from the subclass's slot table and is
     * never null after construction.
     */
    @NonNull
    public final corelib.ui.SmartLabel accountInfomationLabel;
    @NonNull
    public final corelib.ui.SmartLabel averagePriceLabel;
    @NonNull
    public final corelib.ui.SmartLabel comTotalFLabel;
    @NonNull
    public final corelib.ui.SmartLabel dayTradeTotalFLabel;
    /**
     * The four Guideline fields are ConstraintLayout positioning helpers, not visible content.
     * guideCenter, leftView, rightViewFirst1 and rightViewSecond1 are all of this type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideCenter;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftView;
    @NonNull
    public final corelib.ui.SmartLabel orderStatusLabel;
    @NonNull
    public final corelib.ui.SmartLabel quantityLabel;
    /**
     * rightFirstSeparator, rightThirdSeparator and separatorLeft are plain View references, typed
     * only as View.
     */
    @NonNull
    public final android.view.View rightFirstSeparator;
    @NonNull
    public final android.view.View rightThirdSeparator;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightViewFirst1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightViewSecond1;
    @NonNull
    public final android.view.View separatorLeft;
    @NonNull
    public final corelib.ui.SmartLabel settlementDateFLabel;
    @NonNull
    public final corelib.ui.SmartLabel stockNameLabel;
    /**
     * The subclass fills this from slot 0, so it is the layout's root view, typed as the row cell
     * class, not a child view.
     */
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed.TodayExecutedOrderListCell tableHeader;
    @NonNull
    public final corelib.ui.SmartLabel tradeDateLabel;
    @NonNull
    public final corelib.ui.SmartLabel tradeLabel;
    @NonNull
    public final corelib.ui.SmartLabel transactionLabel;

    /**
     * Parameters run in alphabetical order of field name, not layout order. Many share the
     * SmartLabel type, so passing two of them in swapped order would still compile but wire the
     * wrong views.
     */
    protected CellTodayExecutedOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartLabel accountInfomationLabel
        , corelib.ui.SmartLabel averagePriceLabel
        , corelib.ui.SmartLabel comTotalFLabel
        , corelib.ui.SmartLabel dayTradeTotalFLabel
        , androidx.constraintlayout.widget.Guideline guideCenter
        , androidx.constraintlayout.widget.Guideline leftView
        , corelib.ui.SmartLabel orderStatusLabel
        , corelib.ui.SmartLabel quantityLabel
        , android.view.View rightFirstSeparator
        , android.view.View rightThirdSeparator
        , androidx.constraintlayout.widget.Guideline rightViewFirst1
        , androidx.constraintlayout.widget.Guideline rightViewSecond1
        , android.view.View separatorLeft
        , corelib.ui.SmartLabel settlementDateFLabel
        , corelib.ui.SmartLabel stockNameLabel
        , jp.co.cyvatro.sbikabu.view.order_inquiry.today_executed.TodayExecutedOrderListCell tableHeader
        , corelib.ui.SmartLabel tradeDateLabel
        , corelib.ui.SmartLabel tradeLabel
        , corelib.ui.SmartLabel transactionLabel
    ) {
        // Passes the observable-field count to the base class before any field is assigned. The
        // subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfomationLabel = accountInfomationLabel;
        this.averagePriceLabel = averagePriceLabel;
        this.comTotalFLabel = comTotalFLabel;
        this.dayTradeTotalFLabel = dayTradeTotalFLabel;
        this.guideCenter = guideCenter;
        this.leftView = leftView;
        this.orderStatusLabel = orderStatusLabel;
        this.quantityLabel = quantityLabel;
        this.rightFirstSeparator = rightFirstSeparator;
        this.rightThirdSeparator = rightThirdSeparator;
        this.rightViewFirst1 = rightViewFirst1;
        this.rightViewSecond1 = rightViewSecond1;
        this.separatorLeft = separatorLeft;
        this.settlementDateFLabel = settlementDateFLabel;
        this.stockNameLabel = stockNameLabel;
        this.tableHeader = tableHeader;
        this.tradeDateLabel = tradeDateLabel;
        this.tradeLabel = tradeLabel;
        this.transactionLabel = transactionLabel;
    }

    @NonNull
    public static CellTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the row is added to root or only takes
        // layout params from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory uses the cell_today_executed_order_list layout id, so the bindings they
        // return always match these nineteen fields.
        return androidx.databinding.ViewDataBinding.<CellTodayExecutedOrderListBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_today_executed_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static CellTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the row comes back detached and
        // without parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTodayExecutedOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellTodayExecutedOrderListBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_today_executed_order_list, null, false, component);
    }
    @NonNull
    public static CellTodayExecutedOrderListBinding bind(@NonNull View view) {
        // view must be the root of an inflated cell_today_executed_order_list layout. The
        // ViewDataBinding result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTodayExecutedOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTodayExecutedOrderListBinding)bind(component, view, jp.co.cyvatro.sbikabu.R.layout.cell_today_executed_order_list);
    }
}
