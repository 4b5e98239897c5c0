/*
 * Gives typed access to the views of the ranking-condition layout and holds the
 * RankingConditionViewController that those views are bound to. The static inflate methods build
 * the view tree from R.layout.fragment_ranking_condition, and bind wraps a view tree that already
 * exists. Both go through ViewDataBinding, which returns the binding instance registered for that
 * layout. The constructor receives every view already looked up and keeps it in a final field, so
 * callers reach views through these fields instead of searching the tree. The controller is set
 * through the abstract setController and read back through getController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIStackView;
import corelib.ui.BaseScrollView;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.market.ranking.RankingConditionViewController;

public abstract class FragmentRankingConditionBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton applyButton;

  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final SmartConstraintLayout exchangeRemoveLowStockLayout;

  @NonNull
  public final SmartConstraintLayout exchangeScrollHeaderLayout;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final ConstraintLayout headerViewRankingCondition;

  @NonNull
  public final SmartImageView helpButton;

  @NonNull
  public final SmartLabel leftHeaderLabel;

  @NonNull
  public final BaseScrollView leftScrollView;

  @NonNull
  public final UIStackView leftStackView;

  @NonNull
  public final SmartConstraintLayout mainView;

  @NonNull
  public final KabuCheckBox removeLowStockCheckbox;

  @NonNull
  public final SmartLabel removeLowStockLabel;

  @NonNull
  public final SmartLabel rightHeaderLabel;

  @NonNull
  public final BaseScrollView rightScrollView;

  @NonNull
  public final UIStackView rightStackView;

  @NonNull
  public final SmartLabel titleLabel;

  @Bindable
  protected RankingConditionViewController mController;

  /**
   * Only a subclass calls this, passing each view already resolved from the layout in the same
   * order as the fields. _localFieldCount is the number of observable fields the subclass tracks,
   * and it goes straight to ViewDataBinding.
   */
  protected FragmentRankingConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton applyButton, GradientButton closeButton,
      SmartConstraintLayout exchangeRemoveLowStockLayout,
      SmartConstraintLayout exchangeScrollHeaderLayout, LinearLayout footerView,
      ConstraintLayout headerViewRankingCondition, SmartImageView helpButton,
      SmartLabel leftHeaderLabel, BaseScrollView leftScrollView, UIStackView leftStackView,
      SmartConstraintLayout mainView, KabuCheckBox removeLowStockCheckbox,
      SmartLabel removeLowStockLabel, SmartLabel rightHeaderLabel, BaseScrollView rightScrollView,
      UIStackView rightStackView, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.exchangeRemoveLowStockLayout = exchangeRemoveLowStockLayout;
    this.exchangeScrollHeaderLayout = exchangeScrollHeaderLayout;
    this.footerView = footerView;
    this.headerViewRankingCondition = headerViewRankingCondition;
    this.helpButton = helpButton;
    this.leftHeaderLabel = leftHeaderLabel;
    this.leftScrollView = leftScrollView;
    this.leftStackView = leftStackView;
    this.mainView = mainView;
    this.removeLowStockCheckbox = removeLowStockCheckbox;
    this.removeLowStockLabel = removeLowStockLabel;
    this.rightHeaderLabel = rightHeaderLabel;
    this.rightScrollView = rightScrollView;
    this.rightStackView = rightStackView;
    this.titleLabel = titleLabel;
  }

  /**
   * Implemented by the concrete binding, which stores the controller and schedules a rebind so the
   * views pick up its actions.
   */
  public abstract void setController(@Nullable RankingConditionViewController controller);

  @Nullable
  public RankingConditionViewController getController() {
    return mController;
  }

  /**
   * Inflates under parent using the default binding component. When attachToParent is false,
   * parent only supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static FragmentRankingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed unchanged to ViewDataBinding as the binding component, and
   * the annotation allows it to be null.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingConditionBinding>inflateInternal(inflater, R.layout.fragment_ranking_condition, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentRankingConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingConditionBinding>inflateInternal(inflater, R.layout.fragment_ranking_condition, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_ranking_condition instead of creating a new
   * one, using the default component.
   */
  public static FragmentRankingConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind chooses the binding type from the layout id
    // given here, so the view must come from this layout.
    return (FragmentRankingConditionBinding)bind(component, view, R.layout.fragment_ranking_condition);
  }
}
