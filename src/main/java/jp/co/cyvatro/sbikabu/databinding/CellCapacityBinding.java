/*
 * Exposes the views of the capacity cell layout as final fields: two labels, a button inside a
 * frame and a guideline. It also offers inflate and bind entry points for R.layout.cell_capacity.
 * The plain overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call into ViewDataBinding. The subclass builds the instance and passes the views to
 * the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public abstract class CellCapacityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonFrame;
    @NonNull
    public final GradientButton cellButton;
    @NonNull
    public final SmartLabel contentLabel;
    /**
     * A Guideline is a ConstraintLayout reference line that positions other views and draws
     * nothing itself.
     */
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final SmartLabel titleLabel;
    protected CellCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout buttonFrame, GradientButton cellButton, SmartLabel contentLabel, Guideline guideLine, SmartLabel titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFrame = buttonFrame;
        this.cellButton = cellButton;
        this.contentLabel = contentLabel;
        this.guideLine = guideLine;
        this.titleLabel = titleLabel;
    }
    @NonNull
    public static CellCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. With false, root still
        // supplies layout parameters, but the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CellCapacityBinding)ViewDataBinding.<CellCapacityBinding>inflateInternal(inflater, R.layout.cell_capacity, root, attachToRoot, component));
    }
    @NonNull
    public static CellCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the root unattached and without parent layout parameters.
        return ((CellCapacityBinding)ViewDataBinding.<CellCapacityBinding>inflateInternal(inflater, R.layout.cell_capacity, null, false, component));
    }
    @NonNull
    public static CellCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellCapacityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cell_capacity, because the layout id selects the
        // binding the library builds.
        return (CellCapacityBinding)bind(component, view, R.layout.cell_capacity);
    }
}
