/*
 * Holds typed references to the views of the fragment_chart layout and a bindable
 * ChartViewController, and offers static factories that either inflate that layout or wrap an
 * already inflated root. Each inflate and bind overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), and those call into
 * ViewDataBinding, which builds the concrete subclass and passes the views it found to the
 * constructor. The view fields are final and set once there. The controller changes only through
 * setController, which the implementing subclass overrides to store it and schedule a rebind of
 * the click handlers.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import jp.co.cyvatro.sbikabu.view.chart.ChartViewController;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public abstract class FragmentChartBinding extends ViewDataBinding {
  /**
   * Once a controller is set, clicks on this pull-down are routed to the controller's
   * actionAshiPulldown.
   */
  @NonNull
  public final PulldownButton ashiPulldownButton;

  @NonNull
  public final ChartScrollFrame chartFrame;

  /**
   * This button shares its click target with landscapeCloseButton: both end in the controller's
   * actionLandscapeClose.
   */
  @NonNull
  public final SmartButton closeButton;

  @NonNull
  public final SmartLabel closeTitle;

  @NonNull
  public final SmartLabel closeValue;

  @NonNull
  public final SmartConstraintLayout controlArea;

  @NonNull
  public final SmartButton drawingButton;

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

  @NonNull
  public final PriceInfoView headerPriceInfo;

  @NonNull
  public final SmartLabel headerTimeLabel;

  @NonNull
  public final SmartLabel headerVolumeLabel;

  @NonNull
  public final SmartLabel highTitle;

  @NonNull
  public final SmartLabel highValue;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final SmartButton landscapeCloseButton;

  @NonNull
  public final SmartConstraintLayout landscapeHeader;

  @NonNull
  public final FrameLayout lineMenuContainer;

  @NonNull
  public final SmartLabel lowTitle;

  @NonNull
  public final SmartLabel lowValue;

  @NonNull
  public final SmartLabel openTitle;

  @NonNull
  public final SmartLabel openValue;

  @NonNull
  public final SmartLinerLayout priceArea;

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
  public final SmartButton volumeGraphButton;

  /**
   * Unlike the other buttons, the binding attaches no click handler to this one.
   */
  @NonNull
  public final SmartButton zoomButton;

  /**
   * Last controller passed to setController, or null before the first call. The subclass reads it
   * on each binding pass to point the click handlers at it.
   */
  @Bindable
  protected ChartViewController mController;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Each view argument is stored as-is in the field of the same name, so the subclass
   * must pass the views in exactly this order.
   */
  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PulldownButton ashiPulldownButton, ChartScrollFrame chartFrame, SmartButton closeButton,
      SmartLabel closeTitle, SmartLabel closeValue, SmartConstraintLayout controlArea,
      SmartButton drawingButton, SmartLabel headerCloseLabel, SmartLabel headerCodeLabel,
      SmartLabel headerHighLabel, SmartLabel headerLowLabel, SmartLabel headerMarketLabel,
      SmartLabel headerNameLabel, SmartLabel headerOpenLabel, PriceInfoView headerPriceInfo,
      SmartLabel headerTimeLabel, SmartLabel headerVolumeLabel, SmartLabel highTitle,
      SmartLabel highValue, ProgressBar indicator, SmartButton landscapeCloseButton,
      SmartConstraintLayout landscapeHeader, FrameLayout lineMenuContainer, SmartLabel lowTitle,
      SmartLabel lowValue, SmartLabel openTitle, SmartLabel openValue, SmartLinerLayout priceArea,
      SmartFrameLayout quarterChartContainer, SmartLinerLayout recordInfoArea,
      SmartButton rotationButton, FrameLayout settingMenuContainer, SmartButton splitButton,
      SmartButton volumeGraphButton, SmartButton zoomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ashiPulldownButton = ashiPulldownButton;
    this.chartFrame = chartFrame;
    this.closeButton = closeButton;
    this.closeTitle = closeTitle;
    this.closeValue = closeValue;
    this.controlArea = controlArea;
    this.drawingButton = drawingButton;
    this.headerCloseLabel = headerCloseLabel;
    this.headerCodeLabel = headerCodeLabel;
    this.headerHighLabel = headerHighLabel;
    this.headerLowLabel = headerLowLabel;
    this.headerMarketLabel = headerMarketLabel;
    this.headerNameLabel = headerNameLabel;
    this.headerOpenLabel = headerOpenLabel;
    this.headerPriceInfo = headerPriceInfo;
    this.headerTimeLabel = headerTimeLabel;
    this.headerVolumeLabel = headerVolumeLabel;
    this.highTitle = highTitle;
    this.highValue = highValue;
    this.indicator = indicator;
    this.landscapeCloseButton = landscapeCloseButton;
    this.landscapeHeader = landscapeHeader;
    this.lineMenuContainer = lineMenuContainer;
    this.lowTitle = lowTitle;
    this.lowValue = lowValue;
    this.openTitle = openTitle;
    this.openValue = openValue;
    this.priceArea = priceArea;
    this.quarterChartContainer = quarterChartContainer;
    this.recordInfoArea = recordInfoArea;
    this.rotationButton = rotationButton;
    this.settingMenuContainer = settingMenuContainer;
    this.splitButton = splitButton;
    this.volumeGraphButton = volumeGraphButton;
    this.zoomButton = zoomButton;
  }

  /**
   * Implementations store the controller in mController and request a rebind. Passing null removes
   * the click handlers on the next binding pass.
   */
  public abstract void setController(@Nullable ChartViewController controller);

  /**
   * Returns the field directly and does not wait for pending bindings, so it may return a
   * controller whose handlers are not attached yet.
   */
  @Nullable
  public ChartViewController getController() {
    return mController;
  }

  /**
   * Inflates fragment_chart with the default binding component. If attachToRoot is false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and wraps
   * it in the matching binding; component is handed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means the returned root has no parent and gets no layout parameters
   * from one.
   */
  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  /**
   * Wraps an existing root view of fragment_chart instead of inflating a new one.
   */
  @NonNull
  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.fragment_chart, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}
