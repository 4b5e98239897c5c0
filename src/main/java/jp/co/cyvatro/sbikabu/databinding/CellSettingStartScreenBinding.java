/*
 * Gives typed access to the start-screen setting cell's image and its two labels. The inflate
 * overloads create the views from R.layout.cell_setting_start_screen through
 * ViewDataBinding.inflateInternal. The bind overloads attach to views already on screen. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that accept it.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

/**
 * Abstract: CellSettingStartScreenBindingImpl supplies the three views to the constructor.
 */
public abstract class CellSettingStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final SmartImageView imageRight;

  @NonNull
  public final SmartLabel screenLabel;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * The three fields are final and set exactly once. The implementation must pass them in this
   * order: image, screen label, title label.
   */
  protected CellSettingStartScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartImageView imageRight, SmartLabel screenLabel,
      SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRight = imageRight;
    this.screenLabel = screenLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static CellSettingStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the view is added to root. Either way, root can supply layout
    // parameters.
    return ViewDataBinding.<CellSettingStartScreenBinding>inflateInternal(inflater, R.layout.cell_setting_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<CellSettingStartScreenBinding>inflateInternal(inflater, R.layout.cell_setting_start_screen, null, false, component);
  }

  public static CellSettingStartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves a binding for this layout id, and the cast types it.
    return (CellSettingStartScreenBinding)bind(component, view, R.layout.cell_setting_start_screen);
  }
}
