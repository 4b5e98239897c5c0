/*
 * Declares the typed view holder for the fragment_quarterly layout. It exposes a SegmentButtons
 * control, two FrameLayout containers and a bindable QuarterlyViewController. Static inflate and
 * bind factories obtain instances, falling back to the default binding component when none is
 * supplied. A concrete subclass sets the final view fields once through the protected constructor
 * and decides what setController does.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.stock_info.quarterly.QuarterlyViewController;

public abstract class FragmentQuarterlyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final corelib.ui.SegmentButtons mainSegment;

  @NonNull
  public final FrameLayout webFrameView;

  /**
   * The current controller, or null before any is set. getController returns it without checks.
   */
  @Bindable
  protected QuarterlyViewController mController;

  /**
   * The three views arrive in alphabetical order of field name. The subclass is responsible for
   * matching each one to its slot.
   */
  protected FragmentQuarterlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout indicatorView, corelib.ui.SegmentButtons mainSegment, FrameLayout webFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.mainSegment = mainSegment;
    this.webFrameView = webFrameView;
  }

  public abstract void setController(@Nullable QuarterlyViewController controller);

  @Nullable
  public QuarterlyViewController getController() {
    return mController;
  }

  /**
   * Uses the default component. root is the parent only when attachToRoot is true; otherwise it
   * just supplies layout parameters.
   */
  @NonNull
  public static FragmentQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and builds the binding class registered for it.
    return ViewDataBinding.<FragmentQuarterlyBinding>inflateInternal(inflater, R.layout.fragment_quarterly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuarterlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false returns a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentQuarterlyBinding>inflateInternal(inflater, R.layout.fragment_quarterly, null, false, component);
  }

  @NonNull
  public static FragmentQuarterlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_quarterly.
    return (FragmentQuarterlyBinding)bind(component, view, R.layout.fragment_quarterly);
  }
}
