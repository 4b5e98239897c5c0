/*
 * Exposes the image view and label of the load_more_view layout as public final fields and
 * provides static inflate and bind entry points for that layout. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path ends in ViewDataBinding.bind. The forms
 * without a component use DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class LoadMoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadmoreImageview;

  @NonNull
  public final SmartLabel smartLabel;

  /**
   * Stores the two views handed in by a subclass after the superclass records the component, root
   * and local field count.
   */
  protected LoadMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadmoreImageview, SmartLabel smartLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadmoreImageview = loadmoreImageview;
    this.smartLabel = smartLabel;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadMoreViewBinding>inflateInternal(inflater, R.layout.load_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<LoadMoreViewBinding>inflateInternal(inflater, R.layout.load_more_view, null, false, component);
  }

  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view under this layout id and casts it.
    return (LoadMoreViewBinding)bind(component, view, R.layout.load_more_view);
  }
}
