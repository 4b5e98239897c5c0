/*
 * Gives typed access to the terms-of-use cell's title label. It also offers static factories that
 * inflate the cell_terms_of_use layout or attach to a view that is already inflated. Each overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * The twin then calls ViewDataBinding.inflateInternal or bind with this layout's id. The concrete
 * subclass supplies the label through the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CellTermsOfUseBinding extends ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartLabel titleLabel;

    protected CellTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartLabel titleLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static CellTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to that parent
        // or only uses it for layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, so every factory here produces a binding for
        // cell_terms_of_use only.
        return androidx.databinding.ViewDataBinding.<CellTermsOfUseBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_terms_of_use, root, attachToRoot, component);
    }
    @NonNull
    public static CellTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and
        // without parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellTermsOfUseBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.cell_terms_of_use, null, false, component);
    }
    @NonNull
    public static CellTermsOfUseBinding bind(@NonNull View view) {
        // view must be the root of an inflated cell_terms_of_use layout. The ViewDataBinding
        // result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTermsOfUseBinding)bind(component, view, jp.co.cyvatro.sbikabu.R.layout.cell_terms_of_use);
    }
}
