/*
 * Declares the typed binding for the fragment_speed_order_chart layout, exposing its chart scroll
 * frame and ptsLabel as final fields and offering static factories that create an instance. The
 * inflate variants build a new view tree from that layout and return its binding, while bind wraps
 * a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpeedOrderChartBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views in this order, scroll frame first and then label; _localFieldCount
     * is how many observable fields the subclass tracks.
     */
    protected FragmentSpeedOrderChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame chartScrollFrame, corelib.ui.SmartLabel ptsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartScrollFrame = chartScrollFrame;
        this.ptsLabel = ptsLabel;
    }

    @NonNull
    public final jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame chartScrollFrame;
    @NonNull
    public final corelib.ui.SmartLabel ptsLabel;
    @NonNull
    public static FragmentSpeedOrderChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeedOrderChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding for the inflated layout; the cast only narrows its
        // generic result to this type.
        return (FragmentSpeedOrderChartBinding)ViewDataBinding.<FragmentSpeedOrderChartBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_chart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSpeedOrderChartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeedOrderChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the caller must add the returned root view
        // to a parent itself.
        return (FragmentSpeedOrderChartBinding)ViewDataBinding.<FragmentSpeedOrderChartBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_chart, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSpeedOrderChartBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeedOrderChartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding created for the view matches
        // fragment_speed_order_chart.
        return (FragmentSpeedOrderChartBinding)bind(bindingComponent, view, jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_chart);
    }
}
