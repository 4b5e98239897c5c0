/*
 * Connects the chart controller to its views: the scroll frame that holds the chart, header and
 * value labels, tool buttons, a pulldown, menu and quarter-chart containers, layout areas for
 * portrait and landscape, a price info view and a progress indicator. Every view is looked up by
 * id under one source view and cast to the declared type. Construction either assigns all fields
 * or fails at the first id that is missing or has the wrong type. unbind reverses this by clearing
 * every field, and the binding refuses to unbind twice.
 */
package jp.co.cyvatro.sbikabu.view.chart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

/**
 * Left non-final because the full-screen binding extends it and binds its extra views after this
 * constructor has finished.
 */
public class ChartViewController_ViewBinding implements Unbinder {
  /**
   * Private to this class, so a subclass keeps its own reference and both must be cleared for a
   * full unbind.
   */
  private ChartViewController target;

  /**
   * The controller and the view tree come in separately. Every id listed below must be present
   * under source, whether or not the controller uses that view in its current orientation.
   */
  public ChartViewController_ViewBinding(ChartViewController target, View source) {
    this.target = target;

    // Uses the scroll frame type from this package, so the layout element with this id must be
    // that class or a subclass for the type check to pass.
    target.chartFrame = Utils.findRequiredViewAsType(source, R.id.chart_frame, "field 'chartFrame'", ChartScrollFrame.class);
    target.headerCodeLabel = Utils.findRequiredViewAsType(source, R.id.header_code_label, "field 'headerCodeLabel'", SmartLabel.class);
    target.headerNameLabel = Utils.findRequiredViewAsType(source, R.id.header_name_label, "field 'headerNameLabel'", SmartLabel.class);
    target.headerMarketLabel = Utils.findRequiredViewAsType(source, R.id.header_market_label, "field 'headerMarketLabel'", SmartLabel.class);
    target.headerHighLabel = Utils.findRequiredViewAsType(source, R.id.header_high_label, "field 'headerHighLabel'", SmartLabel.class);
    target.headerLowLabel = Utils.findRequiredViewAsType(source, R.id.header_low_label, "field 'headerLowLabel'", SmartLabel.class);
    target.headerOpenLabel = Utils.findRequiredViewAsType(source, R.id.header_open_label, "field 'headerOpenLabel'", SmartLabel.class);
    target.headerCloseLabel = Utils.findRequiredViewAsType(source, R.id.header_close_label, "field 'headerCloseLabel'", SmartLabel.class);
    target.headerVolumeLabel = Utils.findRequiredViewAsType(source, R.id.header_volume_label, "field 'headerVolumeLabel'", SmartLabel.class);
    target.headerTimeLabel = Utils.findRequiredViewAsType(source, R.id.header_time_label, "field 'headerTimeLabel'", SmartLabel.class);
    // Field and id names differ here; for example, highLabel reads the view with id high_value.
    // Renaming either side means editing this line, not just the layout.
    target.highLabel = Utils.findRequiredViewAsType(source, R.id.high_value, "field 'highLabel'", SmartLabel.class);
    target.lowLabel = Utils.findRequiredViewAsType(source, R.id.low_value, "field 'lowLabel'", SmartLabel.class);
    target.openLabel = Utils.findRequiredViewAsType(source, R.id.open_value, "field 'openLabel'", SmartLabel.class);
    target.closeLabel = Utils.findRequiredViewAsType(source, R.id.close_value, "field 'closeLabel'", SmartLabel.class);
    target.volumeGraphButton = Utils.findRequiredViewAsType(source, R.id.volume_graph_button, "field 'volumeGraphButton'", SmartButton.class);
    target.splitButton = Utils.findRequiredViewAsType(source, R.id.split_button, "field 'splitButton'", SmartButton.class);
    target.drawingButton = Utils.findRequiredViewAsType(source, R.id.drawing_button, "field 'drawingButton'", SmartButton.class);
    target.ashiPulldown = Utils.findRequiredViewAsType(source, R.id.ashi_pulldown_button, "field 'ashiPulldown'", PulldownButton.class);
    target.lineMenuContainer = Utils.findRequiredViewAsType(source, R.id.line_menu_container, "field 'lineMenuContainer'", FrameLayout.class);
    target.settingMenuContainer = Utils.findRequiredViewAsType(source, R.id.setting_menu_container, "field 'settingMenuContainer'", FrameLayout.class);
    target.quarterChartContainer = Utils.findRequiredViewAsType(source, R.id.quarter_chart_container, "field 'quarterChartContainer'", SmartFrameLayout.class);
    target.controlArea = Utils.findRequiredViewAsType(source, R.id.control_area, "field 'controlArea'", SmartConstraintLayout.class);
    target.recordInfoArea = Utils.findRequiredViewAsType(source, R.id.record_info_area, "field 'recordInfoArea'", SmartLinerLayout.class);
    target.landscapeHeader = Utils.findRequiredViewAsType(source, R.id.landscape_header, "field 'landscapeHeader'", SmartConstraintLayout.class);
    target.rotationButton = Utils.findRequiredViewAsType(source, R.id.rotation_button, "field 'rotationButton'", SmartButton.class);
    target.landscapeCloseButton = Utils.findRequiredViewAsType(source, R.id.landscape_close_button, "field 'landscapeCloseButton'", SmartButton.class);
    target.headerPriceInfoView = Utils.findRequiredViewAsType(source, R.id.header_price_info, "field 'headerPriceInfoView'", PriceInfoView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ProgressBar.class);
    // The field is named for landscape, but it binds the generic price_area id, so any layout used
    // for this controller must define that id.
    target.landscapePriceArea = Utils.findRequiredViewAsType(source, R.id.price_area, "field 'landscapePriceArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChartViewController target = this.target;
    // A second call to unbind reaches this with a null target and throws, so callers must pair
    // each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above also catches a call that re-enters unbind
    // while this one is running.
    this.target = null;

    // Nulling every view drops the controller's references to the view tree. Any controller code
    // that runs after unbind must expect these fields to be null.
    target.chartFrame = null;
    target.headerCodeLabel = null;
    target.headerNameLabel = null;
    target.headerMarketLabel = null;
    target.headerHighLabel = null;
    target.headerLowLabel = null;
    target.headerOpenLabel = null;
    target.headerCloseLabel = null;
    target.headerVolumeLabel = null;
    target.headerTimeLabel = null;
    target.highLabel = null;
    target.lowLabel = null;
    target.openLabel = null;
    target.closeLabel = null;
    target.volumeGraphButton = null;
    target.splitButton = null;
    target.drawingButton = null;
    target.ashiPulldown = null;
    target.lineMenuContainer = null;
    target.settingMenuContainer = null;
    target.quarterChartContainer = null;
    target.controlArea = null;
    target.recordInfoArea = null;
    target.landscapeHeader = null;
    target.rotationButton = null;
    target.landscapeCloseButton = null;
    target.headerPriceInfoView = null;
    target.indicator = null;
    target.landscapePriceArea = null;
  }
}
