/*
 * Declares the typed binding for the fragment_speed_order_setting layout: a bindable
 * SpeedOrderSettingViewController property plus final references to twenty-one views, from title
 * labels, slide switches and auto refresh controls to the header, footer and action buttons.
 * Static inflate and bind factories create an instance from that layout or from an already
 * inflated view tree, defaulting to DataBindingUtil's default component. The subclass fills the
 * view fields through the constructor and implements setController, whose stored value
 * getController returns.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderSettingViewController;

public abstract class FragmentSpeedOrderSettingBinding extends ViewDataBinding {

    @Bindable
    protected SpeedOrderSettingViewController mController;

    /**
     * Parameters are matched by position, and several share a type, such as the three
     * GradientButtons and the four SlideSwitches. Swapping two of them still compiles but points
     * the fields at the wrong views, so subclasses must pass views in exactly this order.
     */
    protected FragmentSpeedOrderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.cyvatro.sbikabu.view.common.GradientButton agreeButton, jp.co.cyvatro.sbikabu.view.common.PulldownButton ashiPulldown, corelib.ui.SmartLabel ashiTitleLabel, corelib.ui.SmartButton autoRefreshDownButton, corelib.ui.SmartLabel autoRefreshIntervalLabel, jp.co.cyvatro.sbikabu.view.common.KabuSlider autoRefreshSlider, jp.co.cyvatro.sbikabu.view.SlideSwitch autoRefreshSwitch, corelib.ui.SmartLabel autoRefreshTitleLabel, corelib.ui.SmartButton autoRefreshUpButton, Barrier barrierRightButton, jp.co.cyvatro.sbikabu.view.common.GradientButton closeButton, jp.co.cyvatro.sbikabu.view.common.GradientButton completeButton, ConstraintLayout footerView, jp.co.cyvatro.sbikabu.view.common.HeaderView headerView, ConstraintLayout marginCloseSortTypeRow, jp.co.cyvatro.sbikabu.view.SlideSwitch marginCloseSortTypeSwitch, corelib.ui.SmartLabel marginCloseSortTypeTitleLabel, jp.co.cyvatro.sbikabu.view.SlideSwitch oneTapSwitch, corelib.ui.SmartLabel oneTapTitleLabel, jp.co.cyvatro.sbikabu.view.SlideSwitch orderConditionSwitch, corelib.ui.SmartLabel orderConditionTitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.ashiPulldown = ashiPulldown;
        this.ashiTitleLabel = ashiTitleLabel;
        this.autoRefreshDownButton = autoRefreshDownButton;
        this.autoRefreshIntervalLabel = autoRefreshIntervalLabel;
        this.autoRefreshSlider = autoRefreshSlider;
        this.autoRefreshSwitch = autoRefreshSwitch;
        this.autoRefreshTitleLabel = autoRefreshTitleLabel;
        this.autoRefreshUpButton = autoRefreshUpButton;
        this.barrierRightButton = barrierRightButton;
        this.closeButton = closeButton;
        this.completeButton = completeButton;
        this.footerView = footerView;
        this.headerView = headerView;
        this.marginCloseSortTypeRow = marginCloseSortTypeRow;
        this.marginCloseSortTypeSwitch = marginCloseSortTypeSwitch;
        this.marginCloseSortTypeTitleLabel = marginCloseSortTypeTitleLabel;
        this.oneTapSwitch = oneTapSwitch;
        this.oneTapTitleLabel = oneTapTitleLabel;
        this.orderConditionSwitch = orderConditionSwitch;
        this.orderConditionTitleLabel = orderConditionTitleLabel;
    }
    /**
     * Implementations must store the value in mController, because getController reads only that
     * field.
     */
    public abstract void setController(@Nullable SpeedOrderSettingViewController Controller);

    @Nullable
    public SpeedOrderSettingViewController getController() {
        return mController;
    }

    /**
     * agreeButton, ashiPulldown, closeButton and completeButton are the four views the subclass
     * gives click listeners that call the controller; the binding assigns nothing to the remaining
     * views.
     */
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton agreeButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.PulldownButton ashiPulldown;
    @NonNull
    public final corelib.ui.SmartLabel ashiTitleLabel;
    @NonNull
    public final corelib.ui.SmartButton autoRefreshDownButton;
    @NonNull
    public final corelib.ui.SmartLabel autoRefreshIntervalLabel;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.KabuSlider autoRefreshSlider;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.SlideSwitch autoRefreshSwitch;
    @NonNull
    public final corelib.ui.SmartLabel autoRefreshTitleLabel;
    @NonNull
    public final corelib.ui.SmartButton autoRefreshUpButton;
    /**
     * A ConstraintLayout helper that positions against the farthest edge of the views it
     * references; it has no visible content of its own.
     */
    @NonNull
    public final Barrier barrierRightButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton closeButton;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.GradientButton completeButton;
    @NonNull
    public final ConstraintLayout footerView;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.common.HeaderView headerView;
    @NonNull
    public final ConstraintLayout marginCloseSortTypeRow;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.SlideSwitch marginCloseSortTypeSwitch;
    @NonNull
    public final corelib.ui.SmartLabel marginCloseSortTypeTitleLabel;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.SlideSwitch oneTapSwitch;
    @NonNull
    public final corelib.ui.SmartLabel oneTapTitleLabel;
    @NonNull
    public final jp.co.cyvatro.sbikabu.view.SlideSwitch orderConditionSwitch;
    @NonNull
    public final corelib.ui.SmartLabel orderConditionTitleLabel;
    @NonNull
    public static FragmentSpeedOrderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeedOrderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as a plain Object; the cast narrows
        // inflateInternal's generic result to this type.
        return (FragmentSpeedOrderSettingBinding)ViewDataBinding.<FragmentSpeedOrderSettingBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSpeedOrderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeedOrderSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSpeedOrderSettingBinding)ViewDataBinding.<FragmentSpeedOrderSettingBinding>inflateInternal(inflater, jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_setting, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSpeedOrderSettingBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeedOrderSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding created for the view matches
        // fragment_speed_order_setting.
        return (FragmentSpeedOrderSettingBinding)bind(bindingComponent, view, jp.co.cyvatro.sbikabu.R.layout.fragment_speed_order_setting);
    }
}
