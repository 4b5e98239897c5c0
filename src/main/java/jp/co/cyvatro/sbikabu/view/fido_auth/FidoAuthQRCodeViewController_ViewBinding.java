/*
 * Fills a FidoAuthQRCodeViewController's image view and label from a root view, and clears both on
 * unbind.
 */
package jp.co.cyvatro.sbikabu.view.fido_auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class FidoAuthQRCodeViewController_ViewBinding implements Unbinder {
  private FidoAuthQRCodeViewController target;

  public FidoAuthQRCodeViewController_ViewBinding(FidoAuthQRCodeViewController target, View source) {
    this.target = target;

    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", UIImageView.class);
    // labelId takes the view whose id is label_code. A missing or mistyped view there fails
    // construction with IllegalStateException.
    target.labelId = Utils.findRequiredViewAsType(source, R.id.label_code, "field 'labelId'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    FidoAuthQRCodeViewController target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.labelId = null;
  }
}
