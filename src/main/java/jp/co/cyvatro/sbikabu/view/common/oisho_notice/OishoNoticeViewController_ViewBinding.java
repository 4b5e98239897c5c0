/*
 * Connects an OishoNoticeViewController to its title label and message text view found in a
 * layout, and disconnects them on unbind. Each lookup checks both that the view is present and
 * that it has the expected type.
 */
package jp.co.cyvatro.sbikabu.view.common.oisho_notice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public final class OishoNoticeViewController_ViewBinding implements Unbinder {
  private OishoNoticeViewController target;

  public OishoNoticeViewController_ViewBinding(OishoNoticeViewController target, View source) {
    this.target = target;

    // The id oisho_title is looked up under source, and the description string is what the failure
    // message names if that view is missing.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.oisho_title, "field 'titleLabel'", SmartLabel.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", SmartTextView.class);
  }

  @Override
  public void unbind() {
    OishoNoticeViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.messageTextView = null;
  }
}
