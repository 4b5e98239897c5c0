/*
 * Typed access to the views of the fragment_speed_order layout, plus the SpeedOrderViewController
 * bound to them. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass finds each view and passes it to the
 * constructor here, which stores it in a final field. Callers then read views straight from those
 * fields. A controller is supplied through setController and read back through getController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderBidAskButton;
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderCompleteView;
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderConfirmView;
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderTradeSettingView;
import jp.co.cyvatro.sbikabu.view.speed_order.SpeedOrderViewController;

/**
 * Abstract so that setController, which must also schedule a rebind, stays with the concrete
 * subclass. Every view field below is assigned exactly once, in the constructor, and is marked
 * non-null.
 */
public abstract class FragmentSpeedOrderBinding extends ViewDataBinding {
  @NonNull
  public final SpeedOrderBidAskButton askButton;

  @NonNull
  public final SpeedOrderBidAskButton bidButton;

  @NonNull
  public final FrameLayout boardContainer;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final SpeedOrderCompleteView completeView;

  @NonNull
  public final SpeedOrderConfirmView confirmView;

  @NonNull
  public final View contentThumbView;

  @NonNull
  public final SmartLabel depositTypeLabel;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View footerView;

  @NonNull
  public final UIImageView fullscreenThumbImageView;

  @NonNull
  public final Space guideTickBoard;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final SmartButton infoButton;

  @NonNull
  public final View infoRow;

  @NonNull
  public final SmartButton lockButton;

  @NonNull
  public final SmartLabel marginTradeTypeLabel;

  @NonNull
  public final GradientButton oishoButton;

  @NonNull
  public final LinearLayout oneTapOnView;

  @NonNull
  public final SmartLabel orderConditionLabel;

  @NonNull
  public final SmartLabel quantityLabel;

  @NonNull
  public final SmartLabel quantityTitleLabel;

  @NonNull
  public final SmartLabel quantityUnitLabel;

  @NonNull
  public final SmartButton reloadButton;

  @NonNull
  public final SmartButton settingButton;

  @NonNull
  public final Space slippageInfoTrailingSpacer;

  @NonNull
  public final LinearLayout slippageInfoView;

  @NonNull
  public final SmartLabel slippageLabel;

  @NonNull
  public final UIImageView splitThumbImageView;

  @NonNull
  public final View subHeader;

  @NonNull
  public final FrameLayout tickBoardContainer;

  @NonNull
  public final View tickBoardContainerHorizontalLineView;

  @NonNull
  public final FrameLayout tickContainer;

  @NonNull
  public final UIImageView tradeSettingSwipeImageView;

  @NonNull
  public final FrameLayout tradeSettingSwipeView;

  @NonNull
  public final SpeedOrderTradeSettingView tradeSettingView;

  @NonNull
  public final GradientLabel tradeTypeLabel;

  @NonNull
  public final FrameLayout typeLabelFrame;

  @NonNull
  public final View verticalSeparator;

  /**
   * Written by the subclass's setController and returned by getController; it stays null until a
   * controller is set.
   */
  @Bindable
  protected SpeedOrderViewController mController;

  /**
   * Every view arrives already located. The subclass must pass its arguments in exactly this
   * parameter order, since adjacent parameters often share a type (for example two
   * SpeedOrderBidAskButton and many SmartLabel). A swap would compile and then wire the wrong
   * view. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected FragmentSpeedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedOrderBidAskButton askButton, SpeedOrderBidAskButton bidButton,
      FrameLayout boardContainer, FrameLayout chartContainer, SpeedOrderCompleteView completeView,
      SpeedOrderConfirmView confirmView, View contentThumbView, SmartLabel depositTypeLabel,
      View dummyView, View footerView, UIImageView fullscreenThumbImageView, Space guideTickBoard,
      HeaderView headerView, View horizontalSeparator, SmartButton infoButton, View infoRow,
      SmartButton lockButton, SmartLabel marginTradeTypeLabel, GradientButton oishoButton,
      LinearLayout oneTapOnView, SmartLabel orderConditionLabel, SmartLabel quantityLabel,
      SmartLabel quantityTitleLabel, SmartLabel quantityUnitLabel, SmartButton reloadButton,
      SmartButton settingButton, Space slippageInfoTrailingSpacer, LinearLayout slippageInfoView,
      SmartLabel slippageLabel, UIImageView splitThumbImageView, View subHeader,
      FrameLayout tickBoardContainer, View tickBoardContainerHorizontalLineView,
      FrameLayout tickContainer, UIImageView tradeSettingSwipeImageView,
      FrameLayout tradeSettingSwipeView, SpeedOrderTradeSettingView tradeSettingView,
      GradientLabel tradeTypeLabel, FrameLayout typeLabelFrame, View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askButton = askButton;
    this.bidButton = bidButton;
    this.boardContainer = boardContainer;
    this.chartContainer = chartContainer;
    this.completeView = completeView;
    this.confirmView = confirmView;
    this.contentThumbView = contentThumbView;
    this.depositTypeLabel = depositTypeLabel;
    this.dummyView = dummyView;
    this.footerView = footerView;
    this.fullscreenThumbImageView = fullscreenThumbImageView;
    this.guideTickBoard = guideTickBoard;
    this.headerView = headerView;
    this.horizontalSeparator = horizontalSeparator;
    this.infoButton = infoButton;
    this.infoRow = infoRow;
    this.lockButton = lockButton;
    this.marginTradeTypeLabel = marginTradeTypeLabel;
    this.oishoButton = oishoButton;
    this.oneTapOnView = oneTapOnView;
    this.orderConditionLabel = orderConditionLabel;
    this.quantityLabel = quantityLabel;
    this.quantityTitleLabel = quantityTitleLabel;
    this.quantityUnitLabel = quantityUnitLabel;
    this.reloadButton = reloadButton;
    this.settingButton = settingButton;
    this.slippageInfoTrailingSpacer = slippageInfoTrailingSpacer;
    this.slippageInfoView = slippageInfoView;
    this.slippageLabel = slippageLabel;
    this.splitThumbImageView = splitThumbImageView;
    this.subHeader = subHeader;
    this.tickBoardContainer = tickBoardContainer;
    this.tickBoardContainerHorizontalLineView = tickBoardContainerHorizontalLineView;
    this.tickContainer = tickContainer;
    this.tradeSettingSwipeImageView = tradeSettingSwipeImageView;
    this.tradeSettingSwipeView = tradeSettingSwipeView;
    this.tradeSettingView = tradeSettingView;
    this.tradeTypeLabel = tradeTypeLabel;
    this.typeLabelFrame = typeLabelFrame;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Implementations store the controller and request a rebind, so listeners that depend on it are
   * refreshed on the next binding pass.
   */
  public abstract void setController(@Nullable SpeedOrderViewController controller);

  @Nullable
  public SpeedOrderViewController getController() {
    return mController;
  }

  /**
   * Shortcut that fills in DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSpeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics: root supplies layout parameters, and
    // the inflated tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSpeedOrderBinding>inflateInternal(inflater, R.layout.fragment_speed_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new tree gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSpeedOrderBinding>inflateInternal(inflater, R.layout.fragment_speed_order, null, false, component);
  }

  @NonNull
  public static FragmentSpeedOrderBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_speed_order and casts it
    // to this type.
    return (FragmentSpeedOrderBinding)bind(component, view, R.layout.fragment_speed_order);
  }
}
