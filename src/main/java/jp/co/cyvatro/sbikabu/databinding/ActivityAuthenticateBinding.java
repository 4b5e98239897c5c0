/*
 * Turns R.layout.activity_authenticate into a binding, either by inflating the layout or by
 * wrapping a view already built from it. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its twin that takes one. Only those twins,
 * which are marked deprecated, call into ViewDataBinding.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;

/**
 * Holder for R.layout.activity_authenticate: a bare FrameLayout with no views looked up by id and
 * no variables.
 */
public abstract class ActivityAuthenticateBinding extends ViewDataBinding {
  protected ActivityAuthenticateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so with attachToRoot true the inflated
    // layout is also added to root.
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not in any
    // container until the caller adds it.
    return ViewDataBinding.<ActivityAuthenticateBinding>inflateInternal(inflater, R.layout.activity_authenticate, null, false, component);
  }

  public static ActivityAuthenticateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the result is cast to
    // this type; view should be the root of this layout.
    return (ActivityAuthenticateBinding)bind(component, view, R.layout.activity_authenticate);
  }
}
