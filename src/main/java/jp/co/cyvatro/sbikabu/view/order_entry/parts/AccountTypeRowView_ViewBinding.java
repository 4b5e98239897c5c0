/*
 * Wires an account-type row's segment buttons and fixed label to its fields by looking up views by
 * ID, and nulls them on unbind. Unbind is valid once per binding instance.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class AccountTypeRowView_ViewBinding implements Unbinder {
  private AccountTypeRowView target;

  public AccountTypeRowView_ViewBinding(AccountTypeRowView target) {
    this(target, target);
  }

  public AccountTypeRowView_ViewBinding(AccountTypeRowView target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the source tree or the view has another type, so
    // the layout must contain both IDs with matching classes.
    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel = Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    AccountTypeRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.fixedLabel = null;
  }
}
