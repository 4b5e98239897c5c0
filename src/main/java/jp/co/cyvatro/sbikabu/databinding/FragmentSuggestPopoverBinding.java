/*
 * Declares a typed holder for the three ID-bearing views of the suggestion popover layout,
 * together with static factories that create it. Each factory without a component argument calls
 * its twin with DataBindingUtil's default component. Those twins either inflate
 * R.layout.fragment_suggest_popover through inflateInternal or map an existing view through bind.
 * FragmentSuggestPopoverBindingImpl fills the three fields from its constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentSuggestPopoverBinding extends ViewDataBinding {

    /**
     * These are set once by the constructor from the mapped views and cannot be reassigned.
     */
    @NonNull
    public final corelib.ui.SmartFrameLayout centerGuideView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.DialogView suggestDialogView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView suggestTableView;

    protected FragmentSuggestPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartFrameLayout centerGuideView
        , jp.co.cyvatro.sbikabu.view.common.DialogView suggestDialogView
        , jp.co.cyvatro.sbikabu.view.common.KabuTableView suggestTableView
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideView = centerGuideView;
        this.suggestDialogView = suggestDialogView;
        this.suggestTableView = suggestTableView;
    }

    @NonNull
    public static FragmentSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot true the inflated view is
        // also added to root.
        return ViewDataBinding.<FragmentSuggestPopoverBinding> inflateInternal(inflater, R.layout.fragment_suggest_popover, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters from a container are not
        // applied to the root view.
        return ViewDataBinding.<FragmentSuggestPopoverBinding> inflateInternal(inflater, R.layout.fragment_suggest_popover, null, false, component);
    }

    @NonNull
    public static FragmentSuggestPopoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuggestPopoverBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view as this layout and casts the result to this binding type.
        return (FragmentSuggestPopoverBinding)bind(component, view, R.layout.fragment_suggest_popover);
    }

}
