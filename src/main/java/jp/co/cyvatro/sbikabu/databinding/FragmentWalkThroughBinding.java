/*
 * Typed binding for the fragment_walk_through layout. It exposes the page container, the page
 * control, the finish and skip buttons, their action layout and a separator, along with a bindable
 * WalkThroughViewController. Each view is passed in once through the constructor and kept in a
 * final field. The static inflate overloads create the view tree from the layout, and bind wraps a
 * view already inflated from it. The overloads without a component use DataBindingUtil's default.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIPageControl;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.walkThrough.WalkThroughViewController;

public abstract class FragmentWalkThroughBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton finishButton;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final FrameLayout pageContainerView;

  @NonNull
  public final UIPageControl pageControl;

  @NonNull
  public final View separator;

  @NonNull
  public final GradientButton skipButton;

  /**
   * Null until a subclass's setController stores a value. getController returns it unchanged.
   */
  @Bindable
  protected WalkThroughViewController mController;

  /**
   * A subclass calls this after locating the views. Arguments are matched by position, and two of
   * them are GradientButton, so swapping finishButton and skipButton would still compile but bind
   * the wrong buttons.
   */
  protected FragmentWalkThroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton finishButton, LinearLayout layoutAction,
      FrameLayout pageContainerView, UIPageControl pageControl, View separator,
      GradientButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
    this.layoutAction = layoutAction;
    this.pageContainerView = pageContainerView;
    this.pageControl = pageControl;
    this.separator = separator;
    this.skipButton = skipButton;
  }

  /**
   * Left to the subclass, which decides whether a new controller triggers a rebind.
   */
  public abstract void setController(@Nullable WalkThroughViewController controller);

  @Nullable
  public WalkThroughViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_walk_through, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_walk_through, null, false, component);
  }

  public static FragmentWalkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id and narrows the result to this type.
    return (FragmentWalkThroughBinding)bind(component, view, R.layout.fragment_walk_through);
  }
}
