/*
 * Exposes the views of the view_custom_line_menu layout as typed fields, plus one bindable
 * controller, on top of the Android data binding base class. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent(), so callers get a concrete
 * subclass without naming it. Clicks are routed to the controller by the subclass only after
 * setController is called and a binding pass runs.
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

import corelib.ui.SmartButton;
import corelib.ui.SmartImageView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.chart.CustomLineMenu;

public abstract class ViewCustomLineMenuBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton allDeleteButton;

  @NonNull
  public final SmartImageView arrowView;

  @NonNull
  public final SmartButton deleteButton;

  @NonNull
  public final SmartButton fibonacchiLineButton;

  @NonNull
  public final SmartButton horizontalLineButton;

  @NonNull
  public final SmartButton magnetModeButton;

  @NonNull
  public final SmartButton parallelLineButton;

  @NonNull
  public final SmartButton trendLineButton;

  @NonNull
  public final SmartButton trisectionLineButton;

  @NonNull
  public final SmartButton verticalLineButton;

  /**
   * Written by the subclass's setController and read by its executeBindings to build the click
   * listeners; it is null until a controller is set.
   */
  @Bindable
  protected CustomLineMenu mController;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount goes to the base
   * class, which sizes its observable-field tracking by it. The final fields never change after
   * this.
   */
  protected ViewCustomLineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton allDeleteButton, SmartImageView arrowView, SmartButton deleteButton,
      SmartButton fibonacchiLineButton, SmartButton horizontalLineButton,
      SmartButton magnetModeButton, SmartButton parallelLineButton, SmartButton trendLineButton,
      SmartButton trisectionLineButton, SmartButton verticalLineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDeleteButton = allDeleteButton;
    this.arrowView = arrowView;
    this.deleteButton = deleteButton;
    this.fibonacchiLineButton = fibonacchiLineButton;
    this.horizontalLineButton = horizontalLineButton;
    this.magnetModeButton = magnetModeButton;
    this.parallelLineButton = parallelLineButton;
    this.trendLineButton = trendLineButton;
    this.trisectionLineButton = trisectionLineButton;
    this.verticalLineButton = verticalLineButton;
  }

  /**
   * Abstract so the concrete binding can both store the controller and mark the listeners dirty;
   * passing null clears every button's click listener on the next binding pass.
   */
  public abstract void setController(@Nullable CustomLineMenu controller);

  @Nullable
  public CustomLineMenu getController() {
    return mController;
  }

  @NonNull
  public static ViewCustomLineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root, and the binding is built for
    // those views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomLineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit binding component; it inflates
    // R.layout.view_custom_line_menu and returns the binding made for it.
    return ViewDataBinding.<ViewCustomLineMenuBinding>inflateInternal(inflater, R.layout.view_custom_line_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomLineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomLineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomLineMenuBinding>inflateInternal(inflater, R.layout.view_custom_line_menu, null, false, component);
  }

  @NonNull
  public static ViewCustomLineMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomLineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of view_custom_line_menu.
    return (ViewCustomLineMenuBinding)ViewDataBinding.<ViewCustomLineMenuBinding>bind(component, view, R.layout.view_custom_line_menu);
  }
}
