/*
 * Uses ButterKnife to connect a FooterTabViewController to five footer views found in a source
 * view. Three of them are checked against a concrete layout or image class; menuSkinView and
 * newIcon are looked up as plain Views with no cast. unbind nulls all five fields, and calling it
 * again throws.
 */
package jp.co.cyvatro.sbikabu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ios.UIImageView;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;

public final class FooterTabViewController_ViewBinding implements Unbinder {
  private FooterTabViewController target;

  @UiThread
  public FooterTabViewController_ViewBinding(FooterTabViewController target, View source) {
    this.target = target;

    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuContainer'", SmartFrameLayout.class);
    // findRequiredView throws if the id is missing, but it places no type restriction on the
    // field.
    target.menuSkinView = Utils.findRequiredView(source, R.id.menu_skin_view, "field 'menuSkinView'");
    target.contractIcon = Utils.findRequiredViewAsType(source, R.id.contract_icon, "field 'contractIcon'", UIImageView.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'footerContainer'", SmartLinerLayout.class);
    target.newIcon = Utils.findRequiredView(source, R.id.new_icon, "field 'newIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterTabViewController target = this.target;
    // Once target has been cleared, a repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuContainer = null;
    target.menuSkinView = null;
    target.contractIcon = null;
    target.footerContainer = null;
    target.newIcon = null;
  }
}
