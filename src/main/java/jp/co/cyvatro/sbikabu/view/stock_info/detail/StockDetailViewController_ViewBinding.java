/*
 * Binds a stock detail controller's segment buttons and the frame that holds its table, both as
 * required views, and releases them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.stock_info.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;

public final class StockDetailViewController_ViewBinding implements Unbinder {
  private StockDetailViewController target;

  public StockDetailViewController_ViewBinding(StockDetailViewController target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the layout must
    // hold both.
    target.mainSegment = Utils.findRequiredViewAsType(source, R.id.main_segment, "field 'mainSegment'", SegmentButtons.class);
    target.tableFrameView = Utils.findRequiredViewAsType(source, R.id.table_frame_view, "field 'tableFrameView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StockDetailViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSegment = null;
    target.tableFrameView = null;
  }
}
