/*
 * Binds the news list layout to Java fields. It exposes the indicator and table views and holds a
 * news list controller as its single bindable variable. Every static inflate and bind method goes
 * through ViewDataBinding with R.layout.fragment_news_list, and the concrete subclass that this
 * machinery returns supplies setController. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

import corelib.ui.SmartFrameLayout;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;
import jp.co.cyvatro.sbikabu.view.news.NewsListViewController;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final SmartFrameLayout indicatorView;

  @NonNull
  public final KabuTableView tableView;

  /**
   * Read by getController and written only by the subclass's setController, so it stays null until
   * a controller is set.
   */
  @Bindable
  protected NewsListViewController mController;

  /**
   * The subclass passes both views out of its bindings array: indicatorView from slot 2 and
   * tableView from slot 1.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartFrameLayout indicatorView, KabuTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.tableView = tableView;
  }

  public abstract void setController(@Nullable NewsListViewController controller);

  @Nullable
  public NewsListViewController getController() {
    return mController;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
