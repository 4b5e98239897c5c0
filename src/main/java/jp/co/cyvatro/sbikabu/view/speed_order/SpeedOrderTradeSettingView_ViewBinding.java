/*
 * Binds the trade-type SlideSwitch and the KabuLoopPagerView of a SpeedOrderTradeSettingView by id
 * and sets both fields back to null on unbind; a second unbind throws.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.SlideSwitch;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

public final class SpeedOrderTradeSettingView_ViewBinding implements Unbinder {
  private SpeedOrderTradeSettingView target;

  public SpeedOrderTradeSettingView_ViewBinding(SpeedOrderTradeSettingView target) {
    // Searches inside the target's own hierarchy.
    this(target, target);
  }

  public SpeedOrderTradeSettingView_ViewBinding(SpeedOrderTradeSettingView target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing under source or names a view of another class.
    target.tradeTypeSegment = Utils.findRequiredViewAsType(source, R.id.trade_type_segment, "field 'tradeTypeSegment'", SlideSwitch.class);
    target.pagerView = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'pagerView'", KabuLoopPagerView.class);
  }

  @Override
  public void unbind() {
    SpeedOrderTradeSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeTypeSegment = null;
    target.pagerView = null;
  }
}
