/*
 * Gives typed access to the view_comparison_setting layout. The contentView, leftPage, rightPage,
 * startDateButton and tableView fields are exposed for direct use. A ComparisonSettingView
 * controller is held for the concrete subclass to wire into click listeners. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to their siblings, and
 * every path ends in a ViewDataBinding call with the same layout id.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonSettingView;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class ViewComparisonSettingBinding extends ViewDataBinding {
  /**
   * Holds the last controller passed to setController, and is null until one is set; the subclass
   * reads it during each binding pass.
   */
  @Bindable
  protected ComparisonSettingView mController;

  public final SmartFrameLayout contentView;

  public final SmartLinerLayout leftPage;

  public final SmartLinerLayout rightPage;

  public final GradientButton startDateButton;

  public final KabuTableView tableView;

  /**
   * The view fields are final and assigned once here, so the references stay fixed for the life of
   * the binding.
   */
  protected ViewComparisonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartFrameLayout contentView, SmartLinerLayout leftPage, SmartLinerLayout rightPage,
      GradientButton startDateButton, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.leftPage = leftPage;
    this.rightPage = rightPage;
    this.startDateButton = startDateButton;
    this.tableView = tableView;
  }

  /**
   * Implementations must store the controller and schedule a rebind, so that the buttons'
   * listeners follow it.
   */
  public abstract void setController(@Nullable ComparisonSettingView controller);

  @Nullable
  public ComparisonSettingView getController() {
    return mController;
  }

  @NonNull
  public static ViewComparisonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComparisonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewComparisonSettingBinding>inflateInternal(inflater, R.layout.view_comparison_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewComparisonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComparisonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewComparisonSettingBinding>inflateInternal(inflater, R.layout.view_comparison_setting, null, false, bindingComponent);
  }

  public static ViewComparisonSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComparisonSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_comparison_setting, because the layout id
    // selects the binding type.
    return (ViewComparisonSettingBinding)bind(bindingComponent, view, R.layout.view_comparison_setting);
  }
}
