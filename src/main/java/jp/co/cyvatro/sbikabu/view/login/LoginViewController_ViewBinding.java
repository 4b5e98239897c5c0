/*
 * Connects a LoginViewController to its eleven widgets: two check boxes, a switch, an image view,
 * four labels, two text fields and a gradient button. The constructor resolves each id under the
 * given root view and assigns the cast view to the matching field. unbind refuses a second call,
 * then nulls every field. Field names and ids need not match, as with saveUserNameButton taking
 * the save_username_checkbox view.
 */
package jp.co.cyvatro.sbikabu.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartSwitch;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public final class LoginViewController_ViewBinding implements Unbinder {
  private LoginViewController target;

  /**
   * Lookups run in field order. The first absent or wrongly typed view throws
   * IllegalStateException naming that field, leaving the earlier fields assigned and the later
   * ones untouched.
   */
  public LoginViewController_ViewBinding(LoginViewController target, View source) {
    this.target = target;

    // Both save controls are bound as KabuCheckBox despite their Button names, so code using them
    // sees the check box type.
    target.saveUserNameButton = Utils.findRequiredViewAsType(source, R.id.save_username_checkbox, "field 'saveUserNameButton'", KabuCheckBox.class);
    target.savePasswordButton = Utils.findRequiredViewAsType(source, R.id.save_password_checkbox, "field 'savePasswordButton'", KabuCheckBox.class);
    target.autoLoginSwitch = Utils.findRequiredViewAsType(source, R.id.auto_login_switch, "field 'autoLoginSwitch'", SmartSwitch.class);
    // bannerButton is typed as SmartImageView, so the layout's banner must be that class or a
    // subclass.
    target.bannerButton = Utils.findRequiredViewAsType(source, R.id.banner_button, "field 'bannerButton'", SmartImageView.class);
    target.versionLabel = Utils.findRequiredViewAsType(source, R.id.version_label, "field 'versionLabel'", SmartLabel.class);
    target.userNameTextField = Utils.findRequiredViewAsType(source, R.id.user_name_text_field, "field 'userNameTextField'", SmartTextField.class);
    target.passwordTextField = Utils.findRequiredViewAsType(source, R.id.password_text_field, "field 'passwordTextField'", SmartTextField.class);
    // The account-open control is a GradientButton, a type from this app's common view package
    // rather than corelib.
    target.accountOpenButton = Utils.findRequiredViewAsType(source, R.id.account_open_button, "field 'accountOpenButton'", GradientButton.class);
    target.deviceIdLabel = Utils.findRequiredViewAsType(source, R.id.device_id_label, "field 'deviceIdLabel'", SmartLabel.class);
    target.deviceInchLabel = Utils.findRequiredViewAsType(source, R.id.device_inch_label, "field 'deviceInchLabel'", SmartLabel.class);
    target.deviceShortWidthLabel = Utils.findRequiredViewAsType(source, R.id.device_short_width_label, "field 'deviceShortWidthLabel'", SmartLabel.class);
  }

  @Override
  public void unbind() {
    LoginViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated call throws without touching the
    // controller.
    this.target = null;

    target.saveUserNameButton = null;
    target.savePasswordButton = null;
    target.autoLoginSwitch = null;
    target.bannerButton = null;
    target.versionLabel = null;
    target.userNameTextField = null;
    target.passwordTextField = null;
    target.accountOpenButton = null;
    target.deviceIdLabel = null;
    target.deviceInchLabel = null;
    target.deviceShortWidthLabel = null;
  }
}
