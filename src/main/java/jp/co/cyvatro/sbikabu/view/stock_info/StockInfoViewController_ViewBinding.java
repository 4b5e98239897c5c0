/*
 * Binds eight views of the StockInfoViewController screen by id, among them the price info view,
 * segment controls, pager, market label, register and info buttons and sub-header, and sets them
 * to null on unbind. All lookups are required under the source view the caller passes; unbinding
 * twice throws.
 */
package jp.co.cyvatro.sbikabu.view.stock_info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.ScrollSegmentButtons;
import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class StockInfoViewController_ViewBinding implements Unbinder {
  private StockInfoViewController target;

  /**
   * The caller supplies the root to search; ids are looked up under source, not under target.
   */
  public StockInfoViewController_ViewBinding(StockInfoViewController target, View source) {
    this.target = target;

    // The id price_info differs from the field name; the quoted string names the field and is what
    // appears if this lookup fails.
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfoView'", PriceInfoView.class);
    target.scrollSegment = Utils.findRequiredViewAsType(source, R.id.scroll_segment, "field 'scrollSegment'", ScrollSegmentButtons.class);
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'pagerView'", KabuLoopPagerView.class);
    // Field selectMarketSegment is bound from id market_segments; renaming either side must keep
    // this pairing.
    target.selectMarketSegment = Utils.findRequiredViewAsType(source, R.id.market_segments, "field 'selectMarketSegment'", SegmentButtons.class);
    target.marketLabel = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'marketLabel'", SmartLabel.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", GradientButton.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.sub_header, "field 'subHeader'", SmartConstraintLayout.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    StockInfoViewController target = this.target;
    // A repeated unbind throws; the local copy keeps the target for clearing after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceInfoView = null;
    target.scrollSegment = null;
    target.pagerView = null;
    target.selectMarketSegment = null;
    target.marketLabel = null;
    target.registerButton = null;
    target.subHeader = null;
    target.infoButton = null;
  }
}
