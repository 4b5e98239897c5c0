/*
 * Wires the order-entry bottom area: two message labels, four buttons and the message container,
 * all looked up by ID in one source view. The constructor sets all seven fields before returning.
 * Unbind clears the same seven after dropping the target, so a second unbind throws.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class OrderBottomView_ViewBinding implements Unbinder {
  private OrderBottomView target;

  public OrderBottomView_ViewBinding(OrderBottomView target) {
    this(target, target);
  }

  public OrderBottomView_ViewBinding(OrderBottomView target, View source) {
    this.target = target;

    target.sorMessageLabel = Utils.findRequiredViewAsType(source, R.id.sor_message_label, "field 'sorMessageLabel'", SmartLabel.class);
    target.actualMessageLabel = Utils.findRequiredViewAsType(source, R.id.actual_message_label, "field 'actualMessageLabel'", SmartLabel.class);
    // Each of these four is cast to SmartButton, and a view of another type under the same ID
    // fails the lookup.
    target.sorButton = Utils.findRequiredViewAsType(source, R.id.sor_button, "field 'sorButton'", SmartButton.class);
    target.ptsButton = Utils.findRequiredViewAsType(source, R.id.pts_button, "field 'ptsButton'", SmartButton.class);
    target.jrNisaNotesButton = Utils.findRequiredViewAsType(source, R.id.jr_nisa_notes_button, "field 'jrNisaNotesButton'", SmartButton.class);
    target.tradeNotesButton = Utils.findRequiredViewAsType(source, R.id.trade_notes_button, "field 'tradeNotesButton'", SmartButton.class);
    // The field topMessageView is bound to R.id.message_layout and typed only as ViewGroup, so any
    // container class in the layout passes the type check.
    target.topMessageView = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'topMessageView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OrderBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sorMessageLabel = null;
    target.actualMessageLabel = null;
    target.sorButton = null;
    target.ptsButton = null;
    target.jrNisaNotesButton = null;
    target.tradeNotesButton = null;
    target.topMessageView = null;
  }
}
