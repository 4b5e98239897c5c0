/*
 * Binds the title, status and fee views of a SellPositionStatusRowView by id. On unbind it refuses
 * a second call, then clears those four fields. The class writes the target's fields directly, so
 * those fields must be visible from this package.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;

public final class SellPositionStatusRowView_ViewBinding implements Unbinder {
  private SellPositionStatusRowView target;

  public SellPositionStatusRowView_ViewBinding(SellPositionStatusRowView target) {
    this(target, target);
  }

  public SellPositionStatusRowView_ViewBinding(SellPositionStatusRowView target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", SmartLabel.class);
    // The fee area and its text are bound as separate fields: the container as a SmartLinerLayout
    // and the text as a SmartLabel.
    target.hyperFeeView = Utils.findRequiredViewAsType(source, R.id.hyper_fee_view, "field 'hyperFeeView'", SmartLinerLayout.class);
    target.hyperFeeLabel = Utils.findRequiredViewAsType(source, R.id.hyper_fee_label, "field 'hyperFeeLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    SellPositionStatusRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.statusLabel = null;
    target.hyperFeeView = null;
    target.hyperFeeLabel = null;
  }
}
