/*
 * Binds twenty-eight views of the SpeedOrderViewController screen by resource id: the chart, board
 * and tick containers, lock, oisho and info buttons, thumb images, the trade setting view and its
 * swipe handle, bid and ask buttons, order summary labels, confirm and complete views, the footer
 * and a Space used as a guide. The caller passes the root view to search, and all ids must be
 * present under it or construction throws. unbind() clears every one of those fields and may be
 * called only once.
 */
package jp.co.cyvatro.sbikabu.view.speed_order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

public final class SpeedOrderViewController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here makes a later unbind throw.
   */
  private SpeedOrderViewController target;

  /**
   * The ids are searched under source, not under target, so source must be the inflated layout of
   * this screen.
   */
  public SpeedOrderViewController_ViewBinding(SpeedOrderViewController target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the stated class; the
    // quoted field name appears in that error message.
    target.chartContainer = Utils.findRequiredViewAsType(source, R.id.chart_container, "field 'chartContainer'", FrameLayout.class);
    target.boardContainer = Utils.findRequiredViewAsType(source, R.id.board_container, "field 'boardContainer'", FrameLayout.class);
    target.tickContainer = Utils.findRequiredViewAsType(source, R.id.tick_container, "field 'tickContainer'", FrameLayout.class);
    target.lockButton = Utils.findRequiredViewAsType(source, R.id.lock_button, "field 'lockButton'", SmartButton.class);
    // The oisho button is bound as a GradientButton, while lock and info use SmartButton; a layout
    // change to either widget class must match these types.
    target.oishoButton = Utils.findRequiredViewAsType(source, R.id.oisho_button, "field 'oishoButton'", GradientButton.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
    target.fullscreenThumbImageView = Utils.findRequiredViewAsType(source, R.id.fullscreen_thumb_image_view, "field 'fullscreenThumbImageView'", UIImageView.class);
    target.splitThumbImageView = Utils.findRequiredViewAsType(source, R.id.split_thumb_image_view, "field 'splitThumbImageView'", UIImageView.class);
    // Bound as plain View with no class check, so any widget type at this id is accepted; the same
    // holds for the horizontal line view, footer view and tick board container.
    target.contentThumbView = Utils.findRequiredView(source, R.id.content_thumb_view, "field 'contentThumbView'");
    target.tickBoardContainerHorizontalLineView = Utils.findRequiredView(source, R.id.tick_board_container_horizontal_line_view, "field 'tickBoardContainerHorizontalLineView'");
    // This binds only the SpeedOrderTradeSettingView itself; its inner segment and pager fields
    // are filled by that view's own binding.
    target.tradeSettingView = Utils.findRequiredViewAsType(source, R.id.trade_setting_view, "field 'tradeSettingView'", SpeedOrderTradeSettingView.class);
    target.oneTapOnView = Utils.findRequiredViewAsType(source, R.id.one_tap_on_view, "field 'oneTapOnView'", LinearLayout.class);
    // Bid and ask share one button class and differ only by id, so swapping the two ids in the
    // layout would swap the fields.
    target.bidButton = Utils.findRequiredViewAsType(source, R.id.bid_button, "field 'bidButton'", SpeedOrderBidAskButton.class);
    target.askButton = Utils.findRequiredViewAsType(source, R.id.ask_button, "field 'askButton'", SpeedOrderBidAskButton.class);
    target.tradeTypeLabel = Utils.findRequiredViewAsType(source, R.id.trade_type_label, "field 'tradeTypeLabel'", SmartLabel.class);
    target.depositTypeLabel = Utils.findRequiredViewAsType(source, R.id.deposit_type_label, "field 'depositTypeLabel'", SmartLabel.class);
    target.marginTradeTypeLabel = Utils.findRequiredViewAsType(source, R.id.margin_trade_type_label, "field 'marginTradeTypeLabel'", SmartLabel.class);
    target.orderConditionLabel = Utils.findRequiredViewAsType(source, R.id.order_condition_label, "field 'orderConditionLabel'", SmartLabel.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantityLabel'", SmartLabel.class);
    target.slippageLabel = Utils.findRequiredViewAsType(source, R.id.slippage_label, "field 'slippageLabel'", SmartLabel.class);
    target.slippageInfoView = Utils.findRequiredViewAsType(source, R.id.slippage_info_view, "field 'slippageInfoView'", LinearLayout.class);
    // The confirm and complete views are both bound here whether or not they are visible;
    // findRequiredViewAsType only needs them to exist under source.
    target.confirmView = Utils.findRequiredViewAsType(source, R.id.confirm_view, "field 'confirmView'", SpeedOrderConfirmView.class);
    target.completeView = Utils.findRequiredViewAsType(source, R.id.complete_view, "field 'completeView'", SpeedOrderCompleteView.class);
    target.tradeSettingSwipeView = Utils.findRequiredViewAsType(source, R.id.trade_setting_swipe_view, "field 'tradeSettingSwipeView'", FrameLayout.class);
    target.tradeSettingSwipeImageView = Utils.findRequiredViewAsType(source, R.id.trade_setting_swipe_image_view, "field 'tradeSettingSwipeImageView'", UIImageView.class);
    target.footerView = Utils.findRequiredView(source, R.id.footer_view, "field 'footerView'");
    target.tickBoardContainer = Utils.findRequiredView(source, R.id.tick_board_container, "field 'tickBoardContainer'");
    // Declared as Space, so this id must stay a Space in the layout or the cast check throws.
    target.guideTickBoard = Utils.findRequiredViewAsType(source, R.id.guide_tick_board, "field 'guideTickBoard'", Space.class);
  }

  @Override
  public void unbind() {
    SpeedOrderViewController target = this.target;
    // Unbinding twice throws rather than being ignored; the local copy lets the fields be cleared
    // after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line in this list.
    target.chartContainer = null;
    target.boardContainer = null;
    target.tickContainer = null;
    target.lockButton = null;
    target.oishoButton = null;
    target.infoButton = null;
    target.fullscreenThumbImageView = null;
    target.splitThumbImageView = null;
    target.contentThumbView = null;
    target.tickBoardContainerHorizontalLineView = null;
    target.tradeSettingView = null;
    target.oneTapOnView = null;
    target.bidButton = null;
    target.askButton = null;
    target.tradeTypeLabel = null;
    target.depositTypeLabel = null;
    target.marginTradeTypeLabel = null;
    target.orderConditionLabel = null;
    target.quantityLabel = null;
    target.slippageLabel = null;
    target.slippageInfoView = null;
    target.confirmView = null;
    target.completeView = null;
    target.tradeSettingSwipeView = null;
    target.tradeSettingSwipeImageView = null;
    target.footerView = null;
    target.tickBoardContainer = null;
    target.guideTickBoard = null;
  }
}
