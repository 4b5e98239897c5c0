/*
 * Gives typed, final references to the five child views of R.layout.activity_main, plus the static
 * calls that obtain a binding for it. A subclass passes each view to the constructor, which stores
 * it. inflate and bind forward to ViewDataBinding, adding DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.ScreenIndicator;

/**
 * Holder for R.layout.activity_main: the containers MainActivity stacks the screens in, from the root
 * screen up to the number keyboard, and the screen-wide indicator. It declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContainer;
  @NonNull
  public final FrameLayout keyboardContainer;
  @NonNull
  public final FrameLayout rootContainer;
  @NonNull
  public final ScreenIndicator screenIndicator;
  @NonNull
  public final FrameLayout subScreenContainer;

  /**
   * Views arrive in alphabetical order by field name; four of them are FrameLayout, so a subclass
   * passing them in the wrong order would still compile and bind the wrong container.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContainer, FrameLayout keyboardContainer, FrameLayout rootContainer,
      ScreenIndicator screenIndicator, FrameLayout subScreenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.keyboardContainer = keyboardContainer;
    this.rootContainer = rootContainer;
    this.screenIndicator = screenIndicator;
    this.subScreenContainer = subScreenContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so with attachToRoot true the layout is
    // also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class and the result is cast to this type; view should be
    // the root of activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
