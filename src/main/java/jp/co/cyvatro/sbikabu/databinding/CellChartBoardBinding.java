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
import jp.co.cyvatro.sbikabu.view.chart.ChartScrollFrame;

/**
 * Holds the four id-tagged views of cell_chart_board. The fields are final and are set once, from
 * views the subclass supplies.
 */
public abstract class CellChartBoardBinding extends ViewDataBinding {
  @NonNull
  public final ChartScrollFrame chartFrame;

  @NonNull
  public final SmartLabel nameLabel;

  @NonNull
  public final SmartLabel priceLabel;

  @NonNull
  public final SmartLabel ptsLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding.
   */
  protected CellChartBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChartScrollFrame chartFrame, SmartLabel nameLabel, SmartLabel priceLabel,
      SmartLabel ptsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartFrame = chartFrame;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.ptsLabel = ptsLabel;
  }

  /**
   * Uses the default component. With attachToRoot true, root must be non-null for the inflated
   * view to be added to it.
   */
  @NonNull
  public static CellChartBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CellChartBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChartBoardBinding>inflateInternal(inflater, R.layout.cell_chart_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CellChartBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static CellChartBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChartBoardBinding>inflateInternal(inflater, R.layout.cell_chart_board, null, false, component);
  }

  /**
   * view must be the root of a cell_chart_board layout that has already been inflated. The result
   * is cast to this type.
   */
  public static CellChartBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing incompatibility with ViewDataBindings that don't use
   * data-binding's annotation processor in libraries. If you are binding in Java code, use {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CellChartBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChartBoardBinding)bind(component, view, R.layout.cell_chart_board);
  }
}
