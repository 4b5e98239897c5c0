/*
 * Holds typed references to the 22 views of the board order table header, together with a nullable
 * controller. The views are generic backgrounds and separators, four ConstraintLayout guidelines,
 * and GradientView fields paired with SmartLabel fields for the ask and bid sides. The inflate and
 * bind factories each resolve to the view_board_order_table_header layout and a binding component.
 * A concrete subclass passes the views into the constructor and implements setController.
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
import jp.co.cyvatro.sbikabu.view.board_order.parts.BoardOrderTableHeader;
import jp.co.cyvatro.sbikabu.view.common.GradientView;

public abstract class ViewBoardOrderTableHeaderBinding extends ViewDataBinding {
  /**
   * Typed only as View, like marketBackground, summaryBackground and the two separators. Through
   * these fields callers get generic view properties, with no label or gradient methods.
   */
  @NonNull
  public final View headerBackground;

  /**
   * Each GradientView field has a SmartLabel field of matching name, for example marketAskBgView
   * with marketAskLabel and marketBidOrderBgView with marketBidOrderLabel. Keep such pairs in step
   * when editing the layout.
   */
  @NonNull
  public final GradientView marketAskBgView;

  @NonNull
  public final SmartLabel marketAskLabel;

  @NonNull
  public final GradientView marketAskOrderBgView;

  @NonNull
  public final SmartLabel marketAskOrderLabel;

  @NonNull
  public final View marketBackground;

  @NonNull
  public final GradientView marketBidBgView;

  @NonNull
  public final SmartLabel marketBidLabel;

  @NonNull
  public final GradientView marketBidOrderBgView;

  @NonNull
  public final SmartLabel marketBidOrderLabel;

  /**
   * Like priceHeaderLabel and orderAverageLabel, this is a plain label reference. This class never
   * sets its text.
   */
  @NonNull
  public final SmartLabel nariyukiHeaderLabel;

  @NonNull
  public final SmartLabel orderAverageLabel;

  @NonNull
  public final SmartLabel priceHeaderLabel;

  @NonNull
  public final View separatorHorizontal1;

  @NonNull
  public final View separatorHorizontal2;

  /**
   * The sum labels come in an ask and bid pair, like the market labels above.
   */
  @NonNull
  public final SmartLabel sumAskOrderLabel;

  @NonNull
  public final SmartLabel sumBidOrderLabel;

  @NonNull
  public final View summaryBackground;

  /**
   * Guideline is a ConstraintLayout helper that positions other views but draws nothing. These
   * four references let code move the guides, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  @NonNull
  public final Guideline verticalLine4;

  @Bindable
  protected BoardOrderTableHeader mController;

  protected ViewBoardOrderTableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerBackground, GradientView marketAskBgView,
      SmartLabel marketAskLabel, GradientView marketAskOrderBgView, SmartLabel marketAskOrderLabel,
      View marketBackground, GradientView marketBidBgView, SmartLabel marketBidLabel,
      GradientView marketBidOrderBgView, SmartLabel marketBidOrderLabel,
      SmartLabel nariyukiHeaderLabel, SmartLabel orderAverageLabel, SmartLabel priceHeaderLabel,
      View separatorHorizontal1, View separatorHorizontal2, SmartLabel sumAskOrderLabel,
      SmartLabel sumBidOrderLabel, View summaryBackground, Guideline verticalLine1,
      Guideline verticalLine2, Guideline verticalLine3, Guideline verticalLine4) {
    // Arguments are in alphabetical order of field name, so a caller must match each position to
    // the right view and type. Each is assigned once to a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.marketAskBgView = marketAskBgView;
    this.marketAskLabel = marketAskLabel;
    this.marketAskOrderBgView = marketAskOrderBgView;
    this.marketAskOrderLabel = marketAskOrderLabel;
    this.marketBackground = marketBackground;
    this.marketBidBgView = marketBidBgView;
    this.marketBidLabel = marketBidLabel;
    this.marketBidOrderBgView = marketBidOrderBgView;
    this.marketBidOrderLabel = marketBidOrderLabel;
    this.nariyukiHeaderLabel = nariyukiHeaderLabel;
    this.orderAverageLabel = orderAverageLabel;
    this.priceHeaderLabel = priceHeaderLabel;
    this.separatorHorizontal1 = separatorHorizontal1;
    this.separatorHorizontal2 = separatorHorizontal2;
    this.sumAskOrderLabel = sumAskOrderLabel;
    this.sumBidOrderLabel = sumBidOrderLabel;
    this.summaryBackground = summaryBackground;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
  }

  public abstract void setController(@Nullable BoardOrderTableHeader controller);

  @Nullable
  public BoardOrderTableHeader getController() {
    return mController;
  }

  @NonNull
  public static ViewBoardOrderTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. This matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardOrderTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated header is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewBoardOrderTableHeaderBinding>inflateInternal(inflater, R.layout.view_board_order_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBoardOrderTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoardOrderTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller attaches it.
    return ViewDataBinding.<ViewBoardOrderTableHeaderBinding>inflateInternal(inflater, R.layout.view_board_order_table_header, null, false, component);
  }

  public static ViewBoardOrderTableHeaderBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBoardOrderTableHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout. The binding is chosen by layout id and
    // the result is cast to this type.
    return (ViewBoardOrderTableHeaderBinding)bind(component, view, R.layout.view_board_order_table_header);
  }
}
