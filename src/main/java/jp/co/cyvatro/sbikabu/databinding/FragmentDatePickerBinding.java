/*
 * Exposes the year, month and day SmartLabels of the fragment_date_picker layout and a bindable
 * DatePickerViewController, with static factories to inflate the layout or bind an existing view.
 * setController is left abstract for the concrete subclass, which is expected to store the value
 * in mController, where getController reads it. Factories without a component argument forward to
 * those that pass DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.date_picker.DatePickerViewController;

public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel dayLabel;

  @NonNull
  public final SmartLabel monthLabel;

  @NonNull
  public final SmartLabel yearLabel;

  /**
   * Null until a controller is set through the subclass's setController; getController returns the
   * last stored value.
   */
  @Bindable
  protected DatePickerViewController mController;

  /**
   * The three labels are resolved by the subclass and kept in final fields, so they cannot be
   * swapped after construction.
   */
  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel dayLabel, SmartLabel monthLabel, SmartLabel yearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLabel = dayLabel;
    this.monthLabel = monthLabel;
    this.yearLabel = yearLabel;
  }

  /**
   * An implementation must write mController, because getController reads that field directly.
   */
  public abstract void setController(@Nullable DatePickerViewController controller);

  @Nullable
  public DatePickerViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_date_picker; attachToRoot decides through
    // LayoutInflater whether the result joins root.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_date_picker inflation.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
