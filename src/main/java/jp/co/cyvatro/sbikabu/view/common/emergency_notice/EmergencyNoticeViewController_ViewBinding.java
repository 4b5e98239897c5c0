/*
 * Binds an EmergencyNoticeViewController's single text view from a layout and releases it on
 * unbind, which may be called only once per binding.
 */
package jp.co.cyvatro.sbikabu.view.common.emergency_notice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public final class EmergencyNoticeViewController_ViewBinding implements Unbinder {
  private EmergencyNoticeViewController target;

  public EmergencyNoticeViewController_ViewBinding(EmergencyNoticeViewController target,
      View source) {
    this.target = target;

    // Fails with an exception naming textView if message_text_view is absent under source or is
    // not a SmartTextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'textView'", SmartTextView.class);
  }

  @Override
  public void unbind() {
    EmergencyNoticeViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
