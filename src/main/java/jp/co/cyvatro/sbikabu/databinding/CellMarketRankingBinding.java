/*
 * Declares typed fields for the twelve views in the cell_market_ranking layout, plus static
 * methods that inflate or bind that layout. The views are a rank number, product and exchange
 * names, two trade value containers with their labels, a tick image and a stop level label. The
 * overloads without a component forward DataBindingUtil's default component. The rest delegate to
 * ViewDataBinding, which builds the concrete binding and sets each final field once through the
 * protected constructor. Callers reach the views through these fields rather than by ID lookups.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellMarketRankingBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel exchangeNameLabel;

  /**
   * The two trade containers use different layout types: this one is a SmartConstraintLayout, and
   * the second is a SmartLinerLayout.
   */
  @NonNull
  public final SmartConstraintLayout firstTradeContainerLayout;

  @NonNull
  public final SmartLabel firstTradeValue1Label;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final SmartLabel rankNumberLabel;

  @NonNull
  public final SmartLinerLayout secondTradeContainerLayout;

  @NonNull
  public final SmartLabel secondTradeValue1Label;

  @NonNull
  public final SmartLabel stopLevelLabel;

  /**
   * A UIImageView from corelib.ios, not an Android ImageView.
   */
  @NonNull
  public final UIImageView tickImageView;

  @NonNull
  public final SmartLabel tradeValue2Label;

  @NonNull
  public final SmartLabel tradeValue3Label;

  @NonNull
  public final SmartLabel tradeValue4Label;

  /**
   * Parameters follow alphabetical field order, which is the order the concrete class must pass
   * its slots in.
   */
  protected CellMarketRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel exchangeNameLabel, SmartConstraintLayout firstTradeContainerLayout,
      SmartLabel firstTradeValue1Label, SmartLabel productNameLabel, SmartLabel rankNumberLabel,
      SmartLinerLayout secondTradeContainerLayout, SmartLabel secondTradeValue1Label,
      SmartLabel stopLevelLabel, UIImageView tickImageView, SmartLabel tradeValue2Label,
      SmartLabel tradeValue3Label, SmartLabel tradeValue4Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeNameLabel = exchangeNameLabel;
    this.firstTradeContainerLayout = firstTradeContainerLayout;
    this.firstTradeValue1Label = firstTradeValue1Label;
    this.productNameLabel = productNameLabel;
    this.rankNumberLabel = rankNumberLabel;
    this.secondTradeContainerLayout = secondTradeContainerLayout;
    this.secondTradeValue1Label = secondTradeValue1Label;
    this.stopLevelLabel = stopLevelLabel;
    this.tickImageView = tickImageView;
    this.tradeValue2Label = tradeValue2Label;
    this.tradeValue3Label = tradeValue3Label;
    this.tradeValue4Label = tradeValue4Label;
  }

  @NonNull
  public static CellMarketRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMarketRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<CellMarketRankingBinding>inflateInternal(inflater, R.layout.cell_market_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static CellMarketRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMarketRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.<CellMarketRankingBinding>inflateInternal(inflater, R.layout.cell_market_ranking, null, false, component);
  }

  public static CellMarketRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMarketRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_market_ranking for the cast to hold.
    return (CellMarketRankingBinding)bind(component, view, R.layout.cell_market_ranking);
  }
}
