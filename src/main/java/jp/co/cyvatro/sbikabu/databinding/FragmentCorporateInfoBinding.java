/*
 * Binding for fragment_corporate_info that gives typed access to a KabuTableView named table and a
 * FrameLayout named indicatorView, plus static inflate and bind factories. It has no bindable
 * variable. Factories without a component argument forward to the ones that use DataBindingUtil's
 * default component, which call ViewDataBinding.inflateInternal or bind with this layout id.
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

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuTableView;

public abstract class FragmentCorporateInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final KabuTableView table;

  /**
   * Both views are resolved by the subclass and stored once in final fields; _localFieldCount
   * passes straight through to ViewDataBinding.
   */
  protected FragmentCorporateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout indicatorView, KabuTableView table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.table = table;
  }

  @NonNull
  public static FragmentCorporateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides through LayoutInflater whether the result
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateInfoBinding>inflateInternal(inflater, R.layout.fragment_corporate_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentCorporateInfoBinding>inflateInternal(inflater, R.layout.fragment_corporate_info, null, false, component);
  }

  public static FragmentCorporateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_corporate_info inflation.
    return (FragmentCorporateInfoBinding)bind(component, view, R.layout.fragment_corporate_info);
  }
}
