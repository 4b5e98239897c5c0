/*
 * Declares the binding type for the full-screen web layout. It holds final references to the
 * layout's back and next buttons, close button, header, progress indicator, footer and web view
 * frame, plus the bindable controller field that a subclass fills through setController. Each
 * static inflate and bind method routes into the androidx ViewDataBinding helpers with
 * R.layout.fragment_full_screen_web. Where no binding component is given, they use the library's
 * default one.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.webview.FullScreenWebViewController;

public abstract class FragmentFullScreenWebBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton backButton;

  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final SmartButton nextButton;

  @NonNull
  public final FrameLayout webViewFrame;

  @Bindable
  protected FullScreenWebViewController mController;

  /**
   * The subclass passes the views it found in exactly this parameter order. _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected FragmentFullScreenWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton backButton, GradientButton closeButton, ConstraintLayout footerView,
      HeaderView headerView, ProgressBar indicator, SmartButton nextButton,
      FrameLayout webViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.footerView = footerView;
    this.headerView = headerView;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.webViewFrame = webViewFrame;
  }

  /**
   * The implementation stores the controller and schedules a rebind so the buttons' click
   * listeners follow it.
   */
  public abstract void setController(@Nullable FullScreenWebViewController controller);

  @Nullable
  public FullScreenWebViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentFullScreenWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullScreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<FragmentFullScreenWebBinding>inflateInternal(inflater, R.layout.fragment_full_screen_web, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentFullScreenWebBinding>inflateInternal(inflater, R.layout.fragment_full_screen_web, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentFullScreenWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenWebBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns the binding that the library produces for this view and layout id, cast to this
    // type.
    return (FragmentFullScreenWebBinding)bind(_bindingComponent, view, R.layout.fragment_full_screen_web);
  }
}
