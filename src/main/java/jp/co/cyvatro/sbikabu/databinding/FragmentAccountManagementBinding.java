/*
 * Exposes the header, segment buttons and looping pager of fragment_account_management, together
 * with an AccountManagementViewController slot marked @Bindable. The static inflate and bind
 * overloads route through ViewDataBinding with this layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The controller is read back through getController, while
 * writing it is left to the subclass's setController, so what a write does depends on that
 * subclass.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.HeaderSegmentButtons;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.AccountManagementViewController;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;

public abstract class FragmentAccountManagementBinding extends ViewDataBinding {

  public final HeaderView headerView;

  public final HeaderSegmentButtons mainSegment;

  public final KabuLoopPagerView pagerView;

  /**
   * Stays null until a subclass stores a value. getController returns whatever was last written
   * here.
   */
  @Bindable
  protected AccountManagementViewController mController;

  /**
   * Stores the three views after passing the component, root and observed-field count to
   * ViewDataBinding, so the fields are set once and never change.
   */
  protected FragmentAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView headerView, HeaderSegmentButtons mainSegment,
      KabuLoopPagerView pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mainSegment = mainSegment;
    this.pagerView = pagerView;
  }

  public abstract void setController(@Nullable AccountManagementViewController Controller);

  @Nullable
  public AccountManagementViewController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, root only supplies LayoutParams and the caller adds the view itself.
   */
  public static FragmentAccountManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, root, attachToRoot, component);
  }

  public static FragmentAccountManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root view has no parent LayoutParams.
   */
  @Deprecated
  public static FragmentAccountManagementBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, null, false, component);
  }

  /**
   * Intended for a view already inflated from fragment_account_management; the layout id passed on
   * decides which binding is built.
   */
  public static FragmentAccountManagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManagementBinding bind(View view, Object component) {
    return (FragmentAccountManagementBinding)bind(component, view, R.layout.fragment_account_management);
  }
}
