/*
 * Declares the typed view handles and the controller slot for the alert top-menu layout, plus
 * static factories that inflate or bind it. A caller gets an instance from inflate or bind and
 * then calls setController. The subclass implements setController to store mController and wire
 * the close button.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.top_menu.AlertTopMenuViewController;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentAlertTopMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final KabuTableView tableView;

  /**
   * Read by getController and written by the subclass's setController.
   */
  @Bindable
  protected AlertTopMenuViewController mController;

  /**
   * The subclass passes footer, headerView and tableView here, already cast from its bindings
   * array.
   */
  protected FragmentAlertTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footer, HeaderView headerView, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.headerView = headerView;
    this.tableView = tableView;
  }

  /**
   * The subclass's implementation also marks its dirty bit and schedules a rebind, which is how
   * the new controller reaches the button listener.
   */
  public abstract void setController(@Nullable AlertTopMenuViewController controller);

  @Nullable
  public AlertTopMenuViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The four-argument overload inflates
    // fragment_alert_top_menu.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertTopMenuBinding>inflateInternal(inflater, R.layout.fragment_alert_top_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, so the caller has to place the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertTopMenuBinding>inflateInternal(inflater, R.layout.fragment_alert_top_menu, null, false, component);
  }

  public static FragmentAlertTopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertTopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_alert_top_menu. The layout id selects the
    // binding to create.
    return (FragmentAlertTopMenuBinding)bind(component, view, R.layout.fragment_alert_top_menu);
  }
}
