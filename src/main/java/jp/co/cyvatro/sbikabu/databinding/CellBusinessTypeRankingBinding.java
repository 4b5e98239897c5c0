/*
 * Holds typed references to the five label views of the business-type ranking cell and supplies
 * the static ways to obtain a binding. The deprecated inflate overloads inflate
 * R.layout.cell_business_type_ranking through ViewDataBinding.inflateInternal. The plain overloads
 * forward to them with DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view
 * already inflated from that layout. The concrete subclass builds the instance and passes the
 * mapped labels to the protected constructor, which only stores them.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellBusinessTypeRankingBinding extends ViewDataBinding {
    @NonNull
    public final SmartLabel changeLabel;
    @NonNull
    public final SmartLabel changePercentageLabel;
    @NonNull
    public final SmartLabel priceLabel;
    @NonNull
    public final SmartLabel rankNumberLabel;
    @NonNull
    public final SmartLabel sectorNameLabel;
    /**
     * _localFieldCount is the number of observable slots the parent tracks. The label arguments
     * arrive already cast from the mapped view array, in alphabetical field order.
     */
    protected CellBusinessTypeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartLabel changeLabel, SmartLabel changePercentageLabel, SmartLabel priceLabel, SmartLabel rankNumberLabel, SmartLabel sectorNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeLabel = changeLabel;
        this.changePercentageLabel = changePercentageLabel;
        this.priceLabel = priceLabel;
        this.rankNumberLabel = rankNumberLabel;
        this.sectorNameLabel = sectorNameLabel;
    }
    @NonNull
    public static CellBusinessTypeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBusinessTypeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters and the view stays detached.
        return ((CellBusinessTypeRankingBinding)ViewDataBinding.<CellBusinessTypeRankingBinding>inflateInternal(inflater, R.layout.cell_business_type_ranking, root, attachToRoot, component));
    }
    @NonNull
    public static CellBusinessTypeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBusinessTypeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root view, inflated without any parent layout
        // parameters.
        return ((CellBusinessTypeRankingBinding)ViewDataBinding.<CellBusinessTypeRankingBinding>inflateInternal(inflater, R.layout.cell_business_type_ranking, null, false, component));
    }
    @NonNull
    public static CellBusinessTypeRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellBusinessTypeRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // assumes the view came from this layout.
        return (CellBusinessTypeRankingBinding)bind(component, view, R.layout.cell_business_type_ranking);
    }
}
