/*
 * Looks up the market-type view's segment buttons and fixed label by ID inside a source view and
 * stores them in the target's fields, then nulls those fields on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public class BaseMarketTypeView_ViewBinding implements Unbinder {
  private BaseMarketTypeView target;

  public BaseMarketTypeView_ViewBinding(BaseMarketTypeView target) {
    this(target, target);
  }

  /**
   * The source is the root searched for IDs, and the one-argument constructor passes the target
   * itself. A missing or mistyped view throws here, before the binding can be used.
   */
  public BaseMarketTypeView_ViewBinding(BaseMarketTypeView target, View source) {
    this.target = target;

    target.segments = Utils.findRequiredViewAsType(source, R.id.segments, "field 'segments'", SegmentButtons.class);
    target.fixedLabel = Utils.findRequiredViewAsType(source, R.id.fixed_label, "field 'fixedLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    BaseMarketTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segments = null;
    target.fixedLabel = null;
  }
}
