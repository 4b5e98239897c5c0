/*
 * Data binding for the fragment_menu layout. It holds final references to the layout's views that
 * have ids: icons as UIImageView, text as SmartLabel, buttons as SmartButton, and groups as
 * SmartLinerLayout or SmartConstraintLayout. It also holds the MenuViewController in mController.
 * Every static factory resolves to R.layout.fragment_menu through ViewDataBinding. The concrete
 * subclass that comes back passes all the views to the protected constructor, in one fixed order,
 * and implements setController.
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

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.menu.MenuViewController;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView assetPlannerIcon;

  @NonNull
  public final SmartLabel assetPlannerLabel;

  @NonNull
  public final SmartConstraintLayout assetPlannerLayout;

  @NonNull
  public final SmartButton btnLeft;

  @NonNull
  public final SmartButton btnSmart;

  @NonNull
  public final SmartButton importantNoticeButton;

  @NonNull
  public final UIImageView ivAlert;

  @NonNull
  public final UIImageView ivMoneyTransfer;

  @NonNull
  public final UIImageView ivSeminar;

  @NonNull
  public final UIImageView ivSettings;

  @NonNull
  public final UIImageView ivSite;

  @NonNull
  public final UIImageView ivTheme;

  @NonNull
  public final UIImageView kaviewIcon;

  @NonNull
  public final SmartLabel kaviewLabel;

  @NonNull
  public final SmartConstraintLayout kaviewLayout;

  @NonNull
  public final SmartLabel labelAlert;

  @NonNull
  public final SmartLabel labelMoneyTransfer;

  @NonNull
  public final SmartLabel labelSeminar;

  @NonNull
  public final SmartLabel labelSettings;

  @NonNull
  public final SmartLabel labelSite;

  @NonNull
  public final SmartLabel labelTheme;

  @NonNull
  public final SmartLinerLayout llCfd;

  @NonNull
  public final SmartLinerLayout llFx;

  @NonNull
  public final SmartLinerLayout llLoginHistory;

  @NonNull
  public final SmartLinerLayout llOp;

  @NonNull
  public final SmartLinerLayout llTsumitate;

  @NonNull
  public final SmartButton logoutButton;

  @NonNull
  public final SmartLinerLayout manualLayout;

  @NonNull
  public final SmartConstraintLayout noticeButton;

  @NonNull
  public final SmartLabel noticeLabel;

  @NonNull
  public final UIImageView noticeNewIcon;

  @NonNull
  public final SmartLinerLayout productBottomLayout;

  @NonNull
  public final SmartLinerLayout productTopLayout;

  @NonNull
  public final UIImageView seminarNewIcon;

  @NonNull
  public final SmartLinerLayout serviceLayoutBottom;

  @NonNull
  public final SmartLinerLayout serviceLayoutTop;

  @NonNull
  public final SmartLabel titleLabel;

  @Bindable
  protected MenuViewController mController;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * Many neighbors share a type (several UIImageView, SmartLabel and SmartLinerLayout in a row),
   * so swapping two same-typed arguments compiles yet binds the wrong view to a field.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView assetPlannerIcon, SmartLabel assetPlannerLabel,
      SmartConstraintLayout assetPlannerLayout, SmartButton btnLeft, SmartButton btnSmart,
      SmartButton importantNoticeButton, UIImageView ivAlert, UIImageView ivMoneyTransfer,
      UIImageView ivSeminar, UIImageView ivSettings, UIImageView ivSite, UIImageView ivTheme,
      UIImageView kaviewIcon, SmartLabel kaviewLabel, SmartConstraintLayout kaviewLayout,
      SmartLabel labelAlert, SmartLabel labelMoneyTransfer, SmartLabel labelSeminar,
      SmartLabel labelSettings, SmartLabel labelSite, SmartLabel labelTheme,
      SmartLinerLayout llCfd, SmartLinerLayout llFx, SmartLinerLayout llLoginHistory,
      SmartLinerLayout llOp, SmartLinerLayout llTsumitate, SmartButton logoutButton,
      SmartLinerLayout manualLayout, SmartConstraintLayout noticeButton, SmartLabel noticeLabel,
      UIImageView noticeNewIcon, SmartLinerLayout productBottomLayout,
      SmartLinerLayout productTopLayout, UIImageView seminarNewIcon,
      SmartLinerLayout serviceLayoutBottom, SmartLinerLayout serviceLayoutTop,
      SmartLabel titleLabel) {
    // _localFieldCount goes to ViewDataBinding as the number of observed local fields; the views
    // are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetPlannerIcon = assetPlannerIcon;
    this.assetPlannerLabel = assetPlannerLabel;
    this.assetPlannerLayout = assetPlannerLayout;
    this.btnLeft = btnLeft;
    this.btnSmart = btnSmart;
    this.importantNoticeButton = importantNoticeButton;
    this.ivAlert = ivAlert;
    this.ivMoneyTransfer = ivMoneyTransfer;
    this.ivSeminar = ivSeminar;
    this.ivSettings = ivSettings;
    this.ivSite = ivSite;
    this.ivTheme = ivTheme;
    this.kaviewIcon = kaviewIcon;
    this.kaviewLabel = kaviewLabel;
    this.kaviewLayout = kaviewLayout;
    this.labelAlert = labelAlert;
    this.labelMoneyTransfer = labelMoneyTransfer;
    this.labelSeminar = labelSeminar;
    this.labelSettings = labelSettings;
    this.labelSite = labelSite;
    this.labelTheme = labelTheme;
    this.llCfd = llCfd;
    this.llFx = llFx;
    this.llLoginHistory = llLoginHistory;
    this.llOp = llOp;
    this.llTsumitate = llTsumitate;
    this.logoutButton = logoutButton;
    this.manualLayout = manualLayout;
    this.noticeButton = noticeButton;
    this.noticeLabel = noticeLabel;
    this.noticeNewIcon = noticeNewIcon;
    this.productBottomLayout = productBottomLayout;
    this.productTopLayout = productTopLayout;
    this.seminarNewIcon = seminarNewIcon;
    this.serviceLayoutBottom = serviceLayoutBottom;
    this.serviceLayoutTop = serviceLayoutTop;
    this.titleLabel = titleLabel;
  }

  /**
   * The implementation decides whether a new controller marks anything dirty or requests a rebind.
   * Null is accepted.
   */
  public abstract void setController(@Nullable MenuViewController controller);

  @Nullable
  public MenuViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflateInternal call is typed for FragmentMenuBinding and passes parent, attach flag and
    // component through unchanged.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach flag mean the returned root carries no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_menu rather than creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type for R.layout.fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
