/*
 * Wires the news detail screen's controls to its layout: the ViewPager of pages, the price
 * information view, the rotate, zoom, close and info buttons, the stock info label, and the page
 * indicator frame with its left and right images. The constructor runs fourteen typed lookups
 * under the given root and stores each result in the controller. unbind nulls those same fourteen
 * fields, so the controller stops referencing the view hierarchy once the screen is torn down.
 */
package jp.co.cyvatro.sbikabu.view.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;

public final class NewsDetailViewController_ViewBinding implements Unbinder {
  private NewsDetailViewController target;

  public NewsDetailViewController_ViewBinding(NewsDetailViewController target, View source) {
    this.target = target;

    target.pageView = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pageView'", ViewPager.class);
    target.priceInfoView = Utils.findRequiredViewAsType(source, R.id.price_info, "field 'priceInfoView'", PriceInfoView.class);
    target.leftRotateButton = Utils.findRequiredViewAsType(source, R.id.left_rotate_button, "field 'leftRotateButton'", SmartButton.class);
    target.rightRotateButton = Utils.findRequiredViewAsType(source, R.id.right_rotate_button, "field 'rightRotateButton'", SmartButton.class);
    // The bound beside the right rotate button is typed as a LinearLayout, so the layout must use
    // that class or a subclass at right_rotate_bound.
    target.rightRotateBound = Utils.findRequiredViewAsType(source, R.id.right_rotate_bound, "field 'rightRotateBound'", LinearLayout.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", SmartButton.class);
    target.zoomInButton = Utils.findRequiredViewAsType(source, R.id.zoom_in_button, "field 'zoomInButton'", SmartButton.class);
    target.zoomOutButton = Utils.findRequiredViewAsType(source, R.id.zoom_out_button, "field 'zoomOutButton'", SmartButton.class);
    target.stockInfoLabel = Utils.findRequiredViewAsType(source, R.id.stock_info_label, "field 'stockInfoLabel'", SmartLabel.class);
    // The close icon is a second SmartButton, separate from closeButton above, and both ids must
    // exist in the layout.
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", SmartButton.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.info_button, "field 'infoButton'", SmartButton.class);
    target.pageIndicatorFrameView = Utils.findRequiredViewAsType(source, R.id.page_indicator_frame_view, "field 'pageIndicatorFrameView'", FrameLayout.class);
    target.leftIndicatorView = Utils.findRequiredViewAsType(source, R.id.left_indicator_view, "field 'leftIndicatorView'", ImageView.class);
    target.rightIndicatorView = Utils.findRequiredViewAsType(source, R.id.right_indicator_view, "field 'rightIndicatorView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local first means the check and the clearing act on one reference.
    // After the next line, any further unbind call throws.
    NewsDetailViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageView = null;
    target.priceInfoView = null;
    target.leftRotateButton = null;
    target.rightRotateButton = null;
    target.rightRotateBound = null;
    target.closeButton = null;
    target.zoomInButton = null;
    target.zoomOutButton = null;
    target.stockInfoLabel = null;
    target.closeIcon = null;
    target.infoButton = null;
    target.pageIndicatorFrameView = null;
    target.leftIndicatorView = null;
    target.rightIndicatorView = null;
  }
}
