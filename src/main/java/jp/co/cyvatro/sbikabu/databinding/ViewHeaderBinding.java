/*
 * Gives typed access to the views of the view_header layout: header buttons, a left container, a
 * title button and label, a center arrow and a parallel set of dummy views. It declares no binding
 * variables, so it only locates views, and callers read the public fields and attach behavior
 * themselves. Every inflate and bind overload resolves to the base class with
 * R.layout.view_header. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;

/**
 * Every field is final and filled once by the constructor from the slot array the subclass builds.
 */
public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView centerArrow;

  @NonNull
  public final SmartButton dummyEmergencyButton;

  @NonNull
  public final SmartButton dummyHelpButton;

  @NonNull
  public final GradientButton dummyLeftButton;

  @NonNull
  public final FrameLayout dummyLeftView;

  @NonNull
  public final SmartButton dummyRightButton;

  @NonNull
  public final SmartButton headerEmergencyButton;

  @NonNull
  public final GradientButton headerLeftButton;

  @NonNull
  public final SmartButton headerRightButton;

  @NonNull
  public final SmartButton helpButton;

  @NonNull
  public final FrameLayout leftView;

  @NonNull
  public final SmartButton titleButton;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Parameters are in alphabetical order by field name, not layout order; the subclass maps each
   * layout slot to its position in this list.
   */
  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView centerArrow, SmartButton dummyEmergencyButton, SmartButton dummyHelpButton,
      GradientButton dummyLeftButton, FrameLayout dummyLeftView, SmartButton dummyRightButton,
      SmartButton headerEmergencyButton, GradientButton headerLeftButton,
      SmartButton headerRightButton, SmartButton helpButton, FrameLayout leftView,
      SmartButton titleButton, SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerArrow = centerArrow;
    this.dummyEmergencyButton = dummyEmergencyButton;
    this.dummyHelpButton = dummyHelpButton;
    this.dummyLeftButton = dummyLeftButton;
    this.dummyLeftView = dummyLeftView;
    this.dummyRightButton = dummyRightButton;
    this.headerEmergencyButton = headerEmergencyButton;
    this.headerLeftButton = headerLeftButton;
    this.headerRightButton = headerRightButton;
    this.helpButton = helpButton;
    this.leftView = leftView;
    this.titleButton = titleButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header views are added to root, and the binding is built for
    // those added views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit binding component; the shorter overload passes the
    // default component here.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the header detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, null, false, component);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from view_header; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of view_header.
    return (ViewHeaderBinding)ViewDataBinding.<ViewHeaderBinding>bind(component, view, R.layout.view_header);
  }
}
