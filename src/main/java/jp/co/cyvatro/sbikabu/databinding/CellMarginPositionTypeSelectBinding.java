/*
 * Declares typed fields for the eight views of the cell_margin_position_type_select layout, plus
 * static entry points that inflate or bind that layout. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that does the work. That
 * work is delegated to ViewDataBinding, which picks the concrete binding for the layout and fills
 * these fields through the protected constructor.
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

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellMarginPositionTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel currentPriceLabel;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final SmartLabel marginTypeLabel;

  @NonNull
  public final SmartLabel quantityLabel;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final SmartLabel uplLabel;

  @NonNull
  public final SmartLabel uplPercentageLabel;

  /**
   * The local field count is passed through; the fields are final and set exactly once here, so
   * each one holds the same view for the binding's lifetime.
   */
  protected CellMarginPositionTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartLabel currentPriceLabel, View firstSeparator,
      Guideline guideCenter, SmartLabel marginTypeLabel, SmartLabel quantityLabel,
      View secondSeparator, SmartLabel uplLabel, SmartLabel uplPercentageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPriceLabel = currentPriceLabel;
    this.firstSeparator = firstSeparator;
    this.guideCenter = guideCenter;
    this.marginTypeLabel = marginTypeLabel;
    this.quantityLabel = quantityLabel;
    this.secondSeparator = secondSeparator;
    this.uplLabel = uplLabel;
    this.uplPercentageLabel = uplPercentageLabel;
  }

  @NonNull
  public static CellMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellMarginPositionTypeSelectBinding>inflateInternal(inflater, R.layout.cell_margin_position_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static CellMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMarginPositionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<CellMarginPositionTypeSelectBinding>inflateInternal(inflater, R.layout.cell_margin_position_type_select, null, false, component);
  }

  public static CellMarginPositionTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMarginPositionTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of cell_margin_position_type_select; the
    // layout ID tells the library which binding to create.
    return (CellMarginPositionTypeSelectBinding)bind(component, view, R.layout.cell_margin_position_type_select);
  }
}
