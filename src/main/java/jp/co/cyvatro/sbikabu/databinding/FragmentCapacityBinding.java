/*
 * Declares the view fields and the controller slot for the capacity fragment layout (a progress
 * indicator, a margin call button and a table), with static factories that inflate or bind that
 * layout through the data binding library. The implementing subclass fills the fields from the
 * inflated views and supplies setController, which stores the controller that getController
 * returns.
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

import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity.CapacityViewController;

public abstract class FragmentCapacityBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and annotated non-null, so callers can use these views without
     * checks.
     */
    @NonNull
    public final android.widget.ProgressBar indicatorView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton marginCallButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView table;
    @Bindable
    protected CapacityViewController mController;

    protected FragmentCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar indicatorView, jp.co.cyvatro.sbikabu.view.common.GradientButton marginCallButton, jp.co.cyvatro.sbikabu.view.common.KabuTableView table
        ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.marginCallButton = marginCallButton;
        this.table = table;
    }
    public abstract void setController(@Nullable CapacityViewController controller);
    @Nullable
    public CapacityViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated root is added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCapacityBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_capacity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the parent's layout params are not applied and the
        // caller must add the view itself.
        return ViewDataBinding.<FragmentCapacityBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_capacity, null, false, bindingComponent);
    }
    public static FragmentCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCapacityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for a view that is already
        // inflated.
        return (FragmentCapacityBinding)bind(bindingComponent, view, jp.co.cyvatro.sbikabu.R.layout.fragment_capacity);
    }
}
