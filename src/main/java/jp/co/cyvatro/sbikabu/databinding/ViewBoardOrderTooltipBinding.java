/*
 * Declares the binding type for the tooltip layout: four public final view references, set once in
 * the constructor (a background GradientView and the title, message and complete labels), plus
 * static factories. Every inflate overload ends in inflateInternal with the tooltip layout
 * resource. Both bind overloads end in the base bind call with the same resource, cast to this
 * type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBoardOrderTooltipBinding extends ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartLabel completeLabel;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientView dialogBgView;
    @NonNull
    public final corelib.ui.SmartLabel messageLabel;
    @NonNull
    public final corelib.ui.SmartLabel titleLabel;

    protected ViewBoardOrderTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartLabel completeLabel
        , jp.co.cyvatro.sbikabu.view.common.GradientView dialogBgView
        , corelib.ui.SmartLabel messageLabel
        , corelib.ui.SmartLabel titleLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeLabel = completeLabel;
        this.dialogBgView = dialogBgView;
        this.messageLabel = messageLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ViewBoardOrderTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoardOrderTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root may be null, as the
        // shorter overload shows by passing null and false.
        return androidx.databinding.ViewDataBinding.<ViewBoardOrderTooltipBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.view_board_order_tooltip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBoardOrderTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoardOrderTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewBoardOrderTooltipBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.view_board_order_tooltip, null, false, bindingComponent);
    }
    @NonNull
    public static ViewBoardOrderTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoardOrderTooltipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from the tooltip
        // layout.
        return (ViewBoardOrderTooltipBinding)bind(bindingComponent, view, jp.co.cyvatro.sbikabu.R.layout.view_board_order_tooltip);
    }
}
