/*
 * Exposes the views of the fragment_stock_board layout as typed final fields and carries one
 * bindable variable, a StockBoardViewController. Callers get an instance through the static
 * inflate or bind helpers, which pass the layout id and a binding component to ViewDataBinding. A
 * subclass fills every view field once through the protected constructor. The views stay fixed
 * after that, while the controller can be replaced at any time through setController and read back
 * through getController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.stock_info.board.StockBoardViewController;

public abstract class FragmentStockBoardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerLeft1;

  @NonNull
  public final Guideline centerLeft2;

  @NonNull
  public final Guideline centerRight1;

  @NonNull
  public final Guideline centerRight2;

  @NonNull
  public final SmartLabel closeLabel;

  @NonNull
  public final SmartLabel highLabel;

  @NonNull
  public final SmartLabel impAskLabel;

  @NonNull
  public final SmartLabel impBidLabel;

  @NonNull
  public final SmartFrameLayout indicatorView;

  @NonNull
  public final SmartLabel lowLabel;

  @NonNull
  public final SmartLabel openLabel;

  @NonNull
  public final View separatorLeft1;

  @NonNull
  public final View separatorLeft2;

  @NonNull
  public final View separatorRight1;

  @NonNull
  public final View separatorRight2;

  @NonNull
  public final ConstraintLayout stockBoardRocw4;

  @NonNull
  public final LinearLayout stockBoardRow1;

  @NonNull
  public final LinearLayout stockBoardRow2;

  @NonNull
  public final ConstraintLayout stockBoardRow3;

  @NonNull
  public final View tableHighlightView;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel turnOverLabel;

  @NonNull
  public final SmartLabel volumeLabel;

  /**
   * Holds the bindable controller and is null until one is assigned; it is protected so the
   * subclass's setter can write it.
   */
  @Bindable
  protected StockBoardViewController mController;

  /**
   * _localFieldCount is the number of observable objects the binding watches. Arguments that share
   * a type, such as the many SmartLabels or the four Guidelines, are matched only by position, so
   * swapping two would compile and quietly wire the wrong view to a field.
   */
  protected FragmentStockBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerLeft1, Guideline centerLeft2, Guideline centerRight1,
      Guideline centerRight2, SmartLabel closeLabel, SmartLabel highLabel, SmartLabel impAskLabel,
      SmartLabel impBidLabel, SmartFrameLayout indicatorView, SmartLabel lowLabel,
      SmartLabel openLabel, View separatorLeft1, View separatorLeft2, View separatorRight1,
      View separatorRight2, ConstraintLayout stockBoardRocw4, LinearLayout stockBoardRow1,
      LinearLayout stockBoardRow2, ConstraintLayout stockBoardRow3, View tableHighlightView,
      KabuTableView tableView, SmartLabel turnOverLabel, SmartLabel volumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLeft1 = centerLeft1;
    this.centerLeft2 = centerLeft2;
    this.centerRight1 = centerRight1;
    this.centerRight2 = centerRight2;
    this.closeLabel = closeLabel;
    this.highLabel = highLabel;
    this.impAskLabel = impAskLabel;
    this.impBidLabel = impBidLabel;
    this.indicatorView = indicatorView;
    this.lowLabel = lowLabel;
    this.openLabel = openLabel;
    this.separatorLeft1 = separatorLeft1;
    this.separatorLeft2 = separatorLeft2;
    this.separatorRight1 = separatorRight1;
    this.separatorRight2 = separatorRight2;
    this.stockBoardRocw4 = stockBoardRocw4;
    this.stockBoardRow1 = stockBoardRow1;
    this.stockBoardRow2 = stockBoardRow2;
    this.stockBoardRow3 = stockBoardRow3;
    this.tableHighlightView = tableHighlightView;
    this.tableView = tableView;
    this.turnOverLabel = turnOverLabel;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Implemented by the subclass, which decides whether assigning a controller also schedules a
   * rebind.
   */
  public abstract void setController(@Nullable StockBoardViewController controller);

  /**
   * Returns the controller that was last stored, or null if none has been set.
   */
  @Nullable
  public StockBoardViewController getController() {
    return mController;
  }

  /**
   * Uses the app-wide default component, so any binding adapters registered there apply; with
   * attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the three-argument
   * inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockBoardBinding>inflateInternal(inflater, R.layout.fragment_stock_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the view has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentStockBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockBoardBinding>inflateInternal(inflater, R.layout.fragment_stock_board, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStockBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_stock_board.
   */
  @Deprecated
  public static FragmentStockBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockBoardBinding)bind(component, view, R.layout.fragment_stock_board);
  }
}
