/*
 * Gives typed access to the views of the fragment_footer_tab layout that carry an id, and holds a
 * FooterTabViewController variable. The concrete binding passes in the located views through the
 * protected constructor and implements setController. Callers get an instance from the static
 * inflate overloads, which inflate the layout, or from bind, which uses a view tree that is
 * already inflated. The six SmartButton fields are the footer tabs that the concrete binding
 * connects to the controller's click handler. The other icons, labels, guidelines and containers
 * are exposed for callers to use directly.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ios.UIImageView;
import corelib.ui.SmartButton;
import corelib.ui.SmartFrameLayout;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.FooterTabViewController;

/**
 * Every view field is final and set once in the constructor, so a binding instance always refers
 * to the same view tree for its whole life.
 */
public abstract class FragmentFooterTabBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton accountManagementButton;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final Guideline centerLineMenu;

  @NonNull
  public final UIImageView contractIcon;

  @NonNull
  public final UIImageView footerAccountManagementIcon;

  @NonNull
  public final SmartLabel footerAccountManagementLabel;

  @NonNull
  public final SmartLinerLayout footerContainer;

  @NonNull
  public final View footerLine;

  @NonNull
  public final UIImageView footerMarketIcon;

  @NonNull
  public final SmartLabel footerMarketLabel;

  @NonNull
  public final UIImageView footerMenuIcon;

  @NonNull
  public final SmartLabel footerMenuLabel;

  @NonNull
  public final UIImageView footerOrderInquiryIcon;

  @NonNull
  public final SmartLabel footerOrderInquiryLabel;

  @NonNull
  public final UIImageView footerStockSearchIcon;

  @NonNull
  public final SmartLabel footerStockSearchLabel;

  @NonNull
  public final UIImageView footerWatchlistIcon;

  @NonNull
  public final SmartLabel footerWatchlistLabel;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final SmartButton marketButton;

  @NonNull
  public final SmartButton menuButton;

  @NonNull
  public final View menuSkinView;

  @NonNull
  public final SmartFrameLayout menuView;

  @NonNull
  public final UIImageView newIcon;

  @NonNull
  public final SmartButton orderInquiryButton;

  @NonNull
  public final SmartButton stockSearchButton;

  @NonNull
  public final SmartButton watchListButton;

  /**
   * Backing field for the bindable controller property. getController reads it, and the concrete
   * setController writes it and then schedules a rebind, so the footer buttons pick up the new
   * controller.
   */
  @Bindable
  protected FooterTabViewController mController;

  /**
   * Views arrive in a fixed order that is alphabetical by field name, 27 in all. The concrete
   * binding casts each one from its slot array in this same order, so a parameter that is
   * reordered or inserted here must be matched there, or fields get the wrong view or a cast
   * fails.
   */
  protected FragmentFooterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton accountManagementButton, Guideline centerLine, Guideline centerLineMenu,
      UIImageView contractIcon, UIImageView footerAccountManagementIcon,
      SmartLabel footerAccountManagementLabel, SmartLinerLayout footerContainer, View footerLine,
      UIImageView footerMarketIcon, SmartLabel footerMarketLabel, UIImageView footerMenuIcon,
      SmartLabel footerMenuLabel, UIImageView footerOrderInquiryIcon,
      SmartLabel footerOrderInquiryLabel, UIImageView footerStockSearchIcon,
      SmartLabel footerStockSearchLabel, UIImageView footerWatchlistIcon,
      SmartLabel footerWatchlistLabel, FrameLayout mainView, SmartButton marketButton,
      SmartButton menuButton, View menuSkinView, SmartFrameLayout menuView, UIImageView newIcon,
      SmartButton orderInquiryButton, SmartButton stockSearchButton, SmartButton watchListButton) {
    // The local field count is the number of observable objects the binding tracks; the concrete
    // binding passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManagementButton = accountManagementButton;
    this.centerLine = centerLine;
    this.centerLineMenu = centerLineMenu;
    this.contractIcon = contractIcon;
    this.footerAccountManagementIcon = footerAccountManagementIcon;
    this.footerAccountManagementLabel = footerAccountManagementLabel;
    this.footerContainer = footerContainer;
    this.footerLine = footerLine;
    this.footerMarketIcon = footerMarketIcon;
    this.footerMarketLabel = footerMarketLabel;
    this.footerMenuIcon = footerMenuIcon;
    this.footerMenuLabel = footerMenuLabel;
    this.footerOrderInquiryIcon = footerOrderInquiryIcon;
    this.footerOrderInquiryLabel = footerOrderInquiryLabel;
    this.footerStockSearchIcon = footerStockSearchIcon;
    this.footerStockSearchLabel = footerStockSearchLabel;
    this.footerWatchlistIcon = footerWatchlistIcon;
    this.footerWatchlistLabel = footerWatchlistLabel;
    this.mainView = mainView;
    this.marketButton = marketButton;
    this.menuButton = menuButton;
    this.menuSkinView = menuSkinView;
    this.menuView = menuView;
    this.newIcon = newIcon;
    this.orderInquiryButton = orderInquiryButton;
    this.stockSearchButton = stockSearchButton;
    this.watchListButton = watchListButton;
  }

  /**
   * The concrete version stores the controller and marks the binding dirty, and the next binding
   * pass installs the click listener. Passing null removes the listener from all six footer
   * buttons.
   */
  public abstract void setController(@Nullable FooterTabViewController controller);

  @Nullable
  public FooterTabViewController getController() {
    return mController;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentFooterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the component; the layout id is fixed to
   * fragment_footer_tab.
   */
  @NonNull
  @Deprecated
  public static FragmentFooterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFooterTabBinding>inflateInternal(inflater, R.layout.fragment_footer_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until something
   * adds it to a parent.
   */
  @NonNull
  public static FragmentFooterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFooterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFooterTabBinding>inflateInternal(inflater, R.layout.fragment_footer_tab, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_footer_tab tree, because bind looks up this
   * binding by that layout id.
   */
  @NonNull
  public static FragmentFooterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFooterTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFooterTabBinding)bind(component, view, R.layout.fragment_footer_tab);
  }
}
