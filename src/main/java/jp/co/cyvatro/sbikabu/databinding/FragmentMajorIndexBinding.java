/*
 * Holds the table view of the major index layout and the bound MajorIndexViewController. It offers
 * factories that inflate R.layout.fragment_major_index or bind an existing view to it. The
 * controller is read through getController and written only by a subclass's setController.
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
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.market.index.MajorIndexViewController;

public abstract class FragmentMajorIndexBinding extends ViewDataBinding {
    @NonNull
    public final KabuTableView tableView;
    /**
     * Null until setController runs; getController returns it unchanged.
     */
    @Bindable
    protected MajorIndexViewController mController;

    /**
     * tableView is fixed after construction, and _localFieldCount comes from the subclass.
     */
    protected FragmentMajorIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, KabuTableView tableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tableView = tableView;
    }

    public abstract void setController(@Nullable MajorIndexViewController Controller);

    @Nullable
    public MajorIndexViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentMajorIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes an explicit component, passing the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMajorIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a FragmentMajorIndexBinding.
        return (FragmentMajorIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_major_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMajorIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMajorIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentMajorIndexBinding)ViewDataBinding.<FragmentMajorIndexBinding>inflateInternal(inflater, R.layout.fragment_major_index, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMajorIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMajorIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the layout id selects which binding class is created.
        return (FragmentMajorIndexBinding)bind(bindingComponent, view, R.layout.fragment_major_index);
    }
}
