/*
 * Declares the typed binding for the board order screen layout. It holds final references to
 * fourteen child views of that layout, plus a bindable controller. Its static factories either
 * inflate the layout or attach to a view that was already inflated, and each one ends in the
 * ViewDataBinding base class with R.layout.fragment_board_order. The base class returns a concrete
 * subclass, which fills the view fields through the protected constructor. Callers then pass a
 * controller to setController, which the subclass implements, and getController reads back
 * whatever was stored.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderViewController;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderCashPositionArea;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarginPositionArea;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderMarketTypeView;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTooltip;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView;

public abstract class FragmentBoardOrderBinding extends ViewDataBinding {
  /**
   * Holds the controller last passed to setController; the subclass reads it during a binding
   * pass, and it stays null until a controller is set.
   */
  @Bindable
  protected BoardOrderViewController mController;

  public final BoardOrderSettingArea boardOrderSettingArea;

  public final BoardOrderTableHeader boardOrderTableHeader;

  public final BoardOrderTooltip boardOrderTooltip;

  public final BoardOrderCashPositionArea cachPositionArea;

  public final CapacityRowView capacityRowView;

  public final HeaderView headerView;

  public final FrameLayout indicatorView;

  public final SmartButton infoButton;

  public final MarginCapacityRowView marginCapacityRowView;

  public final BoardOrderMarginPositionArea marginPositionArea;

  public final BoardOrderMarketTypeView marketTypeView;

  public final FrameLayout oishoArea;

  public final GradientButton oishoButton;

  public final KabuTableView tableView;

  /**
   * Receives views that the subclass has already located and stores each one in its field; the
   * component, root and local field count go unchanged to the base class.
   */
  protected FragmentBoardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardOrderSettingArea boardOrderSettingArea, BoardOrderTableHeader boardOrderTableHeader,
      BoardOrderTooltip boardOrderTooltip, BoardOrderCashPositionArea cachPositionArea,
      CapacityRowView capacityRowView, HeaderView headerView, FrameLayout indicatorView,
      SmartButton infoButton, MarginCapacityRowView marginCapacityRowView,
      BoardOrderMarginPositionArea marginPositionArea, BoardOrderMarketTypeView marketTypeView,
      FrameLayout oishoArea, GradientButton oishoButton, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardOrderSettingArea = boardOrderSettingArea;
    this.boardOrderTableHeader = boardOrderTableHeader;
    this.boardOrderTooltip = boardOrderTooltip;
    this.cachPositionArea = cachPositionArea;
    this.capacityRowView = capacityRowView;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.infoButton = infoButton;
    this.marginCapacityRowView = marginCapacityRowView;
    this.marginPositionArea = marginPositionArea;
    this.marketTypeView = marketTypeView;
    this.oishoArea = oishoArea;
    this.oishoButton = oishoButton;
    this.tableView = tableView;
  }

  /**
   * Abstract so each concrete binding decides how a new controller reaches the views; null is
   * allowed, and in the board order subclass it leads to all four click listeners being cleared.
   */
  public abstract void setController(@Nullable BoardOrderViewController controller);

  @Nullable
  public BoardOrderViewController getController() {
    return mController;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, when attachToRoot is false
   * the root supplies only layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentBoardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component; the three-argument overload funnels
   * into it with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentBoardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardOrderBinding>inflateInternal(inflater, R.layout.fragment_board_order, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it delegates with the default component, and the overload below then
   * passes a null root and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static FragmentBoardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardOrderBinding>inflateInternal(inflater, R.layout.fragment_board_order, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_board_order elsewhere instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static FragmentBoardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind is called with this layout id, and its result is cast to this binding
    // type.
    return (FragmentBoardOrderBinding)ViewDataBinding.<FragmentBoardOrderBinding>bind(component, view, R.layout.fragment_board_order);
  }
}
