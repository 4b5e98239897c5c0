/*
 * Connects a MarketViewController to a SegmentButtons and a KabuLoopPagerView, found by id under a
 * source view, and disconnects them in unbind, which works only once per instance.
 */
package jp.co.cyvatro.sbikabu.view.market;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

public final class MarketViewController_ViewBinding implements Unbinder {
    private MarketViewController target;

    public MarketViewController_ViewBinding(MarketViewController marketViewController, View source) {
        this.target = marketViewController;
        // Each lookup throws IllegalStateException when the id is absent or the view has another
        // type, and the quoted field name appears in that message.
        marketViewController.mainSegment = Utils.findRequiredViewAsType(source, R.id.main_segment, "field 'mainSegment'", SegmentButtons.class);
        marketViewController.pagerView = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'pagerView'", KabuLoopPagerView.class);
    }

    @Override
    public void unbind() {
        MarketViewController marketViewController = this.target;
        if (marketViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        marketViewController.mainSegment = null;
        marketViewController.pagerView = null;
    }
}
