/*
 * Declares the typed view handles for the board margin position cell and the static ways to get a
 * binding for it. Every inflate overload ends in inflateInternal with the
 * cell_board_margin_position layout, using either the caller's component or DataBindingUtil's
 * default one. bind wraps a view already inflated from that layout. The seven labels are final and
 * set once by the constructor, which subclasses call with the views found in the layout.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellBoardMarginPositionBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel limitLabel;

  @NonNull
  public final SmartLabel positionCountLabel;

  @NonNull
  public final SmartLabel presentValueLabel;

  @NonNull
  public final SmartLabel securityLabel;

  @NonNull
  public final SmartLabel stockNameLabel;

  @NonNull
  public final SmartLabel uplLabel;

  @NonNull
  public final SmartLabel uplPercentageLabel;

  /**
   * Parameters come in alphabetical field order; since all seven are SmartLabel, a subclass
   * passing them in another order raises no cast error and simply fills the wrong fields.
   */
  protected CellBoardMarginPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel limitLabel, SmartLabel positionCountLabel, SmartLabel presentValueLabel,
      SmartLabel securityLabel, SmartLabel stockNameLabel, SmartLabel uplLabel,
      SmartLabel uplPercentageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitLabel = limitLabel;
    this.positionCountLabel = positionCountLabel;
    this.presentValueLabel = presentValueLabel;
    this.securityLabel = securityLabel;
    this.stockNameLabel = stockNameLabel;
    this.uplLabel = uplLabel;
    this.uplPercentageLabel = uplPercentageLabel;
  }

  @NonNull
  public static CellBoardMarginPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardMarginPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBoardMarginPositionBinding>inflateInternal(inflater, R.layout.cell_board_margin_position, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardMarginPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardMarginPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the cell detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<CellBoardMarginPositionBinding>inflateInternal(inflater, R.layout.cell_board_margin_position, null, false, component);
  }

  public static CellBoardMarginPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardMarginPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, so the cast relies on the view coming
    // from cell_board_margin_position.
    return (CellBoardMarginPositionBinding)bind(component, view, R.layout.cell_board_margin_position);
  }
}
