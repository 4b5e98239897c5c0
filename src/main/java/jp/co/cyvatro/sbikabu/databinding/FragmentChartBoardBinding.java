/*
 * Holds the single KabuTableView of the fragment_chart_board layout. It offers the same inflate
 * and bind factories as the chart binding, each routed through ViewDataBinding with
 * R.layout.fragment_chart_board. The layout declares no variables, so there is no controller to
 * set and the binding only supplies the view reference.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentChartBoardBinding extends ViewDataBinding {
  @NonNull
  public final KabuTableView tableView;

  /**
   * tableView is stored once and never reassigned. The subclass passes 0 observed fields.
   */
  protected FragmentChartBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentChartBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBoardBinding>inflateInternal(inflater, R.layout.fragment_chart_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With null and false as parent and attach flag, the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentChartBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBoardBinding>inflateInternal(inflater, R.layout.fragment_chart_board, null, false, component);
  }

  @NonNull
  public static FragmentChartBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind finds for the fragment_chart_board layout id, so
   * view must be the root of that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentChartBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChartBoardBinding)bind(component, view, R.layout.fragment_chart_board);
  }
}
