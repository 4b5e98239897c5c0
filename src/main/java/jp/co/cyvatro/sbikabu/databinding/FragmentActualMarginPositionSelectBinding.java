/*
 * Gives typed access to the views of fragment_actual_margin_position_select: a header, a
 * sub-header with segment buttons and price information, a market area, title labels for the
 * position columns, three separators and a table. It also holds an
 * ActualMarginPositionSelectViewController marked @Bindable. Instances come only from the static
 * factories, which hand this layout id to ViewDataBinding.inflateInternal or bind; the overloads
 * without a component first fetch DataBindingUtil.getDefaultComponent(). The view fields are final
 * and set once by the constructor. The controller is written by the subclass through setController
 * and read back through getController, so it is the only state that can change after construction.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SegmentButtons;
import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientLabel;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.order_entry.position_select.ActualMarginPositionSelectViewController;

public abstract class FragmentActualMarginPositionSelectBinding extends ViewDataBinding {

  public final SmartLabel contPositionTitleLabel;

  /**
   * The separators are typed as plain View, so only View methods are reachable through them
   * without a cast.
   */
  public final View firstSeparator;

  /**
   * A Guideline is a constraint anchor in ConstraintLayout and draws nothing itself.
   */
  public final Guideline guideCenter;

  public final HeaderView headerView;

  public final SmartButton infoButton;

  public final SmartLabel lastTradeDateTitleLabel;

  public final SmartLabel marketLabel;

  public final SmartConstraintLayout marketView;

  public final SmartLabel openTradeDateLabel;

  public final GradientLabel orderTitleLabel;

  public final PriceInfoView priceInfo;

  public final SmartLabel quantityTitleLabel;

  public final View secondSeparator;

  public final SegmentButtons segment;

  public final SmartConstraintLayout subHeader;

  public final KabuTableView tableView;

  public final View thirdSeparator;

  /**
   * Null until a subclass's setController writes it.
   */
  @Bindable
  protected ActualMarginPositionSelectViewController mController;

  /**
   * Receives the seventeen views in alphabetical field order, from contPositionTitleLabel to
   * thirdSeparator, after passing the component, root and observed-field count up. A subclass that
   * passes them in another order would put views into the wrong fields, and the casts it makes
   * would then fail at run time.
   */
  protected FragmentActualMarginPositionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel contPositionTitleLabel, View firstSeparator,
      Guideline guideCenter, HeaderView headerView, SmartButton infoButton,
      SmartLabel lastTradeDateTitleLabel, SmartLabel marketLabel, SmartConstraintLayout marketView,
      SmartLabel openTradeDateLabel, GradientLabel orderTitleLabel, PriceInfoView priceInfo,
      SmartLabel quantityTitleLabel, View secondSeparator, SegmentButtons segment,
      SmartConstraintLayout subHeader, KabuTableView tableView, View thirdSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contPositionTitleLabel = contPositionTitleLabel;
    this.firstSeparator = firstSeparator;
    this.guideCenter = guideCenter;
    this.headerView = headerView;
    this.infoButton = infoButton;
    this.lastTradeDateTitleLabel = lastTradeDateTitleLabel;
    this.marketLabel = marketLabel;
    this.marketView = marketView;
    this.openTradeDateLabel = openTradeDateLabel;
    this.orderTitleLabel = orderTitleLabel;
    this.priceInfo = priceInfo;
    this.quantityTitleLabel = quantityTitleLabel;
    this.secondSeparator = secondSeparator;
    this.segment = segment;
    this.subHeader = subHeader;
    this.tableView = tableView;
    this.thirdSeparator = thirdSeparator;
  }

  /**
   * What storing the controller does is up to the subclass. getController only reads mController,
   * so it reflects a new controller only if the subclass writes that field.
   */
  public abstract void setController(@Nullable ActualMarginPositionSelectViewController Controller);

  @Nullable
  public ActualMarginPositionSelectViewController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, root only lends its LayoutParams and the caller must add the view.
   */
  public static FragmentActualMarginPositionSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one; the layout id passed decides the
   * concrete binding class.
   */
  @Deprecated
  public static FragmentActualMarginPositionSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentActualMarginPositionSelectBinding>inflateInternal(inflater, R.layout.fragment_actual_margin_position_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  public static FragmentActualMarginPositionSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate, but with a caller-chosen component.
   */
  @Deprecated
  public static FragmentActualMarginPositionSelectBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentActualMarginPositionSelectBinding>inflateInternal(inflater, R.layout.fragment_actual_margin_position_select, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_actual_margin_position_select, because that
   * layout id picks the binding that is built for it.
   */
  public static FragmentActualMarginPositionSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, using the given component.
   */
  @Deprecated
  public static FragmentActualMarginPositionSelectBinding bind(View view, Object component) {
    return (FragmentActualMarginPositionSelectBinding)bind(component, view, R.layout.fragment_actual_margin_position_select);
  }
}
