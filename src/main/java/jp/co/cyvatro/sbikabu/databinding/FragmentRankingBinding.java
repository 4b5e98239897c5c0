/*
 * Declares the typed view holder for the fragment_ranking layout. The layout holds two buttons, a
 * table frame, a header row of left, center and right labels split by two vertical line views, and
 * a bindable RankingViewController. Callers get an instance from a static inflate or bind factory,
 * which defaults to the library's default binding component. The concrete subclass sets each final
 * view field once through the protected constructor and implements setController, which in the
 * subclass drives the buttons' click handling.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.market.ranking.RankingViewController;

public abstract class FragmentRankingBinding extends ViewDataBinding {

  /**
   * Clicks on this button, and on rankingTypeButton, are wired by the subclass to controller
   * actions. Any listener set here directly is overwritten on the next rebind.
   */
  @NonNull
  public final jp.co.cyvatro.sbikabu.view.common.GradientButton rankingConditionButton;

  @NonNull
  public final jp.co.cyvatro.sbikabu.view.common.PulldownButton rankingTypeButton;

  @NonNull
  public final corelib.ui.SmartConstraintLayout tableFrameView;

  /**
   * The center and right areas each hold an up label and a down label, so each header column shows
   * two stacked labels.
   */
  @NonNull
  public final LinearLayout tableHeaderCenterArea;

  @NonNull
  public final corelib.ui.SmartLabel tableHeaderCenterDownLabel;

  @NonNull
  public final corelib.ui.SmartLabel tableHeaderCenterUpLabel;

  @NonNull
  public final corelib.ui.SmartConstraintLayout tableHeaderLayout;

  @NonNull
  public final corelib.ui.SmartLabel tableHeaderLeftLabel;

  @NonNull
  public final LinearLayout tableHeaderRightArea;

  @NonNull
  public final corelib.ui.SmartLabel tableHeaderRightDownLabel;

  @NonNull
  public final corelib.ui.SmartLabel tableHeaderRightUpLabel;

  /**
   * The two plain View fields are the dividers between the left, center and right header columns.
   */
  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  /**
   * Null until setController is called. getController returns whatever was last stored.
   */
  @Bindable
  protected RankingViewController mController;

  /**
   * The thirteen views are passed in alphabetical order of field name. The subclass maps each slot
   * to its parameter, so adding a view means changing this signature and that call together.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.cyvatro.sbikabu.view.common.GradientButton rankingConditionButton,
      jp.co.cyvatro.sbikabu.view.common.PulldownButton rankingTypeButton,
      corelib.ui.SmartConstraintLayout tableFrameView, LinearLayout tableHeaderCenterArea,
      corelib.ui.SmartLabel tableHeaderCenterDownLabel, corelib.ui.SmartLabel tableHeaderCenterUpLabel,
      corelib.ui.SmartConstraintLayout tableHeaderLayout, corelib.ui.SmartLabel tableHeaderLeftLabel,
      LinearLayout tableHeaderRightArea, corelib.ui.SmartLabel tableHeaderRightDownLabel,
      corelib.ui.SmartLabel tableHeaderRightUpLabel, View verticalLine1, View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingConditionButton = rankingConditionButton;
    this.rankingTypeButton = rankingTypeButton;
    this.tableFrameView = tableFrameView;
    this.tableHeaderCenterArea = tableHeaderCenterArea;
    this.tableHeaderCenterDownLabel = tableHeaderCenterDownLabel;
    this.tableHeaderCenterUpLabel = tableHeaderCenterUpLabel;
    this.tableHeaderLayout = tableHeaderLayout;
    this.tableHeaderLeftLabel = tableHeaderLeftLabel;
    this.tableHeaderRightArea = tableHeaderRightArea;
    this.tableHeaderRightDownLabel = tableHeaderRightDownLabel;
    this.tableHeaderRightUpLabel = tableHeaderRightUpLabel;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  public abstract void setController(@Nullable RankingViewController controller);

  @Nullable
  public RankingViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and returns the binding class registered for it.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view with no parent layout parameters.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_ranking; otherwise the lookup or the cast
    // fails.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
