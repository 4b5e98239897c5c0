/*
 * Declares the view handles and the controller variable for one row of the board order layout,
 * plus static factories that inflate or bind cell_board_order. The nineteen final fields are set
 * once by the constructor from views found in the layout. They cover background, flush and label
 * views for ask, price and bid; background and label views for ask order and bid order; two dash
 * lines; and four vertical guidelines. The BoardOrderCell controller is held in mController.
 * setController is left to the subclass, which turns the controller into click listeners, and
 * getController only returns what was stored.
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
import jp.co.cyvatro.sbikabu.view.board_order.BoardOrderCell;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public abstract class CellBoardOrderBinding extends ViewDataBinding {
  @NonNull
  public final GradientView askBgView;

  @NonNull
  public final View askFlushView;

  @NonNull
  public final SmartLabel askLabel;

  @NonNull
  public final GradientView askOrderBgView;

  @NonNull
  public final SmartLabel askOrderLabel;

  @NonNull
  public final GradientView bidBgView;

  @NonNull
  public final View bidFlushView;

  @NonNull
  public final SmartLabel bidLabel;

  @NonNull
  public final GradientView bidOrderBgView;

  @NonNull
  public final SmartLabel bidOrderLabel;

  @NonNull
  public final BoardOrderDashLineView bottomDashLineView;

  @NonNull
  public final GradientView priceBgView;

  @NonNull
  public final View priceFlushView;

  @NonNull
  public final SmartLabel priceLabel;

  @NonNull
  public final BoardOrderDashLineView topDashLineView;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  @NonNull
  public final Guideline verticalLine4;

  /**
   * Null until setController is called; the subclass reads it when building the click listeners,
   * so a null here means no listeners are attached.
   */
  @Bindable
  protected BoardOrderCell mController;

  /**
   * Parameters follow alphabetical field order, not position in the layout. The plain View flush
   * parameters, the GradientView ones and the SmartLabel ones accept any view of their type, so a
   * misordered call compiles and fills the wrong field.
   */
  protected CellBoardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientView askBgView, View askFlushView, SmartLabel askLabel, GradientView askOrderBgView,
      SmartLabel askOrderLabel, GradientView bidBgView, View bidFlushView, SmartLabel bidLabel,
      GradientView bidOrderBgView, SmartLabel bidOrderLabel,
      BoardOrderDashLineView bottomDashLineView, GradientView priceBgView, View priceFlushView,
      SmartLabel priceLabel, BoardOrderDashLineView topDashLineView, Guideline verticalLine1,
      Guideline verticalLine2, Guideline verticalLine3, Guideline verticalLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBgView = askBgView;
    this.askFlushView = askFlushView;
    this.askLabel = askLabel;
    this.askOrderBgView = askOrderBgView;
    this.askOrderLabel = askOrderLabel;
    this.bidBgView = bidBgView;
    this.bidFlushView = bidFlushView;
    this.bidLabel = bidLabel;
    this.bidOrderBgView = bidOrderBgView;
    this.bidOrderLabel = bidOrderLabel;
    this.bottomDashLineView = bottomDashLineView;
    this.priceBgView = priceBgView;
    this.priceFlushView = priceFlushView;
    this.priceLabel = priceLabel;
    this.topDashLineView = topDashLineView;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
  }

  /**
   * Callers set the controller here; the subclass stores it, marks it dirty and schedules a
   * rebind, and a null controller clears the four click listeners on the next pass.
   */
  public abstract void setController(@Nullable BoardOrderCell controller);

  @Nullable
  public BoardOrderCell getController() {
    return mController;
  }

  @NonNull
  public static CellBoardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters, and with true
    // the new row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBoardOrderBinding>inflateInternal(inflater, R.layout.cell_board_order, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<CellBoardOrderBinding>inflateInternal(inflater, R.layout.cell_board_order, null, false, component);
  }

  public static CellBoardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, so the cast relies on the view coming
    // from cell_board_order.
    return (CellBoardOrderBinding)bind(component, view, R.layout.cell_board_order);
  }
}
