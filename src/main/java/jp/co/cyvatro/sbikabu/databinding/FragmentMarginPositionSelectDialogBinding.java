/*
 * Holds typed references to the views of the fragment_margin_position_select_dialog layout, plus
 * the MarginPositionSelectDialogViewController that a subclass wires to those views. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this one layout id, so the library picks the concrete object that is returned. The view fields
 * are set once in the constructor and never reassigned. Only the controller changes: the abstract
 * setController writes it, and getController reads back whatever is in mController.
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

import corelib.ui.SegmentButtons;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.MarginPositionSelectDialogViewController;

/**
 * Abstract because storing the controller and attaching it to views belong to a subclass; this
 * class only keeps the views and the controller slot.
 */
public abstract class FragmentMarginPositionSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel bargainMarketTitleLabel;

  @NonNull
  public final GradientButton cancelButton;

  @NonNull
  public final SmartLabel contPositionTitleLabel;

  @NonNull
  public final GradientButton decideButton;

  @NonNull
  public final SmartLinerLayout dialogView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final SmartLabel lastTradeDateTitleLabel;

  @NonNull
  public final SmartLabel openTradeDateTitleLabel;

  @NonNull
  public final SmartLabel orderQuantityTitleLabel;

  @NonNull
  public final GradientLabel orderTitleLabel;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final SegmentButtons segment;

  @NonNull
  public final View separatorThird;

  @NonNull
  public final SmartConstraintLayout subHeader;

  @NonNull
  public final KabuTableView tableView;

  @NonNull
  public final SmartLabel titleLabel;

  @Bindable
  protected MarginPositionSelectDialogViewController mController;

  protected FragmentMarginPositionSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel bargainMarketTitleLabel, GradientButton cancelButton,
      SmartLabel contPositionTitleLabel, GradientButton decideButton,
      SmartLinerLayout dialogView, View firstSeparator, Guideline guideCenter,
      SmartLabel lastTradeDateTitleLabel, SmartLabel openTradeDateTitleLabel,
      SmartLabel orderQuantityTitleLabel, GradientLabel orderTitleLabel, View secondSeparator,
      SegmentButtons segment, View separatorThird, SmartConstraintLayout subHeader,
      KabuTableView tableView, SmartLabel titleLabel) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainMarketTitleLabel = bargainMarketTitleLabel;
    this.cancelButton = cancelButton;
    this.contPositionTitleLabel = contPositionTitleLabel;
    this.decideButton = decideButton;
    this.dialogView = dialogView;
    this.firstSeparator = firstSeparator;
    this.guideCenter = guideCenter;
    this.lastTradeDateTitleLabel = lastTradeDateTitleLabel;
    this.openTradeDateTitleLabel = openTradeDateTitleLabel;
    this.orderQuantityTitleLabel = orderQuantityTitleLabel;
    this.orderTitleLabel = orderTitleLabel;
    this.secondSeparator = secondSeparator;
    this.segment = segment;
    this.separatorThird = separatorThird;
    this.subHeader = subHeader;
    this.tableView = tableView;
    this.titleLabel = titleLabel;
  }

  /**
   * The subclass stores the controller, marks it dirty and schedules a rebind; null is accepted
   * and means no controller.
   */
  public abstract void setController(
      @Nullable MarginPositionSelectDialogViewController controller);

  @Nullable
  public MarginPositionSelectDialogViewController getController() {
    // Returns the last controller stored, or null if none has been set since construction.
    return mController;
  }

  @NonNull
  public static FragmentMarginPositionSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot true the inflated hierarchy
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload that lets the caller supply its own binding component instead of the
    // default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_margin_position_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginPositionSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attach, which is how the parentless overload keeps the view
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_margin_position_select_dialog, null, false, component);
  }

  @NonNull
  public static FragmentMarginPositionSelectDialogBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from fragment_margin_position_select_dialog, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginPositionSelectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by the layout id, and the cast assumes the view came from
    // that layout.
    return (FragmentMarginPositionSelectDialogBinding)bind(component, view, R.layout.fragment_margin_position_select_dialog);
  }
}
