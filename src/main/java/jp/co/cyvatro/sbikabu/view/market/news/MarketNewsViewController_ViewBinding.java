/*
 * Binds a MarketNewsViewController's SegmentButtons and content FrameLayout, found by id under a
 * source view, and clears both in unbind.
 */
package jp.co.cyvatro.sbikabu.view.market.news;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;

public final class MarketNewsViewController_ViewBinding implements Unbinder {
    private MarketNewsViewController target;

    public MarketNewsViewController_ViewBinding(MarketNewsViewController marketNewsViewController, View source) {
        this.target = marketNewsViewController;
        // Field names differ from their ids: segments comes from news_type_segment and
        // contentFrame from news_table_frame_view, so both must stay in step with the layout.
        marketNewsViewController.segments = Utils.findRequiredViewAsType(source, R.id.news_type_segment, "field 'segments'", SegmentButtons.class);
        marketNewsViewController.contentFrame = Utils.findRequiredViewAsType(source, R.id.news_table_frame_view, "field 'contentFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MarketNewsViewController marketNewsViewController = this.target;
        if (marketNewsViewController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so calling unbind again throws.
        this.target = null;
        marketNewsViewController.segments = null;
        marketNewsViewController.contentFrame = null;
    }
}
