/*
 * Binds the three check boxes of a SigmaCheckBoxes view to the ids check_box1, check_box2 and
 * check_box3, and clears them on unbind. Each id maps to the field with the same number, so a
 * layout that swaps the ids also swaps which box each field controls.
 */
package jp.co.cyvatro.sbikabu.view.chart.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class SigmaCheckBoxes_ViewBinding implements Unbinder {
  private SigmaCheckBoxes target;

  public SigmaCheckBoxes_ViewBinding(SigmaCheckBoxes target) {
    // Searches the view's own children for the three boxes.
    this(target, target);
  }

  public SigmaCheckBoxes_ViewBinding(SigmaCheckBoxes target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a KabuCheckBox. A later failure
    // leaves the earlier boxes assigned.
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_box1, "field 'checkBox1'", KabuCheckBox.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.check_box2, "field 'checkBox2'", KabuCheckBox.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.check_box3, "field 'checkBox3'", KabuCheckBox.class);
  }

  @Override
  public void unbind() {
    SigmaCheckBoxes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes the binding single use, and repeat calls throw IllegalStateException.
    this.target = null;

    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
  }
}
