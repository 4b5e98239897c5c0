/*
 * Extends the stock board binding with one more view, the market button, for a board used during
 * order input.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.common;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartFrameLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController_ViewBinding;

public final class BoardInputViewController_ViewBinding extends StockBoardViewController_ViewBinding {
    private BoardInputViewController target;

    public BoardInputViewController_ViewBinding(
            BoardInputViewController target, View source) {
        // Lets the stock board binding bind its own views first.
        super(target, source);

        this.target = target;

        // The market button is the view with id stock_board_row_4; the lookup throws if that view
        // is missing or is not a SmartFrameLayout.
        target.marketButton = Utils.findRequiredViewAsType(source,
                R.id.stock_board_row_4, "field 'marketButton'",
                SmartFrameLayout.class);
    }

    @Override
    public void unbind() {
        BoardInputViewController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the field added here is cleared before the parent's unbind runs.
        target.marketButton = null;

        super.unbind();
    }
}
