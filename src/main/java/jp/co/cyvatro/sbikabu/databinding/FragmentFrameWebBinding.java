/*
 * Gives typed access to the progress indicator and web view frame in the fragment_frame_web
 * layout, and holds a FrameWebViewController variable. The concrete binding supplies both views
 * through the protected constructor and implements setController. Callers get an instance from the
 * static inflate overloads or from bind on an existing tree.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.webview.FrameWebViewController;

public abstract class FragmentFrameWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final FrameLayout webViewFrame;

  /**
   * Backing field for the controller property; getController returns whatever setController last
   * stored.
   */
  @Bindable
  protected FrameWebViewController mController;

  /**
   * The ProgressBar comes before the FrameLayout. The concrete binding passes them from slots 2
   * and 1, so the order here must stay in step with that call.
   */
  protected FragmentFrameWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar indicator, FrameLayout webViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.webViewFrame = webViewFrame;
  }

  /**
   * The concrete version only stores the value, because no view in this layout is bound to the
   * controller.
   */
  public abstract void setController(@Nullable FrameWebViewController controller);

  @Nullable
  public FrameWebViewController getController() {
    return mController;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFrameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always returns the binding for fragment_frame_web.
    return ViewDataBinding.<FragmentFrameWebBinding>inflateInternal(inflater, R.layout.fragment_frame_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentFrameWebBinding>inflateInternal(inflater, R.layout.fragment_frame_web, null, false, component);
  }

  @NonNull
  public static FragmentFrameWebBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_frame_web tree, because bind looks up this binding
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrameWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFrameWebBinding)bind(component, view, R.layout.fragment_frame_web);
  }
}
