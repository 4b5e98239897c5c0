/*
 * Gives typed access to the four labels of the ranking cell layout, along with the static entry
 * points that produce it. The inflate overloads create the views from R.layout.cell_sbi_ranking
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view hierarchy that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, so every path ends in the same library call.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

/**
 * Abstract: CellSbiRankingBindingImpl locates the views and passes them to the protected
 * constructor.
 */
public abstract class CellSbiRankingBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel marketLabel;

  @NonNull
  public final SmartLabel productNameLabel;

  @NonNull
  public final SmartLabel rankNumberLabel;

  @NonNull
  public final SmartLabel trdSalePrcLabel;

  /**
   * Each label is stored once in a final field. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected CellSbiRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel marketLabel, SmartLabel productNameLabel, SmartLabel rankNumberLabel,
      SmartLabel trdSalePrcLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketLabel = marketLabel;
    this.productNameLabel = productNameLabel;
    this.rankNumberLabel = rankNumberLabel;
    this.trdSalePrcLabel = trdSalePrcLabel;
  }

  @NonNull
  public static CellSbiRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSbiRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the new view is not
    // added to it.
    return ViewDataBinding.<CellSbiRankingBinding>inflateInternal(inflater, R.layout.cell_sbi_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static CellSbiRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSbiRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and with no parent layout
    // parameters.
    return ViewDataBinding.<CellSbiRankingBinding>inflateInternal(inflater, R.layout.cell_sbi_ranking, null, false, component);
  }

  public static CellSbiRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSbiRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a binding for the layout id, and the cast narrows it to this type.
    return (CellSbiRankingBinding)bind(component, view, R.layout.cell_sbi_ranking);
  }
}
