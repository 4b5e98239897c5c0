/*
 * Attaches the menu screen's notice and seminar "new" icon image views to their layout ids, and
 * detaches them on unbind.
 */
package jp.co.cyvatro.sbikabu.view.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;

import jp.co.cyvatro.sbikabu.R;

public final class MenuViewController_ViewBinding implements Unbinder {
  private MenuViewController target;

  /**
   * Only the two-argument form exists here, so the caller must supply the root view that contains
   * both icon ids.
   */
  public MenuViewController_ViewBinding(MenuViewController target, View source) {
    this.target = target;

    target.noticeNewIcon = Utils.findRequiredViewAsType(source, R.id.notice_new_icon, "field 'noticeNewIcon'", UIImageView.class);
    target.seminarNewIcon = Utils.findRequiredViewAsType(source, R.id.seminar_new_icon, "field 'seminarNewIcon'", UIImageView.class);
  }

  @Override
  public void unbind() {
    MenuViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeNewIcon = null;
    target.seminarNewIcon = null;
  }
}
