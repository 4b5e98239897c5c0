/*
 * Holds typed references to the four views of the fragment_launcher layout: two SmartLabels, a
 * ProgressBar and an ImageView, so callers reach them without id lookups. Each inflate or bind
 * overload that takes no component fills in DataBindingUtil's default component. It then delegates
 * to the deprecated overload, which passes the fragment_launcher layout id to inflateInternal or
 * to the shared bind path. A concrete subclass locates the views and hands them to the protected
 * constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentLauncherBinding extends ViewDataBinding {
  @NonNull
  public final SmartLabel autoLoginLabel;

  @NonNull
  public final SmartLabel copyright;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final ImageView splashImage;

  /**
   * Views arrive already located by the subclass and are stored one for one. _localFieldCount goes
   * to the base class, which sizes its observed-field tracking by it.
   */
  protected FragmentLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel autoLoginLabel, SmartLabel copyright, ProgressBar indicator,
      ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoginLabel = autoLoginLabel;
    this.copyright = copyright;
    this.indicator = indicator;
    this.splashImage = splashImage;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set later through
    // DataBindingUtil still applies to new bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<FragmentLauncherBinding>inflateInternal(inflater, R.layout.fragment_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentLauncherBinding>inflateInternal(inflater, R.layout.fragment_launcher, null, false, component);
  }

  public static FragmentLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind path returns the base ViewDataBinding type, so the result is cast to this
    // binding.
    return (FragmentLauncherBinding)bind(component, view, R.layout.fragment_launcher);
  }
}
