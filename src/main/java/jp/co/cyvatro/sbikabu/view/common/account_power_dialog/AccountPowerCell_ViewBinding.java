/*
 * Links an AccountPowerCell's title and content labels to its fields by ID lookup under a source
 * view, and unlinks them in unbind.
 */
package jp.co.cyvatro.sbikabu.view.common.account_power_dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class AccountPowerCell_ViewBinding implements Unbinder {
  private AccountPowerCell target;

  /**
   * Passes the cell as both target and search root, so the labels must be among its own children.
   */
  public AccountPowerCell_ViewBinding(AccountPowerCell target) {
    this(target, target);
  }

  public AccountPowerCell_ViewBinding(AccountPowerCell target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", SmartLabel.class);
    target.contentLabel = Utils.findRequiredViewAsType(source, R.id.content_label, "field 'contentLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    AccountPowerCell target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.contentLabel = null;
  }
}
