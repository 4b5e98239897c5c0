/*
 * Typed binding for cell_setting_with_slider with seven views: the root cell held as topLayout, a
 * title label, a value label, the slider, the LinearLayout slider area, and the down and up
 * buttons. Its static factories either inflate the layout or bind an already inflated view. Each
 * passes the layout id to ViewDataBinding.inflateInternal or bind, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;
import jp.co.cyvatro.sbikabu.view.setting.cells.SettingWithSliderCell;

public abstract class CellSettingWithSliderBinding extends ViewDataBinding {
  /**
   * downButton and upButton share the type GradientButton, so only the field tells them apart.
   */
  @NonNull
  public final GradientButton downButton;

  @NonNull
  public final KabuSlider slider;

  @NonNull
  public final LinearLayout sliderArea;

  @NonNull
  public final SmartLabel sliderTitleLabel;

  /**
   * Unlike the other fields, this is the binding's root view itself, typed as the cell class
   * rather than as a plain View.
   */
  @NonNull
  public final SettingWithSliderCell topLayout;

  @NonNull
  public final GradientButton upButton;

  @NonNull
  public final SmartLabel valueLabel;

  protected CellSettingWithSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton downButton, KabuSlider slider, LinearLayout sliderArea,
      SmartLabel sliderTitleLabel, SettingWithSliderCell topLayout, GradientButton upButton,
      SmartLabel valueLabel) {
    // The superclass stores the component, root and local field count. Then each view reference is
    // assigned once and stays fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.downButton = downButton;
    this.slider = slider;
    this.sliderArea = sliderArea;
    this.sliderTitleLabel = sliderTitleLabel;
    this.topLayout = topLayout;
    this.upButton = upButton;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static CellSettingWithSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<CellSettingWithSliderBinding>inflateInternal(inflater, R.layout.cell_setting_with_slider, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingWithSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingWithSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must place the returned root in
    // a container.
    return ViewDataBinding.<CellSettingWithSliderBinding>inflateInternal(inflater, R.layout.cell_setting_with_slider, null, false, component);
  }

  public static CellSettingWithSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingWithSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from cell_setting_with_slider.
    return (CellSettingWithSliderBinding)bind(component, view, R.layout.cell_setting_with_slider);
  }
}
