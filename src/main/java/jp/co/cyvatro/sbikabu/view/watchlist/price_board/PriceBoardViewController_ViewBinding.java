/*
 * Binds a PriceBoardViewController's collection view and its no-data label from a root view and
 * clears both on unbind. A repeated unbind throws because the stored target is already null.
 */
package jp.co.cyvatro.sbikabu.view.watchlist.price_board;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartCollectionView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class PriceBoardViewController_ViewBinding implements Unbinder {
  private PriceBoardViewController target;

  public PriceBoardViewController_ViewBinding(PriceBoardViewController target, View source) {
    this.target = target;

    target.collectionView = Utils.findRequiredViewAsType(source, R.id.collectionView, "field 'collectionView'", SmartCollectionView.class);
    // Both views come from the same root, so the label must sit in that hierarchy alongside the
    // collection view.
    target.noDataLabel = Utils.findRequiredViewAsType(source, R.id.noDataLabel, "field 'noDataLabel'", SmartLabel.class);
  }

  @Override public void unbind() {
    PriceBoardViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionView = null;
    target.noDataLabel = null;
  }
}
