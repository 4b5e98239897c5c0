/*
 * Declares the binding type for the chart setting menu layout. It holds public final references to
 * the setting title button, a KabuTableView, the technical tab button and a SmartImageView, plus a
 * bindable ChartSettingMenu controller field. Subclasses implement setController to store the
 * controller and schedule the rebind that attaches its click actions, and getController reads the
 * stored value back. The static inflate and bind overloads all reach inflateInternal or the base
 * bind with the chart setting menu layout resource, using DataBindingUtil's default component when
 * none is passed.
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

public abstract class ViewChartSettingMenuBinding extends ViewDataBinding {
    @NonNull
    public final corelib.ui.SmartButton settingTitle;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView;
    @NonNull
    public final corelib.ui.SmartButton technicalTabButton;
    @NonNull
    public final corelib.ui.SmartImageView technicalText;
    /**
     * Holds the controller passed to setController; it is null until set, and while it is null the
     * implementing class installs no click listeners.
     */
    @Bindable
    protected jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu mController;

    protected ViewChartSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , corelib.ui.SmartButton settingTitle
        , jp.co.cyvatro.sbikabu.view.common.KabuTableView tableView
        , corelib.ui.SmartButton technicalTabButton
        , corelib.ui.SmartImageView technicalText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingTitle = settingTitle;
        this.tableView = tableView;
        this.technicalTabButton = technicalTabButton;
        this.technicalText = technicalText;
    }
    public abstract void setController(@Nullable jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu controller);
    @Nullable
    public jp.co.cyvatro.sbikabu.view.chart.setting_menu.ChartSettingMenu getController() {
        return mController;
    }

    @NonNull
    public static ViewChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the shorter overload
        // passes a null root and false.
        return androidx.databinding.ViewDataBinding.<ViewChartSettingMenuBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.view_chart_setting_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewChartSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewChartSettingMenuBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.view_chart_setting_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ViewChartSettingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewChartSettingMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to have been inflated from the chart setting menu layout.
        return (ViewChartSettingMenuBinding)bind(bindingComponent, view, jp.co.cyvatro.sbikabu.R.layout.view_chart_setting_menu);
    }
}
