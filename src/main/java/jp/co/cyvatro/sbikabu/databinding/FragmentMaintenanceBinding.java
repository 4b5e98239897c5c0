/*
 * Declares the typed view fields and the controller variable for the maintenance layout. It also
 * provides static factories that either inflate R.layout.fragment_maintenance or bind an existing
 * view to it. The four view fields are set once in the constructor. The controller is kept in
 * mController and changed only through the abstract setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.MaintenanceViewController;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final SmartTextView contentTextView;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final FrameLayout indicatorView;
    @NonNull
    public final SmartLabel subTitleLabel;
    /**
     * Marked bindable so that setController can signal a change. It is null until a controller is
     * set.
     */
    @Bindable
    protected MaintenanceViewController mController;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartTextView contentTextView, HeaderView headerView, FrameLayout indicatorView, SmartLabel subTitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.headerView = headerView;
        this.indicatorView = indicatorView;
        this.subTitleLabel = subTitleLabel;
    }

    public abstract void setController(@Nullable MaintenanceViewController Controller);

    @Nullable
    public MaintenanceViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a FragmentMaintenanceBinding. If another
        // layout's binding were returned, it would throw ClassCastException.
        return (FragmentMaintenanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentMaintenanceBinding)ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMaintenanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout; the layout id selects which
        // binding class is created.
        return (FragmentMaintenanceBinding)bind(bindingComponent, view, R.layout.fragment_maintenance);
    }
}
