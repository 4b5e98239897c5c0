/*
 * Binds the message and notice-count labels of an ImportantNoticeViewController from a layout,
 * then clears both on unbind. The target is held only between construction and the single allowed
 * unbind call.
 */
package jp.co.cyvatro.sbikabu.view.common.important_notice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class ImportantNoticeViewController_ViewBinding implements Unbinder {
  private ImportantNoticeViewController target;

  public ImportantNoticeViewController_ViewBinding(ImportantNoticeViewController target,
      View source) {
    this.target = target;

    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'messageLabel'", SmartLabel.class);
    target.noticeCountLabel = Utils.findRequiredViewAsType(source, R.id.notice_count_label, "field 'noticeCountLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    ImportantNoticeViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the controller's labels are null, so controller code that touches them after
    // unbind would throw a NullPointerException.
    target.messageLabel = null;
    target.noticeCountLabel = null;
  }
}
