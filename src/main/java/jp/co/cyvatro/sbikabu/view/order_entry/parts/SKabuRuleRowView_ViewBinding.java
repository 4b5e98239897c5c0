/*
 * Binds the link label and check button of an SKabu rule row by ID and nulls both on unbind.
 */
package jp.co.cyvatro.sbikabu.view.order_entry.parts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class SKabuRuleRowView_ViewBinding implements Unbinder {
  private SKabuRuleRowView target;

  public SKabuRuleRowView_ViewBinding(SKabuRuleRowView target) {
    this(target, target);
  }

  public SKabuRuleRowView_ViewBinding(SKabuRuleRowView target, View source) {
    this.target = target;

    target.linkLabel = Utils.findRequiredViewAsType(source, R.id.link_label, "field 'linkLabel'", SmartLabel.class);
    // The check button is a KabuCheckBox, so the layout's check_button view must be that checkbox
    // class or construction throws.
    target.checkButton =
        Utils.findRequiredViewAsType(source, R.id.check_button, "field 'checkButton'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    SKabuRuleRowView target = this.target;
    // Throws if unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkLabel = null;
    target.checkButton = null;
  }
}
