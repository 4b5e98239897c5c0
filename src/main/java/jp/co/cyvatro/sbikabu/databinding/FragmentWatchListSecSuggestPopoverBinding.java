/*
 * Provides a typed holder for the watch list suggestion popover layout. It exposes an arrow image,
 * the container and a SmartLinerLayout named dialogView. It also exposes a title label, a text
 * field, a table title label and two KabuTableView lists, one for suggestions and one for search
 * results. There are no bindable variables, so the class only gives typed access to these views.
 * Inflation and binding go through overloads that fill in the default DataBindingComponent and the
 * fragment_watch_list_sec_suggest_popover resource id before delegating to ViewDataBinding.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartConstraintLayout;
import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;
import corelib.ui.SmartLinerLayout;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentWatchListSecSuggestPopoverBinding extends ViewDataBinding {
  @NonNull
  public final SmartImageView arrowView;

  @NonNull
  public final SmartConstraintLayout containerView;

  @NonNull
  public final SmartLinerLayout dialogView;

  /**
   * Kept separate from suggestTableView. Both fields have the same type, so swapping the slot
   * casts in the subclass would compile but show each list in the other's place.
   */
  @NonNull
  public final KabuTableView searchResultTableView;

  @NonNull
  public final KabuTableView suggestTableView;

  @NonNull
  public final SmartLabel tableTitleLabel;

  @NonNull
  public final SmartTextField textField;

  @NonNull
  public final SmartLabel titleLabel;

  /**
   * Receives the views in alphabetical parameter order. The subclass must cast each bindings slot
   * to the matching position.
   */
  protected FragmentWatchListSecSuggestPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartImageView arrowView, SmartConstraintLayout containerView,
      SmartLinerLayout dialogView, KabuTableView searchResultTableView,
      KabuTableView suggestTableView, SmartLabel tableTitleLabel, SmartTextField textField,
      SmartLabel titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.containerView = containerView;
    this.dialogView = dialogView;
    this.searchResultTableView = searchResultTableView;
    this.suggestTableView = suggestTableView;
    this.tableTitleLabel = tableTitleLabel;
    this.textField = textField;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentWatchListSecSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With a non-null root, the view is also added to it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListSecSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListSecSuggestPopoverBinding>inflateInternal(inflater, R.layout.fragment_watch_list_sec_suggest_popover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchListSecSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListSecSuggestPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchListSecSuggestPopoverBinding>inflateInternal(inflater, R.layout.fragment_watch_list_sec_suggest_popover, null, false, component);
  }

  @NonNull
  public static FragmentWatchListSecSuggestPopoverBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWatchListSecSuggestPopoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_watch_list_sec_suggest_popover.
    return (FragmentWatchListSecSuggestPopoverBinding)bind(component, view, R.layout.fragment_watch_list_sec_suggest_popover);
  }
}
