/*
 * Gives typed access to the seven views of the cell_board_order_setting_slider layout. These are a
 * LinearLayout area, two SmartLabels, two GradientButtons, a KabuSlider and a
 * BoardOrderSettingSliderCell. Unlike the other cell bindings, where the cell view is held
 * privately by the subclass, the cell view here is a public field, topLayout, so callers can reach
 * it directly. Instances come from inflate or bind, all routed through ViewDataBinding helpers
 * keyed by this one layout id.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.board_order.board_order_setting.table_view_cell.BoardOrderSettingSliderCell;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;

public abstract class CellBoardOrderSettingSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sliderArea;

  @NonNull
  public final SmartLabel sliderTitleLabel;

  @NonNull
  public final GradientButton timeIncreaseButton;

  @NonNull
  public final SmartLabel timeLabel;

  @NonNull
  public final GradientButton timeReduceButton;

  @NonNull
  public final KabuSlider timeSlider;

  /**
   * Typed as the slider cell class itself, so code holding the binding can call that class's
   * methods without a cast.
   */
  @NonNull
  public final BoardOrderSettingSliderCell topLayout;

  /**
   * Parameters follow alphabetical field order. timeIncreaseButton and timeReduceButton share the
   * GradientButton type, and the two SmartLabels share a type too, so a swap within either pair
   * would still compile.
   */
  protected CellBoardOrderSettingSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sliderArea, SmartLabel sliderTitleLabel,
      GradientButton timeIncreaseButton, SmartLabel timeLabel, GradientButton timeReduceButton,
      KabuSlider timeSlider, BoardOrderSettingSliderCell topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderArea = sliderArea;
    this.sliderTitleLabel = sliderTitleLabel;
    this.timeIncreaseButton = timeIncreaseButton;
    this.timeLabel = timeLabel;
    this.timeReduceButton = timeReduceButton;
    this.timeSlider = timeSlider;
    this.topLayout = topLayout;
  }

  @NonNull
  public static CellBoardOrderSettingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params. attachToRoot true also adds the
    // view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBoardOrderSettingSliderBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_slider, root, attachToRoot, component);
  }

  @NonNull
  public static CellBoardOrderSettingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBoardOrderSettingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attach, so the caller must add the view to a
    // parent itself.
    return ViewDataBinding.<CellBoardOrderSettingSliderBinding>inflateInternal(inflater, R.layout.cell_board_order_setting_slider, null, false, component);
  }

  public static CellBoardOrderSettingSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBoardOrderSettingSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating; the cast narrows the base
    // result to this type.
    return (CellBoardOrderSettingSliderBinding)bind(component, view, R.layout.cell_board_order_setting_slider);
  }
}
