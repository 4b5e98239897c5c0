/*
 * Holds typed references to the views of the fragment_terms_of_use_detail layout and a bindable
 * controller that a concrete subclass applies to those views. The four public view fields are
 * final and set once in the constructor from views the subclass has already located. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Callers inflate or bind
 * first, then pass a controller to setController.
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
import corelib.ui.SmartTextView;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.GradientButton;
import jp.co.cyvatro.sbikabu.view.common.HeaderView;
import jp.co.cyvatro.sbikabu.view.terms_of_use.detail.TermsOfUseDetailViewController;

public abstract class FragmentTermsOfUseDetailBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton buttonCancel;

  @NonNull
  public final SmartTextView contentTextView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SmartFrameLayout indicatorView;

  @Bindable
  protected TermsOfUseDetailViewController mController;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentTermsOfUseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton buttonCancel, SmartTextView contentTextView,
      HeaderView headerView, SmartFrameLayout indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.contentTextView = contentTextView;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
  }

  /**
   * The subclass stores the controller and marks the binding dirty, so the new controller reaches
   * the views on the next rebind.
   */
  public abstract void setController(@Nullable TermsOfUseDetailViewController controller);

  @Nullable
  public TermsOfUseDetailViewController getController() {
    return mController;
  }

  @NonNull
  public static FragmentTermsOfUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed; root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<FragmentTermsOfUseDetailBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned hierarchy is not
    // attached anywhere.
    return ViewDataBinding.<FragmentTermsOfUseDetailBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use_detail, null, false, component);
  }

  public static FragmentTermsOfUseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_terms_of_use_detail, since the lookup is
    // keyed by that layout id.
    return (FragmentTermsOfUseDetailBinding)bind(component, view, R.layout.fragment_terms_of_use_detail);
  }
}
