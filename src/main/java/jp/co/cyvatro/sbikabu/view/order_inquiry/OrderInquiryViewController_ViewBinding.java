/*
 * Fills the inquiry controller's segment buttons and looping pager fields from the given root
 * view, and unbind nulls them again, throwing if it is called twice.
 */
package jp.co.cyvatro.sbikabu.view.order_inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

public final class OrderInquiryViewController_ViewBinding implements Unbinder {
  private OrderInquiryViewController target;

  public OrderInquiryViewController_ViewBinding(OrderInquiryViewController target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing under view or the found view is not the requested
    // class. The quoted text names the field in that error.
    target.segments = Utils.findRequiredViewAsType(view, R.id.main_segment, "field 'segments'", SegmentButtons.class);
    target.pagerView = Utils.findRequiredViewAsType(view, R.id.pager_view, "field 'pagerView'", KabuLoopPagerView.class);
  }

  @Override
  public void unbind() {
    OrderInquiryViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.pagerView = null;
  }
}
