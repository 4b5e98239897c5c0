/*
 * Holds typed references to the views of the fragment_chart_setting layout and to a bindable
 * ChartSettingViewController, and supplies static factories that either inflate that layout or
 * attach to a view that is already inflated. The concrete subclass resolves the views, passes them
 * to the constructor, which stores them once in final fields, and implements setController
 * together with the binding logic. Each factory that takes no component forwards to its sibling
 * using DataBindingUtil's default component, so every path ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id.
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

import corelib.ui.SegmentButtons;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.settings.ChartSettingViewController;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentChartSettingBinding extends ViewDataBinding {
  @NonNull
  public final SegmentButtons ashiTypeSegment;

  @NonNull
  public final SmartLinerLayout footerView;

  @NonNull
  public final SmartFrameLayout leftArea;

  @NonNull
  public final KabuTableView menuTableView;

  @NonNull
  public final SmartLinerLayout rightArea;

  @NonNull
  public final SmartLinerLayout settingArea;

  @NonNull
  public final SmartLinerLayout settingItemArea;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Stays null until a subclass's setController stores a value; getController returns whatever was
   * last stored, which may be null.
   */
  @Bindable
  protected ChartSettingViewController mController;

  /**
   * The views arrive already looked up by the subclass and are kept in final fields, so they
   * cannot be swapped after construction; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentChartSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentButtons ashiTypeSegment, SmartLinerLayout footerView, SmartFrameLayout leftArea,
      KabuTableView menuTableView, SmartLinerLayout rightArea, SmartLinerLayout settingArea,
      SmartLinerLayout settingItemArea, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ashiTypeSegment = ashiTypeSegment;
    this.footerView = footerView;
    this.leftArea = leftArea;
    this.menuTableView = menuTableView;
    this.rightArea = rightArea;
    this.settingArea = settingArea;
    this.settingItemArea = settingItemArea;
    this.titleLabel = titleLabel;
  }

  /**
   * An implementation has to store the controller in mController and schedule a rebind, because
   * getController reads that field directly.
   */
  public abstract void setController(@Nullable ChartSettingViewController controller);

  @Nullable
  public ChartSettingViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentChartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated hierarchy to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartSettingBinding>inflateInternal(inflater, R.layout.fragment_chart_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentChartSettingBinding>inflateInternal(inflater, R.layout.fragment_chart_setting, null, false, component);
  }

  public static FragmentChartSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_chart_setting inflation.
    return (FragmentChartSettingBinding)bind(component, view, R.layout.fragment_chart_setting);
  }
}
