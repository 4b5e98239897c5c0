/*
 * Binds the oisho notice layout, exposing its title label and message text view as fields and
 * holding one bindable OishoNoticeViewController. The concrete subclass passes the two views out
 * of its bindings array and implements setController. The static factories resolve
 * R.layout.fragment_oisho_notice through ViewDataBinding, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;

public abstract class FragmentOishoNoticeBinding extends ViewDataBinding {
  @NonNull
  public final corelib.ui.SmartTextView messageTextView;

  @NonNull
  public final corelib.ui.SmartLabel oishoTitle;

  /**
   * Written only by the subclass's setController and read by getController; it is null until set.
   */
  @Bindable
  protected jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController mController;

  /**
   * The subclass passes messageTextView from slot 3 and oishoTitle from slot 2.
   */
  protected FragmentOishoNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTextView messageTextView, SmartLabel oishoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.oishoTitle = oishoTitle;
  }

  /**
   * The subclass's version also marks the controller dirty and schedules the pass that wires the
   * button's click handler.
   */
  public abstract void setController(
      @Nullable jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController controller);

  @Nullable
  public jp.co.cyvatro.sbikabu.view.common.oisho_notice.OishoNoticeViewController getController(
      ) {
    return mController;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOishoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOishoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOishoNoticeBinding>inflateInternal(inflater, R.layout.fragment_oisho_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentOishoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOishoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOishoNoticeBinding>inflateInternal(inflater, R.layout.fragment_oisho_notice, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentOishoNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOishoNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOishoNoticeBinding)bind(component, view, R.layout.fragment_oisho_notice);
  }
}
