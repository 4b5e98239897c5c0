/*
 * Holds typed references to the views of the fragment_margin_position_type_select layout, plus the
 * MarginPositionTypeSelectViewController that a subclass wires to them. Every inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so
 * the library decides which concrete binding comes back. The view fields are fixed at
 * construction. Only the controller can change: the abstract setController writes it, and
 * getController returns what is stored in mController.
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

import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.CapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.parts.MarginCapacityRowView;
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionTypeSelectViewController;

/**
 * Abstract because storing the controller and connecting it to views belong to a subclass; this
 * class only keeps the views and the controller slot.
 */
public abstract class FragmentMarginPositionTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final CapacityRowView capacityRowView;

  @NonNull
  public final SmartLabel currentPriceTitleLabel;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartButton infoButton;

  @NonNull
  public final MarginCapacityRowView marginCapacityRowView;

  @NonNull
  public final SmartLabel marginTypeTitleLabel;

  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SmartConstraintLayout marketView;

  @NonNull
  public final GradientLabel orderTitleLabel;

  @NonNull
  public final PriceInfoView priceInfo;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final SmartConstraintLayout subHeader;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel uplPercentageLabel;

  @Bindable
  protected MarginPositionTypeSelectViewController mController;

  protected FragmentMarginPositionTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CapacityRowView capacityRowView, SmartLabel currentPriceTitleLabel,
      View firstSeparator, Guideline guideCenter, HeaderView headerView, SmartButton infoButton,
      MarginCapacityRowView marginCapacityRowView, SmartLabel marginTypeTitleLabel,
      SmartLabel marketLabel, SmartConstraintLayout marketView, GradientLabel orderTitleLabel,
      PriceInfoView priceInfo, View secondSeparator, SmartConstraintLayout subHeader,
      KabuTableView tableView, SmartLabel uplPercentageLabel) {
    // _localFieldCount tells the base class how many observable local fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityRowView = capacityRowView;
    this.currentPriceTitleLabel = currentPriceTitleLabel;
    this.firstSeparator = firstSeparator;
    this.guideCenter = guideCenter;
    this.headerView = headerView;
    this.infoButton = infoButton;
    this.marginCapacityRowView = marginCapacityRowView;
    this.marginTypeTitleLabel = marginTypeTitleLabel;
    this.marketLabel = marketLabel;
    this.marketView = marketView;
    this.orderTitleLabel = orderTitleLabel;
    this.priceInfo = priceInfo;
    this.secondSeparator = secondSeparator;
    this.subHeader = subHeader;
    this.tableView = tableView;
    this.uplPercentageLabel = uplPercentageLabel;
  }

  /**
   * The subclass stores the controller, marks it dirty and requests a rebind; null is allowed and
   * means no controller.
   */
  public abstract void setController(
      @Nullable MarginPositionTypeSelectViewController controller);

  @Nullable
  public MarginPositionTypeSelectViewController getController() {
    // Returns the last stored controller, or null if none has been set.
    return mController;
  }

  @NonNull
  public static FragmentMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot true the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component instead of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_margin_position_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, which keeps the inflated hierarchy detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_margin_position_type_select, null, false, component);
  }

  @NonNull
  public static FragmentMarginPositionTypeSelectBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from fragment_margin_position_type_select, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast assumes the view came from
    // this layout.
    return (FragmentMarginPositionTypeSelectBinding)bind(component, view, R.layout.fragment_margin_position_type_select);
  }
}
