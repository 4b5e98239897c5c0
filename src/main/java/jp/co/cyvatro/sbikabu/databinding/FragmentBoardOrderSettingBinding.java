/*
 * Declares the typed binding for the board order setting layout. It holds final references to two
 * footer GradientButtons, the footer LinearLayout, a HeaderView and a KabuTableView, plus a
 * bindable controller whose setter the subclass implements. Every static inflate and bind overload
 * passes R.layout.fragment_board_order_setting to the ViewDataBinding base class. The base class
 * builds the concrete binding and fills these fields through the protected constructor.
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
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.BoardOrderSettingViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentBoardOrderSettingBinding extends ViewDataBinding {
  /**
   * Last controller given to setController; it stays null until one is set.
   */
  @Bindable
  protected BoardOrderSettingViewController mController;

  public final GradientButton footerLeftButton;

  public final GradientButton footerRightButton;

  public final LinearLayout footerView;

  public final HeaderView headerView;

  public final KabuTableView tableView;

  /**
   * Stores the five view references exactly as the subclass located them; the first three
   * arguments go to the base class.
   */
  protected FragmentBoardOrderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton footerLeftButton, GradientButton footerRightButton,
      LinearLayout footerView, HeaderView headerView, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLeftButton = footerLeftButton;
    this.footerRightButton = footerRightButton;
    this.footerView = footerView;
    this.headerView = headerView;
    this.tableView = tableView;
  }

  /**
   * Abstract, so the concrete binding decides whether setting a controller triggers a rebind.
   */
  public abstract void setController(@Nullable BoardOrderSettingViewController controller);

  @Nullable
  public BoardOrderSettingViewController getController() {
    return mController;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new layout is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static FragmentBoardOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component; the three-argument path delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentBoardOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardOrderSettingBinding>inflateInternal(inflater, R.layout.fragment_board_order_setting, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it ends in a null root and attachToRoot false through the overload below.
   */
  @NonNull
  public static FragmentBoardOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardOrderSettingBinding>inflateInternal(inflater, R.layout.fragment_board_order_setting, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentBoardOrderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardOrderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind is called with the setting layout id, and its result is cast to this
    // binding type.
    return (FragmentBoardOrderSettingBinding)ViewDataBinding.<FragmentBoardOrderSettingBinding>bind(component, view, R.layout.fragment_board_order_setting);
  }
}
