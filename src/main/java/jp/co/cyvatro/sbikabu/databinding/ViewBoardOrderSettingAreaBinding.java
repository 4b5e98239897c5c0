/*
 * Exposes the quantity text field and three pulldown buttons of the order setting area, plus a
 * nullable controller. The concrete subclass wires the controller's click actions to the buttons.
 * Instances come from the inflate or bind factories, each keyed to the
 * view_board_order_setting_area layout with a binding component.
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

import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderSettingArea;
import jp.co.cyvatro.sbikabu.view.common.PulldownButton;

public abstract class ViewBoardOrderSettingAreaBinding extends ViewDataBinding {
  @NonNull
  public final SmartTextField quantityTextfield;

  @NonNull
  public final PulldownButton selectEachTypeButton;

  @NonNull
  public final PulldownButton selectPriceModeButton;

  @NonNull
  public final PulldownButton selectTradeTypeButton;

  @Bindable
  protected BoardOrderSettingArea mController;

  protected ViewBoardOrderSettingAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTextField quantityTextfield, PulldownButton selectEachTypeButton,
      PulldownButton selectPriceModeButton, PulldownButton selectTradeTypeButton) {
    // Each view reference is final. Binding a new controller changes the buttons' listeners but
    // never replaces these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityTextfield = quantityTextfield;
    this.selectEachTypeButton = selectEachTypeButton;
    this.selectPriceModeButton = selectPriceModeButton;
    this.selectTradeTypeButton = selectTradeTypeButton;
  }

  public abstract void setController(@Nullable BoardOrderSettingArea controller);

  @Nullable
  public BoardOrderSettingArea getController() {
    return mController;
  }

  @NonNull
  public static ViewBoardOrderSettingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. This matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardOrderSettingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBoardOrderSettingAreaBinding>inflateInternal(inflater, R.layout.view_board_order_setting_area, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBoardOrderSettingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation to the default component, but without a parent, so the result is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardOrderSettingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root to
    // a hierarchy.
    return ViewDataBinding.<ViewBoardOrderSettingAreaBinding>inflateInternal(inflater, R.layout.view_board_order_setting_area, null, false, component);
  }

  public static ViewBoardOrderSettingAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBoardOrderSettingAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout. The binding is chosen by layout id and
    // the result is cast to this type.
    return (ViewBoardOrderSettingAreaBinding)bind(component, view, R.layout.view_board_order_setting_area);
  }
}
