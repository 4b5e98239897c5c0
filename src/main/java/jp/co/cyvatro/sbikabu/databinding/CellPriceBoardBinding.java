/*
 * Presents the price-board cell layout as a typed binding. Its public fields reach each label, the
 * image view, the left guideline and the root PriceBoardCell. The constructor receives the views
 * by position after the local field count and stores each in the field of the same name. Callers
 * obtain an instance through inflate, which inflates R.layout.cell_price_board, or through bind,
 * which wraps an existing view of that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the form that takes one.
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

import corelib.ios.UIImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.watchlist.price_board.PriceBoardCell;

public abstract class CellPriceBoardBinding extends ViewDataBinding {
  /**
   * Title and value labels are separate fields, such as closeTitleLabel beside closeLabel and
   * likewise for high, low, open, volume and vwap, so each can be set on its own.
   */
  @NonNull
  public final SmartLabel closeLabel;

  @NonNull
  public final SmartLabel closeTitleLabel;

  /**
   * Typed as PriceBoardCell rather than a plain View, so callers can use that class's members
   * without casting.
   */
  @NonNull
  public final PriceBoardCell contentView;

  @NonNull
  public final SmartLabel exchangeNameLabel;

  /**
   * A ConstraintLayout guideline, which positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final SmartLabel highLabel;

  @NonNull
  public final SmartLabel highTitleLabel;

  @NonNull
  public final SmartLabel lowLabel;

  @NonNull
  public final SmartLabel lowTitleLabel;

  @NonNull
  public final SmartLabel netchng1Label;

  @NonNull
  public final SmartLabel openLabel;

  @NonNull
  public final SmartLabel openTitleLabel;

  @NonNull
  public final SmartLabel pctchngLabel;

  /**
   * The only image view here; apart from contentView and guideLeft, every other field is a
   * SmartLabel.
   */
  @NonNull
  public final UIImageView prctck1FImage;

  @NonNull
  public final SmartLabel productAndExchangeLabel;

  @NonNull
  public final SmartLabel trdprc1Label;

  @NonNull
  public final SmartLabel trdtim1Label;

  @NonNull
  public final SmartLabel volumeLabel;

  @NonNull
  public final SmartLabel volumeTitleLabel;

  @NonNull
  public final SmartLabel vwapLabel;

  @NonNull
  public final SmartLabel vwapTitleLabel;

  /**
   * Twenty-one views follow the local field count in alphabetical field order. Eighteen of them
   * share the SmartLabel type, so swapping two label arguments would still compile but would bind
   * the wrong views to those fields.
   */
  protected CellPriceBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel closeLabel, SmartLabel closeTitleLabel, PriceBoardCell contentView,
      SmartLabel exchangeNameLabel, Guideline guideLeft, SmartLabel highLabel,
      SmartLabel highTitleLabel, SmartLabel lowLabel, SmartLabel lowTitleLabel,
      SmartLabel netchng1Label, SmartLabel openLabel, SmartLabel openTitleLabel,
      SmartLabel pctchngLabel, UIImageView prctck1FImage, SmartLabel productAndExchangeLabel,
      SmartLabel trdprc1Label, SmartLabel trdtim1Label, SmartLabel volumeLabel,
      SmartLabel volumeTitleLabel, SmartLabel vwapLabel, SmartLabel vwapTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLabel = closeLabel;
    this.closeTitleLabel = closeTitleLabel;
    this.contentView = contentView;
    this.exchangeNameLabel = exchangeNameLabel;
    this.guideLeft = guideLeft;
    this.highLabel = highLabel;
    this.highTitleLabel = highTitleLabel;
    this.lowLabel = lowLabel;
    this.lowTitleLabel = lowTitleLabel;
    this.netchng1Label = netchng1Label;
    this.openLabel = openLabel;
    this.openTitleLabel = openTitleLabel;
    this.pctchngLabel = pctchngLabel;
    this.prctck1FImage = prctck1FImage;
    this.productAndExchangeLabel = productAndExchangeLabel;
    this.trdprc1Label = trdprc1Label;
    this.trdtim1Label = trdtim1Label;
    this.volumeLabel = volumeLabel;
    this.volumeTitleLabel = volumeTitleLabel;
    this.vwapLabel = vwapLabel;
    this.vwapTitleLabel = vwapTitleLabel;
  }

  @NonNull
  public static CellPriceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the three-argument overload too; attachToRoot true adds the cell to
   * root, false only takes layout params from root.
   */
  @NonNull
  @Deprecated
  public static CellPriceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPriceBoardBinding>inflateInternal(inflater, R.layout.cell_price_board, root, attachToRoot, component);
  }

  @NonNull
  public static CellPriceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation, so the result is not attached and has no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static CellPriceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPriceBoardBinding>inflateInternal(inflater, R.layout.cell_price_board, null, false, component);
  }

  public static CellPriceBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated price-board view; the layout id is fixed here, so the view should
   * come from that layout before the result is cast.
   */
  @Deprecated
  public static CellPriceBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPriceBoardBinding)bind(component, view, R.layout.cell_price_board);
  }
}
