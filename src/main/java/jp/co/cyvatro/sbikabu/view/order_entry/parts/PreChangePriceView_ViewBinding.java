/*
 * Binds the one text label of a pre-change price view by ID and nulls it on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class PreChangePriceView_ViewBinding implements Unbinder {
  private PreChangePriceView target;

  public PreChangePriceView_ViewBinding(PreChangePriceView target) {
    this(target, target);
  }

  public PreChangePriceView_ViewBinding(PreChangePriceView target, View source) {
    this.target = target;

    // This view shares the text_label ID with the price input view, and each lookup searches only
    // its own source tree.
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'textLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    PreChangePriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLabel = null;
  }
}
