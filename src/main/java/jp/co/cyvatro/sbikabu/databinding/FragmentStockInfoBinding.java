/*
 * Exposes the views of the fragment_stock_info layout as typed final fields, plus one bindable
 * StockInfoViewController variable. The views include a header, a price panel, two segment
 * controls, a looping pager and several buttons. The static inflate and bind helpers pass this
 * layout's id and a binding component to ViewDataBinding and cast the result. A subclass fills
 * every view field once through the protected constructor and decides how setController applies
 * the controller; getController reads back whatever was last stored.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.ScrollSegmentButtons;
import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuLoopPagerView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.stock_info.StockInfoViewController;

public abstract class FragmentStockInfoBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartButton infoButton;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SegmentButtons marketSegments;

  @NonNull
  public final SmartButton notificationButton;

  @NonNull
  public final KabuLoopPagerView pagerView;

  @NonNull
  public final PriceInfoView priceInfo;

  @NonNull
  public final GradientButton registerButton;

  @NonNull
  public final ScrollSegmentButtons scrollSegment;

  @NonNull
  public final SmartConstraintLayout subHeader;

  @NonNull
  public final GradientButton tradeButton;

  /**
   * Null until a controller is assigned; it is protected so the subclass's setter can write it.
   */
  @Bindable
  protected StockInfoViewController mController;

  /**
   * Views are matched to fields only by position. The two GradientButtons share a type, and so do
   * the two SmartButtons, so swapping either pair would compile and wire the wrong views.
   */
  protected FragmentStockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, SmartButton infoButton, SmartLabel marketLabel,
      SegmentButtons marketSegments, SmartButton notificationButton, KabuLoopPagerView pagerView,
      PriceInfoView priceInfo, GradientButton registerButton, ScrollSegmentButtons scrollSegment,
      SmartConstraintLayout subHeader, GradientButton tradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.infoButton = infoButton;
    this.marketLabel = marketLabel;
    this.marketSegments = marketSegments;
    this.notificationButton = notificationButton;
    this.pagerView = pagerView;
    this.priceInfo = priceInfo;
    this.registerButton = registerButton;
    this.scrollSegment = scrollSegment;
    this.subHeader = subHeader;
    this.tradeButton = tradeButton;
  }

  /**
   * Implemented by the subclass, which chooses whether assigning a controller also triggers a
   * rebind.
   */
  public abstract void setController(@Nullable StockInfoViewController controller);

  @Nullable
  public StockInfoViewController getController() {
    return mController;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pick the binding component; the three-argument
   * inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInfoBinding>inflateInternal(inflater, R.layout.fragment_stock_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInfoBinding>inflateInternal(inflater, R.layout.fragment_stock_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentStockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout is fragment_stock_info.
   */
  @Deprecated
  public static FragmentStockInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockInfoBinding)bind(component, view, R.layout.fragment_stock_info);
  }
}
