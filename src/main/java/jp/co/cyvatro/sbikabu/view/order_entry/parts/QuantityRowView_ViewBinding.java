/*
 * Binds a quantity row's seven views by ID: a title label, the number input and the frame bound
 * under number_input_view_box, and four quantity labels. The constructor assigns them in order and
 * throws at the first missing or mistyped view, which leaves the later fields unset. Unbind clears
 * all seven and blocks a second call.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.NumberInputView;

public final class QuantityRowView_ViewBinding implements Unbinder {
  private QuantityRowView target;

  public QuantityRowView_ViewBinding(QuantityRowView target) {
    this(target, target);
  }

  public QuantityRowView_ViewBinding(QuantityRowView target, View source) {
    this.target = target;

    // This row uses title_label, while the capacity row looks up titleLabel, so the two layouts
    // cannot share a title ID.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.numberInputView = Utils.findRequiredViewAsType(source, R.id.number_input_view, "field 'numberInputView'", NumberInputView.class);
    // The field is typed as SmartFrameLayout, so the layout must place that class under
    // number_input_view_box or the lookup throws.
    target.numberInputParentView = Utils.findRequiredViewAsType(source, R.id.number_input_view_box, "field 'numberInputParentView'", SmartFrameLayout.class);
    target.orderableQuantityLabel = Utils.findRequiredViewAsType(source, R.id.orderable_quantity_label, "field 'orderableQuantityLabel'", SmartLabel.class);
    target.originalQuantityLabel = Utils.findRequiredViewAsType(source, R.id.original_quantity_label, "field 'originalQuantityLabel'", SmartLabel.class);
    target.remainingQuantityLabel = Utils.findRequiredViewAsType(source, R.id.remaining_quantity_label, "field 'remainingQuantityLabel'", SmartLabel.class);
    target.fixedCloseQuantityLabel = Utils.findRequiredViewAsType(source, R.id.fixed_close_quantity_label, "field 'fixedCloseQuantityLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    QuantityRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.numberInputView = null;
    target.numberInputParentView = null;
    target.orderableQuantityLabel = null;
    target.originalQuantityLabel = null;
    target.remainingQuantityLabel = null;
    target.fixedCloseQuantityLabel = null;
  }
}
