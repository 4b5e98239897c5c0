/*
 * Declares typed handles to the views of the cell_domestic_market layout and the static entry
 * points that produce a binding for it. Each public field is a final reference to one view:
 * SmartLabel text views, plain View separators, and LinearLayout groups named left and right. A
 * subclass supplies the views through the protected constructor. Callers get an instance either by
 * inflating the layout with an inflate overload or by wrapping an already inflated view with bind.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the work through ViewDataBinding.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellDomesticMarketBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel capitalizationLabel;

  @NonNull
  public final SmartLabel changeLabel;

  @NonNull
  public final SmartLabel changePercentageLabel;

  @NonNull
  public final SmartLabel fallLabel;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final SmartLabel marketNameLabel;

  @NonNull
  public final SmartLabel previousDateLabel;

  @NonNull
  public final SmartLabel previousTradingDateLabel;

  @NonNull
  public final SmartLabel previousTradingValueVabel;

  @NonNull
  public final SmartLabel previousVolumeLabel;

  @NonNull
  public final View rightFirstSeparator;

  @NonNull
  public final View rightSecondSeparator;

  @NonNull
  public final View rightThirdSeparator;

  @NonNull
  public final LinearLayout rightViewFirst;

  @NonNull
  public final LinearLayout rightViewSecond;

  @NonNull
  public final SmartLabel riseLabel;

  @NonNull
  public final SmartLabel totalLabel;

  @NonNull
  public final SmartLabel tradeDateLabel;

  @NonNull
  public final SmartLabel tradeTimeLabel;

  @NonNull
  public final SmartLabel tradingValueLabel;

  @NonNull
  public final SmartLabel unchangedLabel;

  @NonNull
  public final SmartLabel volumeLabel;

  /**
   * Every view arrives as its own argument, in alphabetical field order rather than layout order.
   * The subclass must cast each one from the matching slot of its bindings array. _localFieldCount
   * is the number of observable fields the binding tracks and is passed straight to
   * ViewDataBinding.
   */
  protected CellDomesticMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel capitalizationLabel, SmartLabel changeLabel, SmartLabel changePercentageLabel,
      SmartLabel fallLabel, View firstSeparator, LinearLayout leftView, SmartLabel marketNameLabel,
      SmartLabel previousDateLabel, SmartLabel previousTradingDateLabel,
      SmartLabel previousTradingValueVabel, SmartLabel previousVolumeLabel,
      View rightFirstSeparator, View rightSecondSeparator, View rightThirdSeparator,
      LinearLayout rightViewFirst, LinearLayout rightViewSecond, SmartLabel riseLabel,
      SmartLabel totalLabel, SmartLabel tradeDateLabel, SmartLabel tradeTimeLabel,
      SmartLabel tradingValueLabel, SmartLabel unchangedLabel, SmartLabel volumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capitalizationLabel = capitalizationLabel;
    this.changeLabel = changeLabel;
    this.changePercentageLabel = changePercentageLabel;
    this.fallLabel = fallLabel;
    this.firstSeparator = firstSeparator;
    this.leftView = leftView;
    this.marketNameLabel = marketNameLabel;
    this.previousDateLabel = previousDateLabel;
    this.previousTradingDateLabel = previousTradingDateLabel;
    this.previousTradingValueVabel = previousTradingValueVabel;
    this.previousVolumeLabel = previousVolumeLabel;
    this.rightFirstSeparator = rightFirstSeparator;
    this.rightSecondSeparator = rightSecondSeparator;
    this.rightThirdSeparator = rightThirdSeparator;
    this.rightViewFirst = rightViewFirst;
    this.rightViewSecond = rightViewSecond;
    this.riseLabel = riseLabel;
    this.totalLabel = totalLabel;
    this.tradeDateLabel = tradeDateLabel;
    this.tradeTimeLabel = tradeTimeLabel;
    this.tradingValueLabel = tradingValueLabel;
    this.unchangedLabel = unchangedLabel;
    this.volumeLabel = volumeLabel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static CellDomesticMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDomesticMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_domestic_market and returns the binding created for
    // it. The typed result relies on that layout id belonging to this binding type.
    return ViewDataBinding.<CellDomesticMarketBinding>inflateInternal(inflater, R.layout.cell_domestic_market, root, attachToRoot, component);
  }

  @NonNull
  public static CellDomesticMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching. The layout's own root layout parameters
    // therefore take effect only once the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDomesticMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDomesticMarketBinding>inflateInternal(inflater, R.layout.cell_domestic_market, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from cell_domestic_market, because the result
   * is cast to this type.
   */
  public static CellDomesticMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDomesticMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed in belongs to CellDomesticMarketBinding.
    return (CellDomesticMarketBinding)bind(component, view, R.layout.cell_domestic_market);
  }
}
