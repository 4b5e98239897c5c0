/*
 * Typed binding for the fragment_page_web layout, exposing its header view, progress indicator and
 * web-view frame together with a bindable PageWebViewController. A subclass supplies
 * setController. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the non-deprecated ones pass DataBindingUtil's default component.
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
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.webview.PageWebViewController;

public abstract class FragmentPageWebBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final FrameLayout webViewFrame;

  /**
   * Written by the subclass's setController and returned by getController. It is null until a
   * controller is set.
   */
  @Bindable
  protected PageWebViewController mController;

  /**
   * The subclass finds the views during mapping and passes them in. The fields are final, so they
   * keep pointing at the same views for the binding's lifetime.
   */
  protected FragmentPageWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, ProgressBar indicator, FrameLayout webViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.indicator = indicator;
    this.webViewFrame = webViewFrame;
  }

  public abstract void setController(@Nullable PageWebViewController controller);

  @Nullable
  public PageWebViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted. With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to create, and the result is cast to
    // this type.
    return ViewDataBinding.<FragmentPageWebBinding>inflateInternal(inflater, R.layout.fragment_page_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned detached, as when attachToRoot is false.
    return ViewDataBinding.<FragmentPageWebBinding>inflateInternal(inflater, R.layout.fragment_page_web, null, false, component);
  }

  public static FragmentPageWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_page_web.
    return (FragmentPageWebBinding)bind(component, view, R.layout.fragment_page_web);
  }
}
