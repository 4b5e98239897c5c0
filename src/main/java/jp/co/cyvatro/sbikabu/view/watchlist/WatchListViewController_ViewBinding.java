/*
 * Connects a WatchListViewController to its segment switch and juggling scroll view found under a
 * root view, and unbind drops both references. Both ids must exist in the root's hierarchy with
 * matching types, or the lookup throws.
 */
package jp.co.cyvatro.sbikabu.view.watchlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.SlideSwitch;
import jp.co.cyvatro.sbikabu.view.common.KabuJugglingScrollView;

public final class WatchListViewController_ViewBinding implements Unbinder {
  private WatchListViewController target;

  public WatchListViewController_ViewBinding(WatchListViewController target, View source) {
    this.target = target;

    // The field name segmentButtons differs from the id main_segment; the lookup uses the id, and
    // the string only labels the error.
    target.segmentButtons = Utils.findRequiredViewAsType(source, R.id.main_segment, "field 'segmentButtons'", SlideSwitch.class);
    target.jugglingScrollView = Utils.findRequiredViewAsType(source, R.id.juggling_view, "field 'jugglingScrollView'", KabuJugglingScrollView.class);
  }

  @Override public void unbind() {
    WatchListViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentButtons = null;
    target.jugglingScrollView = null;
  }
}
