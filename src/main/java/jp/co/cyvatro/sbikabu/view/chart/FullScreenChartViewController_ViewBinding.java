/*
 * Extends the chart binding for the full-screen controller. It first binds every base chart view,
 * then four more views: a price info view, two labels and a footer. Its unbind clears its own
 * fields before delegating to the base unbind.
 */
package jp.co.cyvatro.sbikabu.view.chart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class FullScreenChartViewController_ViewBinding extends ChartViewController_ViewBinding {
  /**
   * Shadows the base class's private target, so each level tracks its own unbind state.
   */
  private FullScreenChartViewController target;

  public FullScreenChartViewController_ViewBinding(FullScreenChartViewController target,
      View source) {
    // The super call must run first, so the base fields are bound and any missing base id aborts
    // construction before these four are looked up.
    super(target, source);
    this.target = target;

    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfoView'", PriceInfoView.class);
    target.volumeLabel = Utils.findRequiredViewAsType(source, R.id.volume_value, "field 'volumeLabel'", SmartLabel.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeLabel'", SmartLabel.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FullScreenChartViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceInfoView = null;
    target.volumeLabel = null;
    target.timeLabel = null;
    target.footerView = null;

    // The base check still passes here because its separate target is not yet cleared, and then
    // the base unbind nulls every inherited view.
    super.unbind();
  }
}
