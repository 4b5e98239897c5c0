/*
 * Typed binding for the fragment_upl layout. It exposes the table view and the progress bar, along
 * with a bindable UPLViewController. inflate creates the view tree from that layout, and bind
 * wraps a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.unrealized_profit_and_loss.UPLViewController;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentUplBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar indicatorView;

  @NonNull
  public final KabuTableView table;

  /**
   * Holds the last controller set. In the subclass shown, no binding expression reads it; it is
   * only returned by getController.
   */
  @Bindable
  protected UPLViewController mController;

  /**
   * The subclass calls this after locating the views. Both are stored in final fields, fixed for
   * the binding's lifetime.
   */
  protected FragmentUplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar indicatorView, KabuTableView table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.table = table;
  }

  public abstract void setController(@Nullable UPLViewController controller);

  @Nullable
  public UPLViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentUplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUplBinding>inflateInternal(inflater, R.layout.fragment_upl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<FragmentUplBinding>inflateInternal(inflater, R.layout.fragment_upl, null, false, component);
  }

  public static FragmentUplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUplBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id and narrows the result to this type.
    return (FragmentUplBinding)bind(component, view, R.layout.fragment_upl);
  }
}
