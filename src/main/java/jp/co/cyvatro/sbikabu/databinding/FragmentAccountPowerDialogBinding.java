/*
 * Gives typed access to the dialog container, message label and table of
 * fragment_account_power_dialog, and holds an AccountPowerDialogViewController marked @Bindable.
 * The inflate and bind factories pass this layout id to ViewDataBinding, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Reading the controller is done here,
 * while storing it is left to the subclass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.account_power_dialog.AccountPowerDialogViewController;

public abstract class FragmentAccountPowerDialogBinding extends ViewDataBinding {

  public final DialogView dialogView;

  public final SmartLabel displayMessageLabel;

  public final KabuTableView tableView;

  /**
   * Null until the subclass's setController writes it; getController simply returns it.
   */
  @Bindable
  protected AccountPowerDialogViewController mController;

  /**
   * Parameters follow field-name order (dialogView, displayMessageLabel, tableView). A subclass
   * must pass its found views in that order, whatever their layout order.
   */
  protected FragmentAccountPowerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogView dialogView, SmartLabel displayMessageLabel,
      KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.displayMessageLabel = displayMessageLabel;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable AccountPowerDialogViewController Controller);

  @Nullable
  public AccountPowerDialogViewController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, root only supplies LayoutParams.
   */
  public static FragmentAccountPowerDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPowerDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAccountPowerDialogBinding>inflateInternal(inflater, R.layout.fragment_account_power_dialog, root, attachToRoot, component);
  }

  public static FragmentAccountPowerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned view.
   */
  @Deprecated
  public static FragmentAccountPowerDialogBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAccountPowerDialogBinding>inflateInternal(inflater, R.layout.fragment_account_power_dialog, null, false, component);
  }

  /**
   * The view must come from fragment_account_power_dialog, since that layout id selects the
   * binding that is built.
   */
  public static FragmentAccountPowerDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPowerDialogBinding bind(View view, Object component) {
    return (FragmentAccountPowerDialogBinding)bind(component, view, R.layout.fragment_account_power_dialog);
  }
}
