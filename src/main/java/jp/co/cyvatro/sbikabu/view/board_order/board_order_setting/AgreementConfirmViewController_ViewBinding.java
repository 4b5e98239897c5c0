/*
 * Binds the title and text labels of an AgreementConfirmViewController to views found inside a
 * source view that the caller supplies. unbind() clears them, and calling it a second time throws.
 */
package jp.co.cyvatro.sbikabu.view.board_order.board_order_setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public final class AgreementConfirmViewController_ViewBinding implements Unbinder {
  private AgreementConfirmViewController target;

  public AgreementConfirmViewController_ViewBinding(AgreementConfirmViewController target,
      View source) {
    this.target = target;

    // The search covers only source's subtree, so the title_label id, which other layouts also
    // use, cannot match a view from a different layout.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'textView'", SmartTextView.class);
  }

  @Override
  public void unbind() {
    AgreementConfirmViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.textView = null;
  }
}
