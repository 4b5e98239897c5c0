/*
 * Binds six views of a ChartSettingViewController: the segment buttons, a title, three
 * linear-layout areas and the menu table. The constructor fills them from a given root view, and
 * unbind nulls all six and the held controller. Unlike the other bindings here, there is no
 * constructor that uses the target as its own root.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public final class ChartSettingViewController_ViewBinding implements Unbinder {
  private ChartSettingViewController target;

  /**
   * The caller must pass the root view explicitly, since the controller is not itself searched.
   * Lookups run in order, so a failure leaves the earlier fields set.
   */
  public ChartSettingViewController_ViewBinding(ChartSettingViewController target, View source) {
    this.target = target;

    target.ashiTypeSegment = Utils.findRequiredViewAsType(source, R.id.ashi_type_segment, "field 'ashiTypeSegment'", SegmentButtons.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.settingArea = Utils.findRequiredViewAsType(source, R.id.setting_area, "field 'settingArea'", SmartLinerLayout.class);
    target.settingItemArea = Utils.findRequiredViewAsType(source, R.id.setting_item_area, "field 'settingItemArea'", SmartLinerLayout.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", SmartLinerLayout.class);
    // The id menuTableView follows a different naming style from the underscore ids above. The
    // field binds only if the layout uses exactly that id.
    target.menuTableView = Utils.findRequiredViewAsType(source, R.id.menuTableView, "field 'menuTableView'", KabuTableView.class);
  }

  @Override
  public void unbind() {
    ChartSettingViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call throws even though the fields
    // are already null.
    this.target = null;

    target.ashiTypeSegment = null;
    target.titleLabel = null;
    target.settingArea = null;
    target.settingItemArea = null;
    target.footerView = null;
    target.menuTableView = null;
  }
}
