/*
 * Holds typed references to the views of the news detail contents layout, among them three
 * Guideline views and a close button, together with a NewsDetailContentsViewController. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which inflate R.layout.fragment_news_detail_contents through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout. The
 * controller is stored in mController, read back by getController, and applied to the views by the
 * subclass's setController.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartButton;
import corelib.ui.SmartLabel;
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.news.NewsDetailContentsViewController;

/**
 * The view fields are final and set only in the constructor, so they keep referring to the views
 * found when the binding was created.
 */
public abstract class FragmentNewsDetailContentsBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton closeButton;

  @NonNull
  public final SmartTextView newsContentLabel;

  @NonNull
  public final SmartLabel newsTitleLabel;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final SmartLabel timeLabel;

  @NonNull
  public final Guideline timeLeft;

  @NonNull
  public final Guideline verticalCenter;

  /**
   * Null until setController is called; the subclass reads it when it rebinds the close button.
   */
  @Bindable
  protected NewsDetailContentsViewController mController;

  protected FragmentNewsDetailContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton closeButton, SmartTextView newsContentLabel,
      SmartLabel newsTitleLabel, Guideline rightGuide, SmartLabel timeLabel, Guideline timeLeft,
      Guideline verticalCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.newsContentLabel = newsContentLabel;
    this.newsTitleLabel = newsTitleLabel;
    this.rightGuide = rightGuide;
    this.timeLabel = timeLabel;
    this.timeLeft = timeLeft;
    this.verticalCenter = verticalCenter;
  }

  /**
   * In the subclass shown, this records the controller, marks it dirty and requests a rebind; null
   * removes the close button's listener on the next rebind.
   */
  public abstract void setController(@Nullable NewsDetailContentsViewController controller);

  @Nullable
  public NewsDetailContentsViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentNewsDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentNewsDetailContentsBinding>inflateInternal(inflater, R.layout.fragment_news_detail_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params apply.
    return ViewDataBinding.<FragmentNewsDetailContentsBinding>inflateInternal(inflater, R.layout.fragment_news_detail_contents, null, false, component);
  }

  @NonNull
  public static FragmentNewsDetailContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_news_detail_contents for the lookup by layout id to
    // yield this type.
    return (FragmentNewsDetailContentsBinding)bind(component, view, R.layout.fragment_news_detail_contents);
  }
}
