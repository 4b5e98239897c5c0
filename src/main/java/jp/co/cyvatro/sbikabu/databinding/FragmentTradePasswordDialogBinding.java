/*
 * Declares the typed binding for the trade password dialog layout. It holds the dialog container,
 * the order button, the save-password check box and the password field, plus a bindable controller
 * that a concrete subclass wires to click handlers. Callers get an instance through inflate, which
 * builds the view tree from R.layout.fragment_trade_password_dialog, or through bind, which wraps
 * a view already inflated from that layout. After that, the subclass tracks state whenever
 * setController is called.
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

import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.parts.TradePasswordDialogViewController;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public abstract class FragmentTradePasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialgView;

  @NonNull
  public final GradientButton orderButton;

  @NonNull
  public final KabuCheckBox saveTradePasswordCheckBox;

  @NonNull
  public final SmartTextField tradePasswordTextField;

  /**
   * Holds the last value passed to setController and is null until then. The subclass reads it
   * when it rebuilds the button listeners.
   */
  @Bindable
  protected TradePasswordDialogViewController mController;

  /**
   * The subclass calls this after it has located the views. Each view is stored once in a final
   * field, so it stays fixed for the life of the binding.
   */
  protected FragmentTradePasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialgView, GradientButton orderButton,
      KabuCheckBox saveTradePasswordCheckBox, SmartTextField tradePasswordTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialgView = dialgView;
    this.orderButton = orderButton;
    this.saveTradePasswordCheckBox = saveTradePasswordCheckBox;
    this.tradePasswordTextField = tradePasswordTextField;
  }

  /**
   * In the implementation shown, this stores the controller, marks it dirty and requests a rebind.
   * Passing null leaves both bound buttons with no click listener after the next pass.
   */
  public abstract void setController(@Nullable TradePasswordDialogViewController controller);

  @Nullable
  public TradePasswordDialogViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentTradePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The new view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradePasswordDialogBinding>inflateInternal(inflater, R.layout.fragment_trade_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentTradePasswordDialogBinding>inflateInternal(inflater, R.layout.fragment_trade_password_dialog, null, false, component);
  }

  public static FragmentTradePasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradePasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind for this layout id and narrows the result to this type.
    return (FragmentTradePasswordDialogBinding)bind(component, view, R.layout.fragment_trade_password_dialog);
  }
}
