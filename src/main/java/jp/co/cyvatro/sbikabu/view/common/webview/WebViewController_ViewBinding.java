/*
 * Base binding for WebViewController that fills its progress indicator and web view frame fields
 * and clears them on unbind. The class is left non-final so the full-screen binding can extend it.
 */
package jp.co.cyvatro.sbikabu.view.common.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.cyvatro.sbikabu.R;

public class WebViewController_ViewBinding implements Unbinder {
  private WebViewController target;

  public WebViewController_ViewBinding(WebViewController target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ProgressBar.class);
    target.webViewFrame = Utils.findRequiredViewAsType(source, R.id.web_view_frame, "field 'webViewFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The full-screen subclass reaches this method only after clearing its own buttons. A repeated
    // call from either level throws here.
    WebViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.webViewFrame = null;
  }
}
