/*
 * Declares the typed binding for the board order list dialog layout. It holds final references to
 * a DialogView, four ConstraintLayout guidelines, a KabuTableView and a SmartLabel, plus a
 * bindable controller. Every static inflate and bind factory resolves to
 * R.layout.fragment_board_order_list_dialog through the ViewDataBinding base class. The base class
 * produces the concrete subclass, which fills these fields, and the controller is then supplied
 * through the abstract setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.order_list.BoardOrderListDialogViewController;
import jp.co.cyvatro.sbikabu.view.common.DialogView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentBoardOrderListDialogBinding extends ViewDataBinding {
  /**
   * Last value given to setController; it stays null until a controller is set.
   */
  @Bindable
  protected BoardOrderListDialogViewController mController;

  public final DialogView dialogView;

  public final Guideline guideFirst;

  public final Guideline guideHorizontalCenter;

  public final Guideline guideSecond;

  public final Guideline guideThird;

  public final KabuTableView tableView;

  public final SmartLabel tradeNameLabel;

  /**
   * The guidelines arrive in the order first, horizontal center, second, third, which differs from
   * their slot order in the subclass; the constructor only stores each reference.
   */
  protected FragmentBoardOrderListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogView dialogView, Guideline guideFirst,
      Guideline guideHorizontalCenter, Guideline guideSecond, Guideline guideThird,
      KabuTableView tableView, SmartLabel tradeNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.guideFirst = guideFirst;
    this.guideHorizontalCenter = guideHorizontalCenter;
    this.guideSecond = guideSecond;
    this.guideThird = guideThird;
    this.tableView = tableView;
    this.tradeNameLabel = tradeNameLabel;
  }

  /**
   * The subclass implements this by storing the value, without scheduling any rebind.
   */
  public abstract void setController(@Nullable BoardOrderListDialogViewController controller);

  @Nullable
  public BoardOrderListDialogViewController getController() {
    return mController;
  }

  /**
   * Uses the default component; when attachToRoot is false, the dialog layout is inflated with
   * root's layout parameters but is not added to root.
   */
  @NonNull
  public static FragmentBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component; the three-argument overload
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardOrderListDialogBinding>inflateInternal(inflater, R.layout.fragment_board_order_list_dialog, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it delegates to the overload below, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardOrderListDialogBinding>inflateInternal(inflater, R.layout.fragment_board_order_list_dialog, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentBoardOrderListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardOrderListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind is called with the dialog layout id, and its result is cast to this
    // binding type.
    return (FragmentBoardOrderListDialogBinding)ViewDataBinding.<FragmentBoardOrderListDialogBinding>bind(component, view, R.layout.fragment_board_order_list_dialog);
  }
}
