/*
 * Data binding for the fragment_margin_rate layout. It exposes the header and table views as final
 * fields and keeps the bound MarginRateViewController in mController. Static factories either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_margin_rate. That
 * call returns the concrete subclass, which looks up these views and applies the controller.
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
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.margin_rate.MarginRateViewController;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentMarginRateBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final KabuTableView table;

  @Bindable
  protected MarginRateViewController mController;

  /**
   * Called only by the concrete subclass, which passes views it has already looked up from the
   * inflated tree. _localFieldCount is handed to ViewDataBinding as the number of observed local
   * fields.
   */
  protected FragmentMarginRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, KabuTableView table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.table = table;
  }

  /**
   * The implementation stores the controller and decides whether a rebind follows. Null is
   * accepted.
   */
  public abstract void setController(@Nullable MarginRateViewController controller);

  @Nullable
  public MarginRateViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentMarginRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarginRateBinding>inflateInternal(inflater, R.layout.fragment_margin_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarginRateBinding>inflateInternal(inflater, R.layout.fragment_margin_rate, null, false, component);
  }

  @NonNull
  public static FragmentMarginRateBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_margin_rate rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarginRateBinding)bind(component, view, R.layout.fragment_margin_rate);
  }
}
