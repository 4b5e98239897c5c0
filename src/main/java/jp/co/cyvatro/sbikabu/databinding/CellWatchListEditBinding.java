/*
 * Gives typed access to the watch-list edit cell's controls: a delete button, a name button, a
 * name text field and a sort image. Static factories inflate cell_watch_list_edit or attach to an
 * inflated view. Each factory without a component forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload hands the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass fills the four fields through the protected
 * constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CellWatchListEditBinding extends ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartButton listDeleteButton;
    @NonNull
    public final corelib.ui.SmartButton listNameButton;
    @NonNull
    public final corelib.ui.SmartTextField listNameTextField;
    @NonNull
    public final android.widget.ImageView sortEdit;

    /**
     * Parameters follow alphabetical field order. The two SmartButton parameters sit next to each
     * other, so swapping them still compiles but crosses the delete and name buttons.
     */
    protected CellWatchListEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartButton listDeleteButton
        , corelib.ui.SmartButton listNameButton
        , corelib.ui.SmartTextField listNameTextField
        , android.widget.ImageView sortEdit
    ) {
        // The base class receives the observable-field count before the fields are set. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.listDeleteButton = listDeleteButton;
        this.listNameButton = listNameButton;
        this.listNameTextField = listNameTextField;
        this.sortEdit = sortEdit;
    }

    @NonNull
    public static CellWatchListEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the cell is added to it or only takes its
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellWatchListEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties every factory to cell_watch_list_edit, so the four fields always
        // refer to that layout's views.
        return androidx.databinding.ViewDataBinding.<CellWatchListEditBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_edit, root, attachToRoot, component);
    }
    @NonNull
    public static CellWatchListEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the cell comes back detached and without
        // parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellWatchListEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellWatchListEditBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_edit, null, false, component);
    }
    @NonNull
    public static CellWatchListEditBinding bind(@NonNull View view) {
        // view must be the root of an inflated cell_watch_list_edit layout. The ViewDataBinding
        // result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellWatchListEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellWatchListEditBinding)bind(component, view, jp.co.cyvatro.sbikabu.R.layout.cell_watch_list_edit);
    }
}
