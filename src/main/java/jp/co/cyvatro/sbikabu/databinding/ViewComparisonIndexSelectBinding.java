/*
 * Gives typed access to the view_comparison_index_select layout. The static inflate and bind
 * methods create the binding or attach it to an existing view, and the tableView field gives
 * direct access to the table in that layout. A ComparisonIndexSelectView controller is held here
 * for the concrete subclass to wire into the views. Each overload that takes no binding component
 * passes DataBindingUtil's default component to its sibling, so both paths end in the same
 * ViewDataBinding call with the same layout id.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.settings.comparison.ComparisonIndexSelectView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class ViewComparisonIndexSelectBinding extends ViewDataBinding {
  /**
   * Holds the last controller passed to setController, and is null until one is set; the subclass
   * reads it on each binding pass.
   */
  @Bindable
  protected ComparisonIndexSelectView mController;

  public final KabuTableView tableView;

  protected ViewComparisonIndexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  /**
   * Implementations must store the controller and schedule a rebind, so that click handlers follow
   * the new value.
   */
  public abstract void setController(@Nullable ComparisonIndexSelectView controller);

  @Nullable
  public ComparisonIndexSelectView getController() {
    return mController;
  }

  @NonNull
  public static ViewComparisonIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComparisonIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ViewComparisonIndexSelectBinding>inflateInternal(inflater, R.layout.view_comparison_index_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewComparisonIndexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComparisonIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewComparisonIndexSelectBinding>inflateInternal(inflater, R.layout.view_comparison_index_select, null, false, bindingComponent);
  }

  public static ViewComparisonIndexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComparisonIndexSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_comparison_index_select, because the
    // layout id decides which binding type is built.
    return (ViewComparisonIndexSelectBinding)bind(bindingComponent, view, R.layout.view_comparison_index_select);
  }
}
