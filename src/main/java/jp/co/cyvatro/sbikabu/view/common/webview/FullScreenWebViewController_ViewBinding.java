/*
 * Adds the back and next buttons of a FullScreenWebViewController on top of the base web view
 * binding. The super constructor binds the inherited fields first, and this class binds its own
 * buttons after.
 */
package jp.co.cyvatro.sbikabu.view.common.webview;

import android.view.View;

import butterknife.internal.Utils;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;

public final class FullScreenWebViewController_ViewBinding extends WebViewController_ViewBinding {
  /**
   * Kept apart from the parent's private target, so each level tracks its own cleared state.
   */
  private FullScreenWebViewController target;

  public FullScreenWebViewController_ViewBinding(FullScreenWebViewController target, View source) {
    super(target, source);

    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", SmartButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    FullScreenWebViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.nextButton = null;

    // Runs last, so the parent's double-unbind check only applies after this level's fields are
    // gone.
    super.unbind();
  }
}
