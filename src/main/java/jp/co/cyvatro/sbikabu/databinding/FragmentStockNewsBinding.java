/*
 * Declares the stock news layout's view fields and controller slot, plus static helpers that
 * inflate that layout or bind an existing view and return the typed binding. Subclasses supply
 * setController, and the table view and indicator frame are fixed at construction.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.stock_info.news.StockNewsViewController;

public abstract class FragmentStockNewsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartFrameLayout indicatorView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView;
    @Bindable
    protected StockNewsViewController mController;

    protected FragmentStockNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartFrameLayout indicatorView
        , jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.tableView = tableView;
    }
    /**
     * Each subclass decides how storing the controller affects rebinding.
     */
    public abstract void setController(@Nullable StockNewsViewController Controller);
    @Nullable
    public StockNewsViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStockNewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStockNewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_news, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStockNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStockNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStockNewsBinding)bind(bindingComponent, view, R.layout.fragment_stock_news);
    }
}
