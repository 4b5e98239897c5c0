/*
 * Holds typed references to the views of the view_technical_parameter_slider layout: a check box,
 * title and value labels, down and up buttons around a slider, a guideline and the root constraint
 * layout. Its static factories either inflate that layout or wrap a view already inflated from it.
 * The overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the work through ViewDataBinding.inflateInternal or bind with
 * this layout's id. Every view field is final and non-null, and is set once by the protected
 * constructor that subclasses call.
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

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;
import jp.co.cyvatro.sbikabu.view.common.KabuSlider;

public abstract class ViewTechnicalParameterSliderBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox chartSettingCheckBox;

  @NonNull
  public final SmartConstraintLayout contentView;

  @NonNull
  public final GradientButton downButton;

  @NonNull
  public final Guideline guideLabelTop;

  @NonNull
  public final KabuSlider slider;

  @NonNull
  public final SmartLabel titleLabel;

  @NonNull
  public final GradientButton upButton;

  @NonNull
  public final SmartLabel valueLabel;

  /**
   * The base class receives the binding component, the root view and the number of observed local
   * fields; each view argument is then stored in the field of the same name.
   */
  protected ViewTechnicalParameterSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KabuCheckBox chartSettingCheckBox,
      SmartConstraintLayout contentView, GradientButton downButton, Guideline guideLabelTop,
      KabuSlider slider, SmartLabel titleLabel, GradientButton upButton, SmartLabel valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSettingCheckBox = chartSettingCheckBox;
    this.contentView = contentView;
    this.downButton = downButton;
    this.guideLabelTop = guideLabelTop;
    this.slider = slider;
    this.titleLabel = titleLabel;
    this.upButton = upButton;
    this.valueLabel = valueLabel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; a null root means no parent
   * layout parameters are applied to the new root view.
   */
  @NonNull
  public static ViewTechnicalParameterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTechnicalParameterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.view_technical_parameter_slider fixes which views the returned
    // binding holds.
    return ViewDataBinding.<ViewTechnicalParameterSliderBinding>inflateInternal(inflater, R.layout.view_technical_parameter_slider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static ViewTechnicalParameterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTechnicalParameterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTechnicalParameterSliderBinding>inflateInternal(inflater, R.layout.view_technical_parameter_slider, null, false, component);
  }

  /**
   * The view is expected to be the root of a view_technical_parameter_slider layout that is
   * already inflated; the result of the base bind is cast to this type.
   */
  public static ViewTechnicalParameterSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTechnicalParameterSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTechnicalParameterSliderBinding)bind(component, view, R.layout.view_technical_parameter_slider);
  }
}
