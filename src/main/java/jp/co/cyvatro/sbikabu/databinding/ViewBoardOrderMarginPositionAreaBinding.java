/*
 * Holds typed references to the six views of the margin position area, which are ask and bid price
 * and quantity labels plus two tap-highlight areas, together with a nullable controller. Callers
 * get an instance from the inflate or bind factories. Each factory resolves to the
 * view_board_order_margin_position_area layout and a binding component. The concrete subclass
 * passes the views into the constructor and implements setController.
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

import corelib.ui.SmartLabel;
import corelib.ui.TapHighlightView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea;

public abstract class ViewBoardOrderMarginPositionAreaBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel askPriceLabel;

  @NonNull
  public final SmartLabel askQuantityLabel;

  @NonNull
  public final SmartLabel bidPriceLabel;

  @NonNull
  public final SmartLabel bidQuantityLabel;

  @NonNull
  public final TapHighlightView statusAskArea;

  @NonNull
  public final TapHighlightView statusBidArea;

  @Bindable
  protected BoardOrderMarginPositionArea mController;

  protected ViewBoardOrderMarginPositionAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel askPriceLabel, SmartLabel askQuantityLabel,
      SmartLabel bidPriceLabel, SmartLabel bidQuantityLabel, TapHighlightView statusAskArea,
      TapHighlightView statusBidArea) {
    // The superclass takes the root view and the number of observed local fields. The view fields
    // are final and assigned only here, so they never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.askPriceLabel = askPriceLabel;
    this.askQuantityLabel = askQuantityLabel;
    this.bidPriceLabel = bidPriceLabel;
    this.bidQuantityLabel = bidQuantityLabel;
    this.statusAskArea = statusAskArea;
    this.statusBidArea = statusBidArea;
  }

  public abstract void setController(@Nullable BoardOrderMarginPositionArea controller);

  @Nullable
  public BoardOrderMarginPositionArea getController() {
    return mController;
  }

  @NonNull
  public static ViewBoardOrderMarginPositionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardOrderMarginPositionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBoardOrderMarginPositionAreaBinding>inflateInternal(inflater, R.layout.view_board_order_margin_position_area, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBoardOrderMarginPositionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardOrderMarginPositionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ViewBoardOrderMarginPositionAreaBinding>inflateInternal(inflater, R.layout.view_board_order_margin_position_area, null, false, component);
  }

  public static ViewBoardOrderMarginPositionAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBoardOrderMarginPositionAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout. The library picks the binding by layout
    // id, and the result is cast to this type.
    return (ViewBoardOrderMarginPositionAreaBinding)bind(component, view, R.layout.view_board_order_margin_position_area);
  }
}
