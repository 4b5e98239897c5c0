/*
 * Declares the typed handle for the price-board layout: a collection view, a no-data label and a
 * bindable controller field, with assignment left to a subclass. Static inflate and bind methods
 * create a binding for R.layout.fragment_price_board or attach one to an existing view. The short
 * overloads fill in the default DataBindingComponent.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartCollectionView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.watchlist.price_board.PriceBoardViewController;

public abstract class FragmentPriceBoardBinding extends ViewDataBinding {
    public final SmartCollectionView collectionView;
    public final SmartLabel noDataLabel;

    /**
     * Marked bindable; the subclass maps variable id 1 to this field and writes it through
     * setController.
     */
    @Bindable
    protected PriceBoardViewController mController;
    /**
     * The subclass constructor locates and casts the views before passing them in.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected FragmentPriceBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartCollectionView collectionView
        , SmartLabel noDataLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionView = collectionView;
        this.noDataLabel = noDataLabel;
    }
    public abstract void setController(PriceBoardViewController controller);
    public PriceBoardViewController getController() {
        return mController;
    }
    public static FragmentPriceBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPriceBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_price_board. root and attachToRoot behave as they do for
        // LayoutInflater.inflate, and the result is cast to this type.
        return (FragmentPriceBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_board, root, attachToRoot, component);
    }
    public static FragmentPriceBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPriceBoardBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view is unattached and gets no parent layout
        // parameters.
        return (FragmentPriceBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_board, null, false, component);
    }
    public static FragmentPriceBoardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPriceBoardBinding bind(View view, Object component) {
        // Binds a view already inflated from fragment_price_board. The cast assumes the view came
        // from that layout.
        return (FragmentPriceBoardBinding)bind(component, view, R.layout.fragment_price_board);
    }
}
