/*
 * Binds the single title label of a TermsOfUseCell, found by id in the cell or in a given view,
 * and clears it on unbind; a second unbind throws IllegalStateException.
 */
package jp.co.cyvatro.sbikabu.view.terms_of_use;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class TermsOfUseCell_ViewBinding implements Unbinder {
  private TermsOfUseCell target;

  public TermsOfUseCell_ViewBinding(TermsOfUseCell target) {
    this(target, target);
  }

  public TermsOfUseCell_ViewBinding(TermsOfUseCell target, View source) {
    this.target = target;

    // The lookup is scoped to source, so other layouts reusing title_label do not interfere.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    TermsOfUseCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
  }
}
