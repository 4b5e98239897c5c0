/*
 * Declares typed view handles for the stock board cell layout, together with the static entry
 * points that inflate the layout or attach to an existing view. Every inflate and bind path
 * resolves to the cell_stock_board layout through ViewDataBinding, which creates the concrete
 * subclass and fills these final fields once in the constructor. The overloads without a component
 * argument pass DataBindingUtil's default component; the overloads that take a component are
 * deprecated. The fields are never reassigned, so a holder can keep the binding and read the same
 * views from it for its whole life.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderDashLineView;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public abstract class CellStockBoardBinding extends ViewDataBinding {
  /**
   * Background behind the ask label. The ask, price and bid columns each have a background view, a
   * flush view and a label.
   */
  public final GradientView askBgView;

  public final View askFlushView;

  @NonNull
  public final SmartLabel askLabel;

  @NonNull
  public final GradientView bidBgView;

  public final View bidFlushView;

  @NonNull
  public final SmartLabel bidLabel;

  @NonNull
  public final BoardOrderDashLineView bottomDashLineView;

  @NonNull
  public final Guideline centerLeft;

  @NonNull
  public final Guideline centerRight;

  public final GradientView priceBgView;

  public final View priceFlushView;

  @NonNull
  public final SmartLabel priceLabel;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final BoardOrderDashLineView topDashLineView;

  /**
   * Each argument is stored in its like-named field. The subclass supplies the views from its
   * bindings array in this parameter order, so the order here must match the casts there.
   */
  protected CellStockBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull GradientView askBgView, @NonNull View askFlushView, SmartLabel askLabel,
      @NonNull GradientView bidBgView, @NonNull View bidFlushView, SmartLabel bidLabel,
      BoardOrderDashLineView bottomDashLineView, @NonNull Guideline centerLeft,
      @NonNull Guideline centerRight, @NonNull GradientView priceBgView,
      @NonNull View priceFlushView, SmartLabel priceLabel, @NonNull View separatorLeft,
      @NonNull View separatorRight, BoardOrderDashLineView topDashLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBgView = askBgView;
    this.askFlushView = askFlushView;
    this.askLabel = askLabel;
    this.bidBgView = bidBgView;
    this.bidFlushView = bidFlushView;
    this.bidLabel = bidLabel;
    this.bottomDashLineView = bottomDashLineView;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.priceBgView = priceBgView;
    this.priceFlushView = priceFlushView;
    this.priceLabel = priceLabel;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.topDashLineView = topDashLineView;
  }

  @NonNull
  public static CellStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. root and attachToRoot behave as they do in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for cell_stock_board.
    return (CellStockBoardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_stock_board, root, attachToRoot, component);
  }

  @NonNull
  public static CellStockBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellStockBoardBinding)ViewDataBinding.<CellStockBoardBinding>inflateInternal(inflater, R.layout.cell_stock_board, null, false, component);
  }

  public static CellStockBoardBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from cell_stock_board instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStockBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, so the binding class matching that
    // layout is created for the view.
    return (CellStockBoardBinding)bind(component, view, R.layout.cell_stock_board);
  }
}
