/*
 * Declares the typed view holder for the fragment_quarter_chart layout, which holds four
 * ChartScrollFrame panes, a horizontal guideline, a label and a bindable
 * QuarterChartViewController. Callers get an instance from one of the static inflate or bind
 * factories. These use the default binding component unless a component is passed in. A concrete
 * subclass fills the final view fields once, through the protected constructor, and implements
 * setController. The controller can be replaced at any time after that.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame;
import jp.co.cyvatro.sbikabu.view.chart.QuarterChartViewController;

public abstract class FragmentQuarterChartBinding extends ViewDataBinding {

  @NonNull
  public final Guideline centerHorizontal;

  @NonNull
  public final ChartScrollFrame leftBottomChart;

  @NonNull
  public final ChartScrollFrame leftTopChart;

  @NonNull
  public final corelib.ui.SmartLabel minuteDisabledLabel;

  @NonNull
  public final ChartScrollFrame rightBottomChart;

  @NonNull
  public final ChartScrollFrame rightTopChart;

  /**
   * Holds the controller last passed to setController. It starts as null, and getController
   * returns it unchanged, so callers must handle null until a controller is set.
   */
  @Bindable
  protected QuarterChartViewController mController;

  /**
   * Receives views already found in the inflated tree. The subclass passes them in this parameter
   * order, which is alphabetical by field name, not the slot order the subclass uses to find them.
   */
  protected FragmentQuarterChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontal, ChartScrollFrame leftBottomChart, ChartScrollFrame leftTopChart,
      corelib.ui.SmartLabel minuteDisabledLabel, ChartScrollFrame rightBottomChart,
      ChartScrollFrame rightTopChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontal = centerHorizontal;
    this.leftBottomChart = leftBottomChart;
    this.leftTopChart = leftTopChart;
    this.minuteDisabledLabel = minuteDisabledLabel;
    this.rightBottomChart = rightBottomChart;
    this.rightTopChart = rightTopChart;
  }

  /**
   * Only the field is declared here; storing the controller and any rebind effect are left to the
   * concrete binding.
   */
  public abstract void setController(@Nullable QuarterChartViewController controller);

  @Nullable
  public QuarterChartViewController getController() {
    return mController;
  }

  /**
   * Inflates fragment_quarter_chart with the default component. If attachToRoot is true, the new
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentQuarterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates it and builds the binding class
    // registered for that id.
    return ViewDataBinding.<FragmentQuarterChartBinding>inflateInternal(inflater, R.layout.fragment_quarter_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuarterChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentQuarterChartBinding>inflateInternal(inflater, R.layout.fragment_quarter_chart, null, false, component);
  }

  @NonNull
  public static FragmentQuarterChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_quarter_chart. The cast holds only if
    // that view really came from this layout.
    return (FragmentQuarterChartBinding)bind(component, view, R.layout.fragment_quarter_chart);
  }
}
