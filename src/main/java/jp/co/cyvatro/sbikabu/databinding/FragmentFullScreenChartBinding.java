/*
 * Gives typed access to the views of the fragment_full_screen_chart layout: the chart frame, the
 * portrait and landscape headers, the price and record info areas, the control buttons, the menu
 * containers and the loading indicator. It also holds a FullScreenChartViewController variable.
 * The concrete binding passes the views into the protected constructor in a fixed order and
 * implements setController. Callers get an instance from the static inflate overloads, which
 * inflate the layout, or from bind on a tree that is already inflated.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame;
import jp.co.cyvatro.sbikabu.view.chart.FullScreenChartViewController;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

/**
 * All view fields are final and set once in the constructor, so each instance stays tied to one
 * inflated chart tree.
 */
public abstract class FragmentFullScreenChartBinding extends ViewDataBinding {
  @NonNull
  public final PulldownButton ashiPulldownButton;

  @NonNull
  public final ChartScrollFrame chartFrame;

  @NonNull
  public final SmartButton closeButton;

  @NonNull
  public final SmartLabel closeValue;

  @NonNull
  public final SmartConstraintLayout controlArea;

  @NonNull
  public final SmartButton drawingButton;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final SmartLabel headerCloseLabel;

  @NonNull
  public final SmartLabel headerCodeLabel;

  @NonNull
  public final SmartLabel headerHighLabel;

  @NonNull
  public final SmartLabel headerLowLabel;

  @NonNull
  public final SmartLabel headerMarketLabel;

  @NonNull
  public final SmartLabel headerNameLabel;

  @NonNull
  public final SmartLabel headerOpenLabel;

  /**
   * headerPriceInfo and priceInfo are separate fields of the same type; code that updates a price
   * display has to use the field it means.
   */
  @NonNull
  public final PriceInfoView headerPriceInfo;

  @NonNull
  public final SmartLabel headerTimeLabel;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartLabel headerVolumeLabel;

  @NonNull
  public final SmartLabel highValue;

  @NonNull
  public final ProgressBar indicator;

  /**
   * landscapeCloseButton is a field separate from closeButton, so a listener set on one field's
   * view is not set on the other.
   */
  @NonNull
  public final SmartButton landscapeCloseButton;

  @NonNull
  public final SmartConstraintLayout landscapeHeader;

  @NonNull
  public final FrameLayout lineMenuContainer;

  @NonNull
  public final SmartLabel lowValue;

  @NonNull
  public final SmartLabel openValue;

  @NonNull
  public final SmartLinerLayout priceArea;

  @NonNull
  public final PriceInfoView priceInfo;

  /**
   * Typed as a SmartFrameLayout container, unlike lineMenuContainer and settingMenuContainer,
   * which are plain FrameLayout fields.
   */
  @NonNull
  public final SmartFrameLayout quarterChartContainer;

  @NonNull
  public final SmartLinerLayout recordInfoArea;

  @NonNull
  public final SmartButton rotationButton;

  @NonNull
  public final FrameLayout settingMenuContainer;

  @NonNull
  public final SmartButton splitButton;

  @NonNull
  public final SmartLabel timeValue;

  @NonNull
  public final SmartButton volumeGraphButton;

  @NonNull
  public final SmartLabel volumeValue;

  /**
   * Backing field for the bindable controller property; getController returns the value the
   * concrete setController last stored.
   */
  @Bindable
  protected FullScreenChartViewController mController;

  /**
   * Takes 35 views in alphabetical order by field name, from ashiPulldownButton to volumeValue.
   * The concrete binding casts its slots in this same order, so a view added to the layout must be
   * inserted at the matching position in both places.
   */
  protected FragmentFullScreenChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PulldownButton ashiPulldownButton, ChartScrollFrame chartFrame,
      SmartButton closeButton, SmartLabel closeValue, SmartConstraintLayout controlArea,
      SmartButton drawingButton, LinearLayout footerView, SmartLabel headerCloseLabel,
      SmartLabel headerCodeLabel, SmartLabel headerHighLabel, SmartLabel headerLowLabel,
      SmartLabel headerMarketLabel, SmartLabel headerNameLabel, SmartLabel headerOpenLabel,
      PriceInfoView headerPriceInfo, SmartLabel headerTimeLabel, HeaderView headerView,
      SmartLabel headerVolumeLabel, SmartLabel highValue, ProgressBar indicator,
      SmartButton landscapeCloseButton, SmartConstraintLayout landscapeHeader,
      FrameLayout lineMenuContainer, SmartLabel lowValue, SmartLabel openValue,
      SmartLinerLayout priceArea, PriceInfoView priceInfo, SmartFrameLayout quarterChartContainer,
      SmartLinerLayout recordInfoArea, SmartButton rotationButton,
      FrameLayout settingMenuContainer, SmartButton splitButton, SmartLabel timeValue,
      SmartButton volumeGraphButton, SmartLabel volumeValue) {
    // The local field count tells ViewDataBinding how many observable objects to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ashiPulldownButton = ashiPulldownButton;
    this.chartFrame = chartFrame;
    this.closeButton = closeButton;
    this.closeValue = closeValue;
    this.controlArea = controlArea;
    this.drawingButton = drawingButton;
    this.footerView = footerView;
    this.headerCloseLabel = headerCloseLabel;
    this.headerCodeLabel = headerCodeLabel;
    this.headerHighLabel = headerHighLabel;
    this.headerLowLabel = headerLowLabel;
    this.headerMarketLabel = headerMarketLabel;
    this.headerNameLabel = headerNameLabel;
    this.headerOpenLabel = headerOpenLabel;
    this.headerPriceInfo = headerPriceInfo;
    this.headerTimeLabel = headerTimeLabel;
    this.headerView = headerView;
    this.headerVolumeLabel = headerVolumeLabel;
    this.highValue = highValue;
    this.indicator = indicator;
    this.landscapeCloseButton = landscapeCloseButton;
    this.landscapeHeader = landscapeHeader;
    this.lineMenuContainer = lineMenuContainer;
    this.lowValue = lowValue;
    this.openValue = openValue;
    this.priceArea = priceArea;
    this.priceInfo = priceInfo;
    this.quarterChartContainer = quarterChartContainer;
    this.recordInfoArea = recordInfoArea;
    this.rotationButton = rotationButton;
    this.settingMenuContainer = settingMenuContainer;
    this.splitButton = splitButton;
    this.timeValue = timeValue;
    this.volumeGraphButton = volumeGraphButton;
    this.volumeValue = volumeValue;
  }

  /**
   * Implemented by the concrete binding; null is accepted, and getController then returns null.
   */
  public abstract void setController(@Nullable FullScreenChartViewController controller);

  @Nullable
  public FullScreenChartViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentFullScreenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_full_screen_chart whatever
    // component is passed.
    return ViewDataBinding.<FragmentFullScreenChartBinding>inflateInternal(inflater, R.layout.fragment_full_screen_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullScreenChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullScreenChartBinding>inflateInternal(inflater, R.layout.fragment_full_screen_chart, null, false, component);
  }

  @NonNull
  public static FragmentFullScreenChartBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_full_screen_chart tree, because bind resolves the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup by layout id returned this layout's binding type.
    return (FragmentFullScreenChartBinding)bind(component, view, R.layout.fragment_full_screen_chart);
  }
}
