/*
 * Binds the single segment-button control of a margin close sort-type row by ID and clears it on
 * unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;

import jp.co.cyvatro.sbikabu.R;

public final class MarginCloseSortTypeRowView_ViewBinding implements Unbinder {
  private MarginCloseSortTypeRowView target;

  public MarginCloseSortTypeRowView_ViewBinding(MarginCloseSortTypeRowView target) {
    this(target, target);
  }

  public MarginCloseSortTypeRowView_ViewBinding(MarginCloseSortTypeRowView target, View source) {
    this.target = target;

    // Throws during construction if the layout lacks R.id.segments or holds another view type
    // under that ID.
    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
  }

  @Override
  public void unbind() {
    MarginCloseSortTypeRowView target = this.target;
    // A repeated unbind throws, since the reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
  }
}
