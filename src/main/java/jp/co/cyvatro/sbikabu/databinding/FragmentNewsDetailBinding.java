/*
 * Holds typed references to the views of the news detail layout and the controller that drives
 * them, and offers static ways to obtain an instance. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts. Those
 * overloads inflate R.layout.fragment_news_detail through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated. This class only stores the controller in
 * mController and returns it from getController; the concrete subclass supplies setController and
 * decides how the controller is applied to the views.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.common.PriceInfoView;
import jp.co.cyvatro.sbikabu.view.news.NewsDetailViewController;

/**
 * Each view field is final and is assigned once in the constructor, so a binding instance refers
 * to the same view objects for its whole life; changing views means creating a new binding.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton closeButton;

  @NonNull
  public final SmartButton closeIcon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartButton infoButton;

  @NonNull
  public final ImageView leftIndicatorView;

  @NonNull
  public final SmartButton leftRotateButton;

  @NonNull
  public final FrameLayout pageIndicatorFrameView;

  @NonNull
  public final PriceInfoView priceInfo;

  @NonNull
  public final ImageView rightIndicatorView;

  @NonNull
  public final LinearLayout rightRotateBound;

  @NonNull
  public final SmartButton rightRotateButton;

  @NonNull
  public final SmartLabel stockInfoLabel;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartButton zoomInButton;

  @NonNull
  public final SmartButton zoomOutButton;

  @Bindable
  protected NewsDetailViewController mController;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored without
   * checks, so they must already be the matching views of the inflated layout.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton closeButton, SmartButton closeIcon, LinearLayout footer, HeaderView headerView,
      SmartButton infoButton, ImageView leftIndicatorView, SmartButton leftRotateButton,
      FrameLayout pageIndicatorFrameView, PriceInfoView priceInfo, ImageView rightIndicatorView,
      LinearLayout rightRotateBound, SmartButton rightRotateButton, SmartLabel stockInfoLabel,
      ViewPager viewPager, SmartButton zoomInButton, SmartButton zoomOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.footer = footer;
    this.headerView = headerView;
    this.infoButton = infoButton;
    this.leftIndicatorView = leftIndicatorView;
    this.leftRotateButton = leftRotateButton;
    this.pageIndicatorFrameView = pageIndicatorFrameView;
    this.priceInfo = priceInfo;
    this.rightIndicatorView = rightIndicatorView;
    this.rightRotateBound = rightRotateBound;
    this.rightRotateButton = rightRotateButton;
    this.stockInfoLabel = stockInfoLabel;
    this.viewPager = viewPager;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * In the subclass shown, this stores the controller, marks it dirty and requests a rebind; null
   * is accepted and removes the click handlers on the next rebind.
   */
  public abstract void setController(@Nullable NewsDetailViewController controller);

  @Nullable
  public NewsDetailViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps its root in the binding registered for that
    // layout id, cast here to this type.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, which looks up the
    // binding by layout id; the view must be the root of fragment_news_detail or the cast fails.
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
