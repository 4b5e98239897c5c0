/*
 * Exposes typed, final references to the views of the fragment_corporate_alert_setting layout:
 * check cells and timing cells for several notices, a FrameLayout named barrierView, and a
 * UIStackView. It also provides static factories for creating the binding. Unlike the
 * chart-setting binding it declares no bindable variable, so callers only read views from it.
 * Every inflate overload routes to ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload routes to ViewDataBinding.bind, using DataBindingUtil's default component when
 * none is supplied.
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

import corelib.ios.UIStackView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingCheckCell;
import jp.co.cyvatro.sbikabu.view.alert.corporate.CorporateAlertSettingTimingCell;

public abstract class FragmentCorporateAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final CorporateAlertSettingCheckCell announcementDueNoticeCheckCell;

  @NonNull
  public final CorporateAlertSettingTimingCell announcementDueNoticeTimingCell;

  @NonNull
  public final CorporateAlertSettingCheckCell announcementFlashNoticeCheckCell;

  @NonNull
  public final FrameLayout barrierView;

  @NonNull
  public final CorporateAlertSettingCheckCell corporateActionNoticeCheckCell;

  @NonNull
  public final CorporateAlertSettingCheckCell rightsOffNoticeCheckCell;

  @NonNull
  public final CorporateAlertSettingTimingCell rightsOffNoticeTimingCell;

  @NonNull
  public final UIStackView stackView;

  /**
   * The subclass resolves every view before calling this constructor. Each view is stored once in
   * a final field, and _localFieldCount passes straight through to ViewDataBinding.
   */
  protected FragmentCorporateAlertSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CorporateAlertSettingCheckCell announcementDueNoticeCheckCell,
      CorporateAlertSettingTimingCell announcementDueNoticeTimingCell,
      CorporateAlertSettingCheckCell announcementFlashNoticeCheckCell, FrameLayout barrierView,
      CorporateAlertSettingCheckCell corporateActionNoticeCheckCell,
      CorporateAlertSettingCheckCell rightsOffNoticeCheckCell,
      CorporateAlertSettingTimingCell rightsOffNoticeTimingCell, UIStackView stackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementDueNoticeCheckCell = announcementDueNoticeCheckCell;
    this.announcementDueNoticeTimingCell = announcementDueNoticeTimingCell;
    this.announcementFlashNoticeCheckCell = announcementFlashNoticeCheckCell;
    this.barrierView = barrierView;
    this.corporateActionNoticeCheckCell = corporateActionNoticeCheckCell;
    this.rightsOffNoticeCheckCell = rightsOffNoticeCheckCell;
    this.rightsOffNoticeTimingCell = rightsOffNoticeTimingCell;
    this.stackView = stackView;
  }

  @NonNull
  public static FragmentCorporateAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides, through LayoutInflater,
    // whether the new hierarchy is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding class to
    // fragment_corporate_alert_setting.
    return ViewDataBinding.<FragmentCorporateAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_corporate_alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentCorporateAlertSettingBinding>inflateInternal(inflater, R.layout.fragment_corporate_alert_setting, null, false, component);
  }

  public static FragmentCorporateAlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateAlertSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_corporate_alert_setting inflation.
    return (FragmentCorporateAlertSettingBinding)bind(component, view, R.layout.fragment_corporate_alert_setting);
  }
}
