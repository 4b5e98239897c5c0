/*
 * Declares a typed holder for the terms-of-use layout that exposes its header and table views plus
 * a bindable controller slot. Static inflate and bind methods resolve to inflateInternal or bind
 * with R.layout.fragment_terms_of_use, and use the default component when none is given.
 * FragmentTermsOfUseBindingImpl implements setController: it stores the controller and schedules
 * the pass that connects the cancel button to it.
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
import jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {

    @Bindable
    protected TermsOfUseViewController mController;

    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.HeaderView headerView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView termsOfUseTableView;

    protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.cyvatro.sbikabu.view.common.HeaderView headerView
        , jp.co.cyvatro.sbikabu.view.common.KabuTableView termsOfUseTableView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.termsOfUseTableView = termsOfUseTableView;
    }

    /**
     * Returns whatever setController stored last, or null before the first call.
     */
    public TermsOfUseViewController getController() {
        return mController;
    }

    @NonNull
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot true the inflated view is
        // also added to root.
        return ViewDataBinding.<FragmentTermsOfUseBinding> inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters from a container are not
        // applied.
        return ViewDataBinding.<FragmentTermsOfUseBinding> inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
    }

    @NonNull
    public static FragmentTermsOfUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view as this layout and casts the result to this binding type.
        return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
    }

    /**
     * Null is accepted; in the implementation a null controller removes the cancel button's
     * listener on the next pass.
     */
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.terms_of_use.TermsOfUseViewController Controller);

}
