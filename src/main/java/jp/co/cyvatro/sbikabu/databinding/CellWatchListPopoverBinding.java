/*
 * Gives typed access to the watch-list popover cell's single name label. It also offers static
 * factories for the cell_watch_list_popover layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. The twin calls ViewDataBinding's
 * inflateInternal to inflate the layout, or bind to attach to a view already inflated from it. A
 * concrete subclass supplies the label through the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CellWatchListPopoverBinding extends ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartLabel listNameLabel;

    protected CellWatchListPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartLabel listNameLabel
    ) {
        // The base class receives the observable-field count, which is 0 from the subclass, before
        // the label is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.listNameLabel = listNameLabel;
    }

    @NonNull
    public static CellWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated cell is added to it or only
        // takes its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id means every factory builds a binding for cell_watch_list_popover
        // only.
        return androidx.databinding.ViewDataBinding.<CellWatchListPopoverBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_popover, root, attachToRoot, component);
    }
    @NonNull
    public static CellWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the cell comes back detached and
        // without parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellWatchListPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellWatchListPopoverBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_popover, null, false, component);
    }
    @NonNull
    public static CellWatchListPopoverBinding bind(@NonNull View view) {
        // view must be the root of an inflated cell_watch_list_popover layout. The ViewDataBinding
        // result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellWatchListPopoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellWatchListPopoverBinding)bind(component, view, jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_popover);
    }
}
