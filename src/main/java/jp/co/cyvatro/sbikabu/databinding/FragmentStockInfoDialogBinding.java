/*
 * Base binding for the fragment_stock_info_dialog layout. It exposes four of the layout's views as
 * final fields and holds a bindable StockInfoDialogViewController that subclasses set through the
 * abstract setController. The static inflate overloads create a new view tree from the layout
 * resource, while bind wraps a view that already exists. Overloads without a component argument
 * delegate using DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.stockInfo_dialog.StockInfoDialogViewController;

public abstract class FragmentStockInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogView dialogView;

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final ConstraintLayout tradeWaringView;

  /**
   * The subclass's setController writes this field, and getController reads it back. It is null
   * until a controller is set.
   */
  @Bindable
  protected StockInfoDialogViewController mController;

  /**
   * The subclass passes the views in this exact order, each assigned once to its final field.
   */
  protected FragmentStockInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogView dialogView, FrameLayout indicatorView, KabuTableView tableView,
      ConstraintLayout tradeWaringView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.indicatorView = indicatorView;
    this.tableView = tableView;
    this.tradeWaringView = tradeWaringView;
  }

  public abstract void setController(@Nullable StockInfoDialogViewController Controller);

  @Nullable
  public StockInfoDialogViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding created for the new tree.
    return ViewDataBinding.<FragmentStockInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_stock_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentStockInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_stock_info_dialog, null, false, component);
  }

  public static FragmentStockInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout, then
    // casts it to this type.
    return (FragmentStockInfoDialogBinding)bind(component, view, R.layout.fragment_stock_info_dialog);
  }
}
