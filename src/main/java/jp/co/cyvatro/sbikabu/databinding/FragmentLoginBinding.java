/*
 * Holds typed references to the views of the fragment_login layout, among them text fields,
 * checkboxes, a switch, buttons, labels and ConstraintLayout guidelines. It also holds a bindable
 * LoginViewController that layout expressions can read. A subclass passes the located views to the
 * protected constructor and implements setController, while getController returns whatever
 * mController currently holds. The inflate and bind overloads work like the launcher binding's,
 * but they pass the fragment_login layout id.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartSwitch;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.login.LoginViewController;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton accountOpenButton;

  /**
   * Guidelines are invisible layout anchors. They get fields only because they carry ids in the
   * layout, and code can read or move them through these fields.
   */
  @NonNull
  public final Guideline accountOpenLeft;

  @NonNull
  public final Guideline accountOpenRight;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final SmartSwitch autoLoginSwitch;

  @NonNull
  public final SmartImageView bannerButton;

  @NonNull
  public final SmartLabel copyright;

  @NonNull
  public final SmartLabel deviceIdLabel;

  @NonNull
  public final SmartLabel deviceInchLabel;

  @NonNull
  public final SmartLabel deviceShortWidthLabel;

  @NonNull
  public final SmartLabel labelAutoLogin;

  @NonNull
  public final SmartLabel labelConfirm1;

  @NonNull
  public final SmartButton labelConfirm2;

  @NonNull
  public final SmartLabel labelConfirm3;

  @NonNull
  public final SmartLabel labelLoginHelp1;

  @NonNull
  public final SmartButton labelLoginHelp2;

  @NonNull
  public final SmartLabel labelPassword;

  @NonNull
  public final SmartLabel labelSavePasword;

  @NonNull
  public final SmartLabel labelSaveUsername;

  @NonNull
  public final SmartButton labelSystemInfo;

  @NonNull
  public final SmartLabel labelUsername;

  @NonNull
  public final Guideline linkLeft;

  @NonNull
  public final SmartButton linkPolicy;

  @NonNull
  public final Guideline linkRight;

  @NonNull
  public final GradientButton loginButton;

  /**
   * Typed as a plain View, so only generic View methods are available on the form background
   * without a cast.
   */
  @NonNull
  public final View loginFormBackground;

  @NonNull
  public final Guideline loginFormLeft;

  @NonNull
  public final Guideline loginFormRight;

  @NonNull
  public final SmartTextField passwordTextField;

  @NonNull
  public final KabuCheckBox savePasswordCheckbox;

  @NonNull
  public final KabuCheckBox saveUsernameCheckbox;

  @NonNull
  public final Guideline textBoxRight;

  @NonNull
  public final SmartTextField userNameTextField;

  @NonNull
  public final SmartLabel versionLabel;

  @Bindable
  protected LoginViewController mController;

  /**
   * The parameters follow the alphabetical order of the field names and are assigned one for one.
   * Many share a type (SmartLabel, SmartButton, Guideline), so a subclass that passes arguments in
   * the wrong order would put views into the wrong fields without any cast error.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton accountOpenButton, Guideline accountOpenLeft, Guideline accountOpenRight,
      ImageView appLogo, SmartSwitch autoLoginSwitch, SmartImageView bannerButton,
      SmartLabel copyright, SmartLabel deviceIdLabel, SmartLabel deviceInchLabel,
      SmartLabel deviceShortWidthLabel, SmartLabel labelAutoLogin, SmartLabel labelConfirm1,
      SmartButton labelConfirm2, SmartLabel labelConfirm3, SmartLabel labelLoginHelp1,
      SmartButton labelLoginHelp2, SmartLabel labelPassword, SmartLabel labelSavePasword,
      SmartLabel labelSaveUsername, SmartButton labelSystemInfo, SmartLabel labelUsername,
      Guideline linkLeft, SmartButton linkPolicy, Guideline linkRight, GradientButton loginButton,
      View loginFormBackground, Guideline loginFormLeft, Guideline loginFormRight,
      SmartTextField passwordTextField, KabuCheckBox savePasswordCheckbox,
      KabuCheckBox saveUsernameCheckbox, Guideline textBoxRight, SmartTextField userNameTextField,
      SmartLabel versionLabel) {
    // The base class receives the root and _localFieldCount before any view field is assigned. The
    // fields are final, so each one must be set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOpenButton = accountOpenButton;
    this.accountOpenLeft = accountOpenLeft;
    this.accountOpenRight = accountOpenRight;
    this.appLogo = appLogo;
    this.autoLoginSwitch = autoLoginSwitch;
    this.bannerButton = bannerButton;
    this.copyright = copyright;
    this.deviceIdLabel = deviceIdLabel;
    this.deviceInchLabel = deviceInchLabel;
    this.deviceShortWidthLabel = deviceShortWidthLabel;
    this.labelAutoLogin = labelAutoLogin;
    this.labelConfirm1 = labelConfirm1;
    this.labelConfirm2 = labelConfirm2;
    this.labelConfirm3 = labelConfirm3;
    this.labelLoginHelp1 = labelLoginHelp1;
    this.labelLoginHelp2 = labelLoginHelp2;
    this.labelPassword = labelPassword;
    this.labelSavePasword = labelSavePasword;
    this.labelSaveUsername = labelSaveUsername;
    this.labelSystemInfo = labelSystemInfo;
    this.labelUsername = labelUsername;
    this.linkLeft = linkLeft;
    this.linkPolicy = linkPolicy;
    this.linkRight = linkRight;
    this.loginButton = loginButton;
    this.loginFormBackground = loginFormBackground;
    this.loginFormLeft = loginFormLeft;
    this.loginFormRight = loginFormRight;
    this.passwordTextField = passwordTextField;
    this.savePasswordCheckbox = savePasswordCheckbox;
    this.saveUsernameCheckbox = saveUsernameCheckbox;
    this.textBoxRight = textBoxRight;
    this.userNameTextField = userNameTextField;
    this.versionLabel = versionLabel;
  }

  /**
   * Left abstract so the implementation can store the controller and request a rebind. This class
   * only reads the value back through getController.
   */
  public abstract void setController(@Nullable LoginViewController controller);

  @Nullable
  public LoginViewController getController() {
    // Returns null until a controller has been set, because mController has no initializer.
    return mController;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as part of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the component-only one below, so the layout id is
    // fixed in just these two places.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the login root view gets no container layout parameters until a caller
    // adds it to one.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_login, for example a fragment's existing root
    // view, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as the base ViewDataBinding type and is cast to the login binding, so
    // the view must come from the fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
